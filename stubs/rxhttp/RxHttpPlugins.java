// Stand-in for RxHttp's RxHttpPlugins (not served): plugins the instance, okClient the OkHttp client, converter the converter.
package rxhttp;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.converter.GsonConverter;

public final class RxHttpPlugins {
    public static final RxHttpPlugins plugins = new RxHttpPlugins();
    public OkHttpClient okClient = new OkHttpClient();
    public GsonConverter converter = GsonConverter.create();
}
