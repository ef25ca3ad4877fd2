/*
 * Video lifecycle callbacks that only pass the video-end event to the base class.
 */
package app.ads2;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
