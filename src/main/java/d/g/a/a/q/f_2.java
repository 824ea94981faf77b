/*
 * Static helpers for the app's network and data code. There is a converter that moves an
 * Observable's results to the Android main thread and binds them to a lifecycle. There are
 * byte-array remove and insert helpers and a Kotlin lazy wrapper. There are builders for the app's
 * POST JSON requests: each names a relative API path, passes the caller's values to i under fixed
 * keys, and ends with asResponse for one object or asResponseList for a list. The returned
 * Observables are cold, so no request goes out until something subscribes.
 */
package d.g.a.a.q;

import androidx.lifecycle.LifecycleOwner;

import com.ralvolor.mvp.model.ChargeInfoBean;
import com.ralvolor.mvp.model.InstallProcessBean;
import com.ralvolor.mvp.model.InstallProcessNow;
import com.ralvolor.mvp.model.OrderDetailBean;
import com.ralvolor.mvp.model.PileBean;
import com.ralvolor.mvp.model.PrivatePileBean;
import com.ralvolor.mvp.model.PublicStationBean;
import com.ralvolor.mvp.model.SendCodeBean;

import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import com.rxjava.rxlife.ObservableLife;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.ssl.HttpsUtils.SSLParams;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class f_2 {

    /**
     * Use with Observable.to(f_2.l1(owner)). observeOn delivers onNext and onError on the main
     * thread, and ObservableLife disposes the subscription when the owner's lifecycle is
     * destroyed.
     */
    public static <T> ObservableConverter<T, ObservableLife<T>> l1(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream.observeOn(AndroidSchedulers.mainThread()), owner);
    }

    public static SSLParams d0() {
        SSLParams params = new SSLParams();
        params.trustManager = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{params.trustManager}, null);
            params.sSLSocketFactory = context.getSocketFactory();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return params;
    }

    /**
     * Removes the byte at index. It copies the part before index, then shifts the rest left by
     * one. For [A,B,C] and index 1, the first copy takes A and the second copies C into position
     * 1, giving [A,C]. Index must lie in 0..length-1, and an empty array throws because the result
     * size is -1.
     */
    public static byte[] H0(byte[] data, int index) {
        byte[] result = new byte[data.length - 1];
        System.arraycopy(data, 0, result, 0, index);
        System.arraycopy(data, index + 1, result, index, data.length - index - 1);
        return result;
    }

    /**
     * Inserts value right after position index, not at it. For [A,B,C], value X and index 0 the
     * result is [A,X,B,C]. Index -1 puts X first, length-1 appends it, and any other value outside
     * that range throws.
     */
    public static byte[] k0(byte[] data, byte value, int index) {
        byte[] result = new byte[data.length + 1];
        System.arraycopy(data, 0, result, 0, index + 1);
        result[index + 1] = value;
        System.arraycopy(data, index + 1, result, index + 2, data.length - index - 1);
        return result;
    }

    /**
     * Kotlin's default lazy: the initializer runs under a lock on the first getValue, and later
     * reads return the cached value.
     */
    public static <T> kotlin.Lazy<T> v0(kotlin.jvm.functions.Function0<T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static Observable<SendCodeBean> c0(String phone) {
        // Each path is relative to the base URL that RxHttp is set up with.
        return RxHttp.postJson("api/v1/app/sms/sendCode").i("userPhone", phone).asResponse(SendCodeBean.class);
    }

    public static Observable<PrivatePileBean.ContentBean> W(String phone) {
        return RxHttp.postJson("api/v1/app/custpile/findSelectPile").i("userPhone", phone).asResponse(PrivatePileBean.ContentBean.class);
    }

    public static Observable<PrivatePileBean> Z(String phone, int pageIndex) {
        // The page size is always 10; pageIndex is sent unchanged as pageNum.
        return RxHttp.postJson("api/v1/app/custpile/findPileList").i("userPhone", phone).i("pageNum", pageIndex)
                .i("pageSize", 10).asResponse(PrivatePileBean.class);
    }

    public static Observable<PileBean> X(String phone, String pileCode) {
        return RxHttp.postJson("api/v1/app/pile/findByPileCode").i("userPhone", phone).i("pileCode", pileCode).asResponse(PileBean.class);
    }

    public static Observable<OrderDetailBean> V(String phone, String orderNo) {
        return RxHttp.postJson("api/v1/app/order/findOrderDetail").i("userPhone", phone).i("orderNo", orderNo).asResponse(OrderDetailBean.class);
    }

    public static Observable<List<PublicStationBean>> e0(d.g.b.t params) {
        // The whole body comes from params through addAll, and the answer is parsed as a list of
        // stations.
        return RxHttp.postJson("api/v1/app/station/findStationList").addAll(params).asResponseList(PublicStationBean.class);
    }

    public static Observable<ChargeInfoBean> b0(String phone, String chargeMonth, String pileType, String pileCode, String pageSize) {
        // Unlike Z, this method takes the page size from the caller as a string.
        return RxHttp.postJson("api/v1/app/order/findChargeSummary").i("userPhone", phone).i("chargeMonth", chargeMonth)
                .i("pileType", pileType).i("pileCode", pileCode).i("pageSize", pageSize).asResponse(ChargeInfoBean.class);
    }

    public static Observable<List<InstallProcessBean>> S(String phone, String orderNo) {
        return RxHttp.postJson("api/v1/app/install/findInstallSteps").i("userPhone", phone).i("orderNo", orderNo).asResponseList(InstallProcessBean.class);
    }

    public static Observable<List<InstallProcessNow>> T(String phone) {
        return RxHttp.postJson("api/v1/app/install/findInstallOrders").i("userPhone", phone).asResponseList(InstallProcessNow.class);
    }
}
