// Stand-in for RxHttp's HttpsUtils.SSLParams (not served) under its R8 name.
package p.o.m;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class c {
    public SSLSocketFactory a;
    public X509TrustManager b;
}
