// Stand-in for Glide's RequestBuilder under its R8 name (d.e.a.h_2): F = model, I = model set, a = apply,
// v = into; builds and runs the real RequestBuilder.
package d.e.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

public class h_2 extends d.e.a.q.a {
    private final i_2 requestManager;
    private final Class<?> resourceClass;
    public Object F;
    public boolean I;

    public h_2(Glide glide, i_2 requestManager, Class<?> resourceClass, Context context) {
        this.requestManager = requestManager;
        this.resourceClass = resourceClass;
    }

    public h_2 a(RequestOptions options) {
        o = o.apply(options);
        return this;
    }

    public ViewTarget<ImageView, ?> v(ImageView view) {
        RequestBuilder<?> builder = requestManager.manager.as(resourceClass).apply(o);
        if (I) builder = builder.load(F);
        return builder.into(view);
    }
}
