package app.ui.mine;

public final class MessageErrorConsumer implements i.a.a.e.b {
    public final MessageFragment host;

    public MessageErrorConsumer(MessageFragment messageFragment) {
        this.host = messageFragment;
    }

    @Override
    public final void accept(Object obj) {
        MessageFragment host = this.host;
        host.binding.refreshLayout.finishRefresh();
        host.showErrorMsg((Throwable) obj);
    }
}
