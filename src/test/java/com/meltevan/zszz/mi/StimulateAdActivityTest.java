/*
 * Drives StimulateAdActivity under Robolectric with the factory's static adCount set for each
 * test, then checks the ad containers, the toast, the game messages and whether the screen is
 * finishing. open must set the count before setup(), because the worker's load reads it when the
 * screen is created. The ad buttons' click handler calls onAdClick and then onStimulateSuccess,
 * but only while the worker still holds its listener.
 */
package com.meltevan.zszz.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StimulateAdActivityTest {

    /**
     * adCount is static, so it is put back to its default of 2 after each test; otherwise a count
     * of 0 or 1 would carry into the next test.
     */
    @After
    public void resetAdCount() {
        AdWorkerFactory.adCount = 2;
    }

    private static ActivityController<StimulateAdActivity> open(int ads) {
        AdWorkerFactory.adCount = ads;
        return Robolectric.buildActivity(StimulateAdActivity.class).setup();
    }

    private static int adsIn(StimulateAdActivity screen, int slot) {
        return ((ViewGroup) screen.findViewById(slot)).getChildCount();
    }

    private static View firstAdIn(StimulateAdActivity screen, int slot) {
        return ((ViewGroup) screen.findViewById(slot)).getChildAt(0);
    }

    /**
     * Keeps only entries whose type equals the given Log priority, such as Log.INFO, in the order
     * they were logged.
     */
    private static List<String> logged(String tag, int priority) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.type == priority) {
                messages.add(item.msg);
            }
        }
        return messages;
    }

    @Test
    public void loadedAdsFillTheSlots() {
        StimulateAdActivity two = open(2).get();
        assertEquals(1, adsIn(two, R.id.container1));
        assertEquals(1, adsIn(two, R.id.container2));

        StimulateAdActivity one = open(1).get();
        assertEquals(1, adsIn(one, R.id.container1));
        assertEquals(0, adsIn(one, R.id.container2));

        StimulateAdActivity none = open(0).get();
        assertEquals(0, adsIn(none, R.id.container1));
        assertEquals(0, adsIn(none, R.id.container2));
        // With no ads loaded, the screen still stays open rather than closing itself.
        assertFalse(none.isFinishing());
    }

    @Test
    public void tappingAnAdGrantsTheRewardAndTellsTheGame() {
        StimulateAdActivity screen = open(2).get();

        firstAdIn(screen, R.id.container1).performClick();

        assertEquals("发放奖励", ShadowToast.getTextOfLatestToast());
        // One tap sends exactly one message to the game, which UnityPlayer logs as
        // gameObject.method(message).
        assertEquals(List.of("AdsController.FinishEvent(null)"), logged("UnityPlayer", Log.INFO));
        assertTrue(screen.isFinishing());

        // This tap comes after the screen is already finishing, yet only one error-level
        // onStimulateSuccess entry is expected across both taps.
        firstAdIn(screen, R.id.container2).performClick();
        List<String> logs = logged("StimulateAdActivity", Log.ERROR);
        assertEquals(1, logs.stream().filter("onStimulateSuccess"::equals).count());
    }

    @Test
    public void showClosesWithoutReward() {
        StimulateAdActivity screen = open(2).get();

        screen.findViewById(R.id.show).performClick();

        assertTrue(screen.isFinishing());
        assertTrue(logged("UnityPlayer", Log.INFO).isEmpty());
    }

    @Test
    public void destroyRecyclesTheWorker() {
        ActivityController<StimulateAdActivity> controller = open(2);
        View ad = firstAdIn(controller.get(), R.id.container1);

        // destroy() recycles the worker, which clears its listener, so the later click on the kept
        // ad view reaches no callback.
        controller.pause().stop().destroy();
        ad.performClick();

        assertTrue(logged("UnityPlayer", Log.INFO).isEmpty());
    }
}
