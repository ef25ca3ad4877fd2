package admob;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads2.AdLoader2;
import app.callback.AdListener2;

/** Shows the interstitial once the loading dialog has been up for a moment. */
public final class DelayedAdTask implements Runnable {
    public final AdLoader2 loader;
    public final Context context;
    public final AdListener2 callback;
    public final InterstitialAd ad;
    public final int kind;

    public DelayedAdTask(AdLoader2 loader, Context context, AdListener2 callback, InterstitialAd ad, int kind) {
        this.loader = loader;
        this.context = context;
        this.callback = callback;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void run() {
        // An ad can only be shown over a live activity; otherwise the caller goes on without it.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            ad.show((Activity) context);
        } else {
            if (loader.loadingDialog != null && loader.loadingDialog.isShowing()) {
                loader.loadingDialog.dismiss();
            }
            callback.onNextAction();
        }
    }
}
