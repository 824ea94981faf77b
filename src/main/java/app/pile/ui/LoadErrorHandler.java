/*
 * Error consumer for StationListFragment: it calls refreshState on the fragment, then shows the
 * error message from the Throwable.
 */
package app.pile.ui;

import io.reactivex.rxjava3.functions.Consumer;

public final class LoadErrorHandler implements Consumer<Object> {
    public final StationListFragment owner;

    public LoadErrorHandler(StationListFragment stationListFragment) {
        this.owner = stationListFragment;
    }

    @Override
    public final void accept(Object obj) {
        StationListFragment stationListFragment = this.owner;
        Throwable th = (Throwable) obj;
        stationListFragment.refreshState();
        stationListFragment.showErrorMsg(th);
    }
}
