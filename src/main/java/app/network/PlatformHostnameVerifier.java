/*
 * Hostname verifier that hands checks to HttpsURLConnection's default verifier.
 */
package app.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Verifies host names with the platform's default verifier.
 */
public final class PlatformHostnameVerifier implements HostnameVerifier {

    public static final PlatformHostnameVerifier INSTANCE = new PlatformHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // A null hostname or session is refused up front rather than passed on to the default
        // verifier.
        if (hostname == null || session == null) {
            return false;
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

}
