/*
 * Zero-argument function that returns a new empty ArrayList of piles. MessageFragment uses the
 * shared INSTANCE so that its list is created only on the first getPileList call.
 */
package app.ui.mine;

import com.ralvolor.mvp.model.PrivatePileBean;

import java.util.ArrayList;

public final class PileListFactory extends kotlin.jvm.internal.Lambda<ArrayList<PrivatePileBean.ContentBean>> implements kotlin.jvm.functions.Function0<ArrayList<PrivatePileBean.ContentBean>> {
    public static final PileListFactory INSTANCE = new PileListFactory();

    public PileListFactory() {
        super(0);
    }

    public ArrayList<PrivatePileBean.ContentBean> invoke() {
        return new ArrayList<>();
    }
}
