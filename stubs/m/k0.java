// Stand-in for OkHttp 4's ResponseBody under an R8-style name: p() reads it as a string (once, as okhttp3 does).
package m;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.ResponseBody;

public class k0 {
    public final ResponseBody r;

    public k0(ResponseBody body) { r = body; }

    public String p() {
        try {
            return r.string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
