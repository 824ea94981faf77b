// Stand-in for RxHttp's RxHttpFormParam (not served) under its R8 name: i(k, v) adds a form field, or a file part when v is a File.
package p;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class k_2 extends i_2 {
    final MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);

    public k_2(p.o.j.c param) { super(param.a); }

    public k_2 i(String key, Object value) {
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
