package app.ui.mine;

import com.ralvolor.mvp.model.PrivatePileBean;

import java.util.ArrayList;

public final class PileListFactory extends j.r.b.e_2 implements j.r.a.a<ArrayList<PrivatePileBean.ContentBean>> {
    public static final PileListFactory INSTANCE = new PileListFactory();

    public PileListFactory() {
        super(0);
    }

    public Object a() {
        return new ArrayList<>();
    }
}
