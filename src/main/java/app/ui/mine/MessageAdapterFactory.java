/*
 * Zero-argument function that builds a new MsgMultiItemAdapter. MessageFragment passes the shared
 * INSTANCE to f_2.v0 to create its lazily held adapter.
 */
package app.ui.mine;

import app.station.adapter.MsgMultiItemAdapter;

public final class MessageAdapterFactory extends kotlin.jvm.internal.Lambda<MsgMultiItemAdapter> implements kotlin.jvm.functions.Function0<MsgMultiItemAdapter> {
    public static final MessageAdapterFactory INSTANCE = new MessageAdapterFactory();

    public MessageAdapterFactory() {
        super(0);
    }

    public MsgMultiItemAdapter invoke() {
        return new MsgMultiItemAdapter();
    }
}
