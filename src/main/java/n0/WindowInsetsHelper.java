package n0;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * API 30 side of MyApplication.setImmersiveMode: hides the navigation bar as the legacy
 * HIDE_NAVIGATION | IMMERSIVE_STICKY flags do, so a swipe shows it only for a moment.
 */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static void hideSystemBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.hide(WindowInsets.Type.navigationBars());
        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
