// Stand-in for RxHttp's generated RxHttp class (not served) under its R8 name: h(url) starts a JSON post (p.l_2), g(url) formats a url;
// e(Class)/f(Class) run the request on an io thread through the OkHttp client of p.n_2 and parse it with ResponseParser.
package p;

import com.ralvolor.mvp.global.rxhttp.ResponseParser;
import com.ralvolor.mvp.global.rxhttp.Url;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class i_2 {
    final String url;

    i_2(String url) { this.url = url; }

    public static l_2 h(String url, Object... args) { return new l_2(g(url, args)); }

    public static String g(String url, Object... args) { return args.length == 0 ? url : String.format(url, args); }

    abstract RequestBody body();

    public <T> Observable<T> e(Class<T> type) { return as(new ResponseParser<>(type)); }

    public <T> Observable<List<T>> f(Class<T> type) { return as(new ResponseParser<>(p.o.g.b.a(List.class, type))); }

    <T> Observable<T> as(p.o.k.a<T> parser) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(url.startsWith("http") ? url : Url.baseUrl + url).post(body()).build();
            if (p.o.n.g_2.a_4) android.util.Log.d("RxHttp", request.toString());
            return parser.onParse(n_2.f.a_4.newCall(request).execute());
        }).subscribeOn(Schedulers.io());
    }
}
