package t2;

import android.app.Application;
import android.content.Context;

import v2.AdConfig;

/** Base of the application: holds the ad setup that the application builds in onCreate. */
public abstract class AdBaseApplication extends Application {
    public AdConfig adConfig;

    public void initBase(Context base) {
        super.attachBaseContext(base);
    }
}
