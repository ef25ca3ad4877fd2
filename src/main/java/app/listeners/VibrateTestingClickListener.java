/*
 * Click handler for the vibrate test screen. Mode 0 toggles the media player between playing and
 * paused and keeps the Lottie animation, the action icon and the title text in step with it. Any
 * other mode pauses the animation and closes the screen.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.VibrateTestingActivity;

public final class VibrateTestingClickListener implements View.OnClickListener {
    public final int mode;
    public final VibrateTestingActivity activity;

    public VibrateTestingClickListener(VibrateTestingActivity vibrateTestingActivity, int i) {
        this.mode = i;
        this.activity = vibrateTestingActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        VibrateTestingActivity vibrateTestingActivity = this.activity;
        switch (i) {
            case 0:
                // The player's own state decides the branch, so no separate playing flag is kept
                // for this toggle.
                if (vibrateTestingActivity.mediaPlayer.isPlaying()) {
                    vibrateTestingActivity.mediaPlayer.pause();
                    ((LottieAnimationView) vibrateTestingActivity.binding.detailView).pauseAnimation();
                    ((ImageView) vibrateTestingActivity.binding.actionView).setImageResource(R.drawable.vc_play);
                    ((AppCompatTextView) vibrateTestingActivity.binding.titleView).setText(vibrateTestingActivity.getString(R.string.test_msg_1));
                    return;
                }
                // Reached whenever the player is not playing; the animation, icon and text switch
                // to their playing set.
                vibrateTestingActivity.mediaPlayer.start();
                ((LottieAnimationView) vibrateTestingActivity.binding.detailView).playAnimation();
                ((ImageView) vibrateTestingActivity.binding.actionView).setImageResource(R.drawable.push_icon_two);
                ((AppCompatTextView) vibrateTestingActivity.binding.titleView).setText(vibrateTestingActivity.getString(R.string.test_msg_2));
                return;
            default:
                ((LottieAnimationView) vibrateTestingActivity.binding.detailView).pauseAnimation();
                // The animation is paused before finish; this path does not touch the media
                // player.
                vibrateTestingActivity.finish();
                return;
        }
    }
}
