package callbacks;

import android.view.View;

import com.zalmefen.cleanermaster.waterremove.fragment.StartStopBottomFragment;

/**
 * The buttons of StartStopBottomFragment: 0 is No and only closes the sheet, 1 is Yes and tells
 * the host screen first.
 */
public final class StartStopClickListener implements View.OnClickListener {
    public final StartStopBottomFragment fragment;
    public final int button;

    public StartStopClickListener(StartStopBottomFragment fragment, int button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        if (this.button == 1) {
            this.fragment.listener.onStopConfirmed();
        }
        this.fragment.dismiss();
    }
}
