// Stand-in for Glide's DownsampleStrategy constants under their R8 name (d.e.a.m.w.c.l_2): c = FIT_CENTER.
package d.e.a.m.w.c;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class l_2 {
    public static final DownsampleStrategy c = DownsampleStrategy.FIT_CENTER;
}
