/*
 * Robolectric checks of the status screen and the point store. The first test enters a number and
 * taps submit, which shows a progress dialog until a countdown ends. A congratulation dialog then
 * follows, and its OK button clears the point and opens ShareActivity. The test also checks that
 * taps made just before the screen is destroyed bring up no dialog later. The second test reads
 * and writes the point through the application class.
 */
package com.example.harry.nativeads.utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.example.harry.nativeads.Launcher;
import com.example.harry.nativeads.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CheckStatusActivityTest {

    @Test
    public void submitWaitsThenCongratulatesAndOkOpensShare() {
        // A nonzero point, so that the reset to 0 by the OK tap can be seen.
        PreferenceManager.setPoint(5);
        ActivityController<CheckStatusActivity> controller = Robolectric.buildActivity(
                CheckStatusActivity.class, Launcher.intentFor(CheckStatusActivity.class)).setup();
        CheckStatusActivity activity = controller.get();
        shadowOf(getMainLooper()).idle();
        // adView3 has loaded and shown the interstitial, which used it up.
        assertFalse(activity.mInterstitialAd.isLoaded());

        activity.etNumber.setText("9876543210");
        activity.tvSubmit.performClick();
        assertTrue(activity.pd.isShowing());
        // Ten seconds of simulated time lets the countdown started by the tap run out.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(activity.pd.isShowing());
        // Nothing was loaded to show, so the countdown asked for a new load.
        assertTrue(activity.mInterstitialAd.isLoaded());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Congratulation!!!", shadowOf(dialog).getTitle().toString());
        dialog.onBackPressed();
        // Back leaves the dialog open, so it can only be closed with its button.
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertEquals(0, PreferenceManager.getPoint());
        // In the stub only show() clears loaded, so this proves that the OK tap showed the
        // interstitial.
        assertFalse(activity.mInterstitialAd.isLoaded());
        assertEquals(ShareActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Launcher.pressUp(activity.toolbar);
        assertTrue(activity.isFinishing());

        // Taps followed by leaving the screen: no countdown may show a dialog afterwards.
        activity.tvSubmit.performClick();
        activity.tvSubmit.performClick();
        controller.destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The latest dialog is still the progress dialog that the new taps showed, so no
        // congratulation dialog came after destroy.
        assertSame(activity.pd, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void pointStoreKeepsThePointUntilReset() {
        Context app = RuntimeEnvironment.getApplication();
        // The app's own PreferenceManager is the application class here.
        assertTrue(app instanceof PreferenceManager);
        // Robolectric starts each test with empty preferences, so the point begins at 0.
        assertEquals(0, PreferenceManager.getPoint());
        PreferenceManager.setPoint(7);
        assertEquals(7, PreferenceManager.getPoint());
        // The point is stored under the "point" key of the private "native_jio" preferences file.
        assertEquals(7, app.getSharedPreferences("native_jio", Context.MODE_PRIVATE).getInt("point", 0));
        PreferenceManager.resetAll();
        assertEquals(0, PreferenceManager.getPoint());
    }
}
