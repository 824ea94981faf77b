package app.pile.ui;

import java.util.TimerTask;

public class PollTimerTask extends TimerTask {
    public final PublicPileChargingFragment fragment;

    public PollTimerTask(PublicPileChargingFragment publicPileChargingFragment) {
        this.fragment = publicPileChargingFragment;
    }

    @Override
    public void run() {
        // Runs on the Timer's background thread, not the main thread, once per scheduled period.
        this.fragment.requestCurrentOrder();
    }
}
