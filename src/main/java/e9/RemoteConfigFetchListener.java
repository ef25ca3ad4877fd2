package e9;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalmefen.cleanermaster.waterremove.MyApplication;

/**
 * Gets the result of MyApplication's remote config fetch. After a successful fetch the values are
 * activated and every key is copied into the application's PrefsHelper, where the screens read
 * them; after a failed one the flags keep what they held, so each read gives its default until a
 * fetch succeeds.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener {
    public final MyApplication application;
    public final int mode;

    public RemoteConfigFetchListener(MyApplication application, int mode) {
        this.application = application;
        this.mode = mode;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            return;
        }
        FirebaseRemoteConfig remoteConfig = this.application.remoteConfig;
        remoteConfig.activate().addOnCompleteListener(activated -> {
            for (String key : remoteConfig.getKeysByPrefix("")) {
                this.application.sdkManager.putString(key, remoteConfig.getString(key));
            }
        });
    }
}
