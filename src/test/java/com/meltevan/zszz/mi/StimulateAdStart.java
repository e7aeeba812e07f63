/*
 * Sets up the activity and prints its view tree, one view per line with its class, resource entry
 * name and quoted text. It then finds each listed text depth-first from the content root and
 * clicks it. At the end it runs the screen through pause, stop and destroy.
 */
package com.meltevan.zszz.mi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, not a test: Robolectric is the host that runs StimulateAdActivity as the game would
 * start it. It prints the screen, then taps the views whose texts -Dtap lists (comma separated).
 */
@RunWith(RobolectricTestRunner.class)
public class StimulateAdStart {

    @Test
    public void run() {
        // Routes android.util.Log output, including the game messages, to standard output.
        ShadowLog.stream = System.out;
        ActivityController<StimulateAdActivity> screen =
                Robolectric.buildActivity(StimulateAdActivity.class).setup();
        print(screen.get().findViewById(android.R.id.content), "");

        // With no tap property, the split yields one empty string, which ends the loop at once; an
        // empty entry, as in a,,b, also stops it, and so does a finishing screen.
        for (String text : System.getProperty("tap", "").split(",")) {
            if (text.isEmpty() || screen.get().isFinishing()) {
                break;
            }
            // The tree is searched again for each tap, since a tap may have changed it.
            View view = find(screen.get().findViewById(android.R.id.content), text);
            System.out.println("tap \"" + text + "\"" + (view == null ? ": no such view" : ""));
            if (view != null) {
                view.performClick();
                // The latest toast may come from an earlier tap, or be null if none was shown.
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
        System.out.println(screen.get().isFinishing() ? "screen finished" : "screen open");
        screen.pause().stop().destroy();
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static View find(View view, String text) {
        // contentEquals compares characters, so styled text matches too; the first match in
        // depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
