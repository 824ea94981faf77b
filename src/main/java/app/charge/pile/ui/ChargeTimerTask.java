/*
 * Timer task that advances the fragment's tick counter, and its elapsed counter while timing.
 * Every sixth tick it posts fetchCurrentOrder if the fragment is visible. While timing with a time
 * view, it formats the elapsed count as mm:ss and signals uiHandler to show it.
 */
package app.charge.pile.ui;

import com.blankj.utilcode.util.TimeUtils;

import java.util.TimerTask;

public class ChargeTimerTask extends TimerTask {

    public final ChargePileFragment owner;

    public ChargeTimerTask(ChargePileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.tickCount++;
        if (owner.isTiming) {
            owner.elapsedSeconds++;
        }
        // refresh the current order every sixth tick
        if (owner.tickCount % 6 == 0) {
            owner.tickCount = 0;
            if (owner.isVisible) {
                owner.uiHandler.post(owner::fetchCurrentOrder);
            }
        }
        if (owner.isTiming && owner.timeView != null) {
            // For example, 75 elapsed seconds become 75000 ms, shown as "01:15".
            owner.elapsedText = TimeUtils.millis2String(owner.elapsedSeconds * 1000, "mm:ss");
            owner.uiHandler.sendEmptyMessage(1);
        }
    }
}
