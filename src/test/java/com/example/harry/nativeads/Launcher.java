/*
 * Test helpers. intentFor looks up the class among this app's launcher activities and returns an
 * explicit intent for it, failing the test if it is not listed. pressUp clicks toolbar buttons to
 * go up.
 */
package com.example.harry.nativeads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;

import org.robolectric.RuntimeEnvironment;

/** Starts screens as the launcher does, from the manifest's MAIN/LAUNCHER entries. */
public class Launcher {

    public static Intent intentFor(Class<?> activity) {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app's own activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(main, 0)) {
            if (entry.activityInfo.name.equals(activity.getName())) {
                // Naming the class makes the intent explicit, so Robolectric starts exactly that
                // activity.
                return main.setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
            }
        }
        throw new AssertionError(activity.getName() + " is no launcher entry");
    }

    /** Taps the toolbar's up arrow. */
    public static void pressUp(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Every ImageButton child is clicked, the up arrow among them, so any other image
            // button on the toolbar would be clicked too.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }
}
