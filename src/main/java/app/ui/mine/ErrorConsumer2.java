package app.ui.mine;

public final class ErrorConsumer2 implements i.a.a.e.b {
    public final void accept(Object obj) {
        this.fragment.showErrorMsg((Throwable) obj);
    }

    public ErrorConsumer2(OrderDetailFragment value2) {
        this.fragment = value2;
    }

    public final OrderDetailFragment fragment;
}
