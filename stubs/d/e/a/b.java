// Stand-in for Glide's entry class under its R8 name (d.e.a.b): hands on to com.bumptech.glide.Glide.
// e(Context)/f(View) = with(...); b(Context).f and c(Context) = the request-manager retriever (h = for an Activity,
// g = for a Fragment).
package d.e.a;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public final class b {
    public final a f = new a();

    public static final class a {
        public i_2 h(Activity activity) { return new i_2(Glide.with(activity), activity); }

        public i_2 g(Fragment fragment) { return new i_2(Glide.with(fragment), fragment.getContext()); }
    }

    public static b b(Context context) {
        Glide.get(context);
        return new b();
    }

    public static a c(Context context) { return new a(); }

    public static i_2 e(Context context) { return new i_2(Glide.with(context), context); }

    public static i_2 f(View view) { return new i_2(Glide.with(view), view.getContext()); }
}
