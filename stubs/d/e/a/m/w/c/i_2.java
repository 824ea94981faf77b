// Stand-in for Glide's FitCenter transformation under its R8 name (d.e.a.m.w.c.i_2).
package d.e.a.m.w.c;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

public class i_2 extends FitCenter {
}
