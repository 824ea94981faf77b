/*
 * Runs once per second on the Timer thread: it counts seconds while the fragment is charging,
 * formats them as mm:ss and sends a message so the fragment's handler shows the text on its own
 * thread.
 */
package app.pile.ui;

import java.util.TimerTask;


public class ChargeTimerTask extends TimerTask {
    public final PublicPileDetailFragment fragment;

    @Override
    public void run() {
        fragment.tickCount++;
        if (fragment.charging) {
            fragment.chargeSeconds++;
        }
        if (fragment.tickCount % 6 == 0) {
            fragment.tickCount = 0;
        }
        if (fragment.charging && fragment.timeText != null) {
            // Example: 75 counted seconds gives 01:15.
            fragment.elapsedText = com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("mm:ss").format(new java.util.Date(fragment.chargeSeconds * 1000L));
            fragment.handler.sendEmptyMessage(1);
        }
    }

    public ChargeTimerTask(PublicPileDetailFragment fragment) {
        this.fragment = fragment;
    }
}
