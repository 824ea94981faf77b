package app.main;

import com.ralvolor.mvp.global.base.BaseFragment;

public final class MainErrorConsumer implements i.a.a.e.b {
    public final MainFragment owner;

    public MainErrorConsumer(MainFragment mainFragment) {
        this.owner = mainFragment;
    }

    @Override
    public final void accept(Object mo2) {
        BaseFragment baseFragment = owner;
        baseFragment.showErrorMsg((Throwable) mo2);
    }
}
