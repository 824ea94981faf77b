package app.pile.ui;

import java.util.TimerTask;

public class PollTimerTask extends TimerTask {
    public final PublicPileChargingFragment fragment;

    public PollTimerTask(PublicPileChargingFragment publicPileChargingFragment) {
        this.fragment = publicPileChargingFragment;
    }

    @Override
    public void run() {
        // Runs on the Timer's background thread once per scheduled period and hands the request to
        // the main thread, where its result fills the views.
        this.fragment._mActivity.runOnUiThread(this.fragment::requestCurrentOrder);
    }
}
