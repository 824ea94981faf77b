package app.pile.ui;

import i.a.a.e.b;

public final class LoadErrorHandler implements b<Object> {
    public final StationListFragment owner;

    public LoadErrorHandler(StationListFragment stationListFragment) {
        this.owner = stationListFragment;
    }

    @Override
    public final void accept(Object obj) {
        StationListFragment stationListFragment = this.owner;
        Throwable th = (Throwable) obj;
        // Refreshing is stopped before the error is shown, so the list does not stay in its
        // refreshing state.
        stationListFragment.refreshState();
        stationListFragment.showErrorMsg(th);
    }
}
