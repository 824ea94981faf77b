// Stand-in for RxHttp's generated RxHttp class (not served): postJson(url) starts a JSON post, postForm(url) a form post;
// asResponse(Class)/asResponseList(Class) run the request on an io thread through the OkHttp client of RxHttpPlugins and
// parse it with ResponseParser.
package rxhttp.wrapper.param;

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

public abstract class RxHttp {
    final String url;

    RxHttp(String url) { this.url = url; }

    public static RxHttpJsonParam postJson(String url, Object... formatArgs) { return new RxHttpJsonParam(format(url, formatArgs)); }

    public static RxHttpFormParam postForm(String url, Object... formatArgs) { return new RxHttpFormParam(format(url, formatArgs)); }

    private static String format(String url, Object... formatArgs) { return formatArgs.length == 0 ? url : String.format(url, formatArgs); }

    abstract RequestBody body();

    public <T> Observable<T> asResponse(Class<T> type) { return asParser(new ResponseParser<>(type)); }

    public <T> Observable<List<T>> asResponseList(Class<T> type) { return asParser(new ResponseParser<>(ParameterizedTypeImpl.get(List.class, type))); }

    <T> Observable<T> asParser(AbstractParser<T> parser) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(url.startsWith("http") ? url : Url.baseUrl + url).post(body()).build();
            // Only the request is logged in this stub, whereas RxHttp with debug logging on also
            // logs the response.
            if (LogUtil.isDebug) android.util.Log.d("RxHttp", request.toString());
            return parser.onParse(RxHttpPlugins.plugins.okClient.newCall(request).execute());
        }).subscribeOn(Schedulers.io());
    }
}
