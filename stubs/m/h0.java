// Stand-in for OkHttp 4's RequestBody under its R8 name: holds an okhttp3.RequestBody.
package m;

import okhttp3.RequestBody;

public class h0 {
    public final RequestBody r;

    public h0(RequestBody body) { r = body; }
}
