package app.pile.ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class P2DebugTest extends PublicChargingTest {
    @Test
    public void dbg() throws Exception {
        PublicPileFragment home = home();
        for (int i = 0; i < 3; i++) {
            waitFor(() -> true);
            Thread.sleep(100);
            app.main.MainFragment m = waitFor(() -> activity.findFragment(app.main.MainFragment.class)); System.out.println("DBG main=" + m.isSupportVisible() + m.isResumed() + m.isHidden() + " home=" + home.isResumed() + home.isHidden() + " vis=" + home.isSupportVisible() + " last=" + home.lastOrder + " status=" + home.chargeStatus + " top=" + activity.getTopFragment() + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }
}
