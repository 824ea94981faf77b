// Stand-in for Glide's RequestManager under its R8 name (d.e.a.i_2): wraps a real RequestManager; a_4 = Glide,
// b_3 = context, l = the decode-as-Bitmap options, l(int)/m(Object) = load.
package d.e.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class i_2 {
    public static final RequestOptions l = RequestOptions.decodeTypeOf(Bitmap.class).lock();
    final RequestManager manager;
    public final Glide a_4;
    public final Context b_3;

    public i_2(RequestManager manager, Context context) {
        this.manager = manager;
        this.b_3 = context;
        this.a_4 = Glide.get(context);
    }

    public h_2 l(int resourceId) { return m(resourceId); }

    public h_2 m(Object model) {
        h_2 builder = new h_2(a_4, this, Drawable.class, b_3);
        builder.F = model;
        builder.I = true;
        return builder;
    }
}
