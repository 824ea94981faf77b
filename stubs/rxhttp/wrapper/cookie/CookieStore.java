// Stand-in for RxHttp's CookieStore (not served): an okhttp3.CookieJar kept in memory and in one file per host under the given folder.
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {
    final File dir;
    final Map<String, List<Cookie>> hosts = new HashMap<>();

    public CookieStore(File dir) { this.dir = dir; }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = load(url);
        List<String> lines = new ArrayList<>();
        for (Cookie cookie : cookies) {
            kept.removeIf(old -> old.name().equals(cookie.name()) && old.path().equals(cookie.path()));
            if (cookie.expiresAt() > System.currentTimeMillis()) kept.add(cookie);
        }
        for (Cookie cookie : kept) if (cookie.persistent()) lines.add(cookie.toString());
        try {
            dir.mkdirs();
            Files.write(new File(dir, url.host()).toPath(), lines);
        } catch (IOException ignored) {
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : load(url)) {
            if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) matching.add(cookie);
        }
        return matching;
    }

    List<Cookie> load(HttpUrl url) {
        return hosts.computeIfAbsent(url.host(), host -> {
            List<Cookie> cookies = new ArrayList<>();
            try {
                for (String line : Files.readAllLines(new File(dir, host).toPath())) {
                    Cookie cookie = Cookie.parse(url, line);
                    if (cookie != null) cookies.add(cookie);
                }
            } catch (IOException ignored) {
            }
            return cookies;
        });
    }
}
