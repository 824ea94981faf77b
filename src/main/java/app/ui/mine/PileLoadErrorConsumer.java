package app.ui.mine;

public final class PileLoadErrorConsumer implements i.a.a.e.b {
    public final MessageFragment host;

    public PileLoadErrorConsumer(MessageFragment messageFragment) {
        this.host = messageFragment;
    }

    @Override
    public final void accept(Object obj) {
        this.host.showErrorMsg((Throwable) obj);
    }
}
