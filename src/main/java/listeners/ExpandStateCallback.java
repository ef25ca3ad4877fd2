package listeners;

import android.view.View;

/**
 * Told when an expandable card has finished expanding (TRUE) or collapsing (FALSE).
 */
public interface ExpandStateCallback {
    void onExpandChanged(View card, Boolean expanded);
}
