package app.charge.pile.ui;

/**
 *订单流程。错误统一回调
 */
public final class ChooseProcessErrorConsumer implements i.a.a.e.b {
    public final ChooseProcessFragment fragment;

    public ChooseProcessErrorConsumer(ChooseProcessFragment chooseProcessFragment) {
        fragment = chooseProcessFragment;
    }

    @Override
    public final void accept(Object o) {
        // The value must be a Throwable or this cast throws; the fragment shows the message.
        Throwable th = (Throwable) o;
        fragment.showErrorMsg(th);
    }

}
