/*
 * Robolectric checks of the plan screen. The first test starts it from its launcher intent and
 * lets the stub ads answer. It then checks the size and unit of the native ad views, the log line
 * for a failed load, the order of plan and ad rows, and the up arrow. The second test checks that
 * an ad row drawn twice moves one ad view rather than copying it.
 */
package com.example.harry.nativeads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JioPlanActivityTest {

    @Test
    public void launcherShowsPlansBetweenLoadedAdsAndUpGoesBack() {
        ActivityController<JioPlanActivity> controller = Robolectric.buildActivity(
                JioPlanActivity.class, Launcher.intentFor(JioPlanActivity.class)).create();
        JioPlanActivity activity = controller.get();
        // The dialog is shown by hand before start, so the check after idling proves the screen
        // hid it.
        activity.pd.show();
        controller.start().resume().visible();
        // Runs the onAdLoaded callbacks that the stub ads posted, and the pending layout, so the
        // list has a width.
        shadowOf(getMainLooper()).idle();

        NativeExpressAdView ad = (NativeExpressAdView) activity.data.get(3);
        float density = activity.getResources().getDisplayMetrics().density;
        assertTrue(activity.lvPlan.getWidth() > 0);
        // The ad width is the list width in dp, cut to an int: a 480 px list at density 1.5 gives
        // 320.
        assertEquals((int) (activity.lvPlan.getWidth() / density), ad.getAdSize().getWidth());
        assertEquals(100, ad.getAdSize().getHeight());
        assertEquals(activity.getString(R.string.native_small_ads), ad.getAdUnitId());
        assertFalse(activity.pd.isShowing());

        // The stub never reports a failure, so the test calls the listener itself; the error code
        // shows up in the log message.
        ad.getAdListener().onAdFailedToLoad(3);
        assertEquals("Call 3", ShadowLog.getLogsForTag("Ads onAdFailedToLoad").get(0).msg);

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < activity.adsAdapter.getCount(); i++) {
            TextView name = activity.adsAdapter.getView(i, null, activity.lvPlan).findViewById(R.id.tvName);
            // Rows with no name view are ads; the shared name prefix is cut off so that only the
            // plan number is left.
            rows.add(name == null ? "ad" : name.getText().toString().replace("Jio Brondband Offers ", ""));
        }
        assertEquals(Arrays.asList("1", "2", "3", "ad", "4", "5", "6", "ad"), rows);
        // Row 5 is plan 5, because one ad row comes before it.
        View plan = activity.adsAdapter.getView(5, null, activity.lvPlan);
        assertEquals("Rs. 3500", ((TextView) plan.findViewById(R.id.tvPrice)).getText().toString());
        assertEquals("200 mbps", ((TextView) plan.findViewById(R.id.tvSpeed)).getText().toString());
        assertEquals("750 GB", ((TextView) plan.findViewById(R.id.tvLimited)).getText().toString());
        assertEquals("30 days", ((TextView) plan.findViewById(R.id.tvDay)).getText().toString());

        Launcher.pressUp(activity.toolbar);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showingAnAdRowAgainMovesTheSameAdView() {
        // Started with setup() and no launcher intent, since only the adapter's reuse of views is
        // tested here.
        JioPlanActivity activity = Robolectric.buildActivity(JioPlanActivity.class).setup().get();
        ViewGroup first = activity.adsAdapter.getView(7, null, activity.lvPlan).findViewById(R.id.llView);
        ViewGroup second = activity.adsAdapter.getView(7, null, activity.lvPlan).findViewById(R.id.llView);

        assertEquals(0, first.getChildCount());
        // The first row's container is left empty, so the single ad view now sits in the second
        // row.
        assertSame(activity.data.get(7), second.getChildAt(0));
    }
}
