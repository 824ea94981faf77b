package app.ui.mine;

import app.station.adapter.MsgMultiItemAdapter;

public final class MessageAdapterFactory extends j.r.b.e_2 implements j.r.a.a<MsgMultiItemAdapter> {
    public static final MessageAdapterFactory INSTANCE = new MessageAdapterFactory();

    public MessageAdapterFactory() {
        super(0);
    }

    public Object a() {
        return new MsgMultiItemAdapter();
    }
}
