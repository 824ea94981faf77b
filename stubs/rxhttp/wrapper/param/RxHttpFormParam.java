// Stand-in for RxHttp's RxHttpFormParam (not served): i(k, v) (RxHttp's add, still under its R8 name) adds a form field,
// or a file part when v is a File.
package rxhttp.wrapper.param;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RxHttpFormParam extends RxHttp {
    /**
     * Always multipart here; RxHttp sends URL-encoded forms unless a file part is added.
     */
    final MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);

    RxHttpFormParam(String url) { super(url); }

    public RxHttpFormParam i(String key, Object value) {
        if (value instanceof File) {
            File file = (File) value;
            if (file.isFile()) form.addFormDataPart(key, file.getName(), RequestBody.create(file, MediaType.get("application/octet-stream")));
        } else if (value != null) {
            form.addFormDataPart(key, String.valueOf(value));
        }
        return this;
    }

    @Override
    RequestBody body() { return form.build(); }
}
