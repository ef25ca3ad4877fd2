/*
 * Walks the app's screens from the splash activity under Robolectric: each step loads the named
 * activity class, runs it through setup and idles the main looper, prints its visible texts, and
 * takes the next activity it started as the next step. The walk ends after six screens, when a
 * screen starts nothing, or at the first class that cannot be found or started, where it prints
 * the reason and returns without failing.
 */
package com.zalmefen.cleanermaster.waterremove;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host: Robolectric creates the application from the manifest, launches the
 * splash screen and follows each screen that the app itself opens, printing the screen's class and
 * its visible texts. Run with: mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    private static final String PACKAGE = "com.zalmefen.cleanermaster.waterremove";
    private static final int MAX_SCREENS = 6;

    @Test
    public void start() {
        Intent intent = new Intent().setClassName(PACKAGE, PACKAGE + ".activity.SplashScreenActivity");
        for (int screen = 0; screen < MAX_SCREENS && intent != null; screen++) {
            Class<? extends Activity> type;
            try {
                // asSubclass throws ClassCastException, which this catch does not handle, if the
                // named class is not an Activity.
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("could not start " + intent.getComponent().getClassName() + ": the class is not built yet");
                return;
            }
            Activity activity;
            try {
                activity = Robolectric.buildActivity(type, intent).setup().get();
                // Idling up to 30 seconds of looper time lets work the activity posts with a delay
                // run before the next started screen is read.
                ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
            } catch (RuntimeException | LinkageError e) {
                System.out.println("could not start " + type.getName() + ": " + e);
                return;
            }
            System.out.println("screen: " + type.getName());
            printTexts(activity.getWindow().getDecorView());
            // Null when the activity started nothing, which stops the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /**
     * Depth-first: a hidden view is skipped with its whole subtree, and buttons print too since
     * they are TextViews.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

}
