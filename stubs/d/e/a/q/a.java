// Stand-in for Glide's BaseRequestOptions under its R8 name (d.e.a.q.a): e = error, i = placeholder,
// p = scale-only transform (downsample strategy + bitmap transformation) on a real RequestOptions.
package d.e.a.q;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public class a {
    protected RequestOptions o = new RequestOptions();

    public a e(int resourceId) {
        o = o.error(resourceId);
        return this;
    }

    public a i(int resourceId) {
        o = o.placeholder(resourceId);
        return this;
    }

    public a p(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        o = o.downsample(strategy).transform(transformation);
        return this;
    }
}
