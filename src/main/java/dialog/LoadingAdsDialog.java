package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** The dialog shown while an interstitial is about to appear. */
public final class LoadingAdsDialog extends Dialog {
    public final int kind;

    public LoadingAdsDialog(Context context, int kind) {
        super(context);
        this.kind = kind;
        setContentView(new ProgressBar(context));
    }
}
