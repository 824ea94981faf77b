// Stand-in for RxHttp's generated RxHttp class (not served) under its R8 name: h(url) starts a JSON post (p.l_2), g(url) formats a url;
// e(Class)/f(Class) run the request on an io thread through the OkHttp client of RxHttpPlugins and parse it with ResponseParser.
package p;

import com.ralvolor.mvp.global.rxhttp.ResponseParser;
import com.ralvolor.mvp.global.rxhttp.Url;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.parse.AbstractParser;
import rxhttp.wrapper.utils.LogUtil;

public abstract class i_2 {
    final String url;

    i_2(String url) { this.url = url; }

    public static l_2 h(String url, Object... args) { return new l_2(g(url, args)); }

    public static String g(String url, Object... args) { return args.length == 0 ? url : String.format(url, args); }

    abstract RequestBody body();

    public <T> Observable<T> e(Class<T> type) { return as(new ResponseParser<>(type)); }

    public <T> Observable<List<T>> f(Class<T> type) { return as(new ResponseParser<>(ParameterizedTypeImpl.get(List.class, type))); }

    <T> Observable<T> as(AbstractParser<T> parser) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(url.startsWith("http") ? url : Url.baseUrl + url).post(body()).build();
            if (LogUtil.isDebug) android.util.Log.d("RxHttp", request.toString());
            return parser.onParse(RxHttpPlugins.plugins.okClient.newCall(request).execute());
        }).subscribeOn(Schedulers.io());
    }
}
