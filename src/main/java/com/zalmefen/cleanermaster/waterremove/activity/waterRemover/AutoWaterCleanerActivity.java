package com.zalmefen.cleanermaster.waterremove.activity.waterRemover;

import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.feedback.BaseLocaleActivity;
import app.jalbevo.AutoCleanClickListener;
import app.jalbevo.AutoCleanTask;
import app.jalbevo.MediaCompletionListener;
import app.ui.MultiActionClickListener;
import app.views.WaterItemBinding;

import com.zalmefen.cleanermaster.waterremove.R;

/**
 * Auto water cleaner: ModeNumber "default" plays the 200 Hz tone through AutoCleanTask; the
 * headphone modes "3", "4" and "5" play the cleaning sound while the 30 s countdown runs.
 */
public class AutoWaterCleanerActivity extends BaseLocaleActivity {
    public WaterItemBinding binding;
    public String modeNumber;
    public String mode;
    public volatile AudioTrack audioTrack;
    public MediaPlayer mediaPlayer;
    public volatile boolean isPlaying;
    public volatile boolean tickerStarted;
    public volatile int tickCount;
    public volatile double remainingSeconds;
    public int backMode;
    public int lastLevel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_water_cleaner);
        binding = new WaterItemBinding((RelativeLayout) findViewById(R.id.rootLayout),
                (ImageView) findViewById(R.id.ivBack),
                (ImageView) findViewById(R.id.imgMain),
                (LinearLayout) findViewById(R.id.llButtons),
                (RelativeLayout) findViewById(R.id.rlToolbar),
                (TextView) findViewById(R.id.tvStatus),
                (AppCompatButton) findViewById(R.id.btnStop),
                (TextView) findViewById(R.id.tvPercent),
                (AppCompatButton) findViewById(R.id.btnRestart),
                (AppCompatButton) findViewById(R.id.btnDone), 0);
        applySystemBarStyle();
        binding.buttonF.setOnClickListener(new AutoCleanClickListener(this, 0));
        binding.buttonH.setOnClickListener(new AutoCleanClickListener(this, 1));
        binding.buttonI.setOnClickListener(new AutoCleanClickListener(this, 2));
        binding.imageA.setOnClickListener(new AutoCleanClickListener(this, 3));
        modeNumber = getIntent().getStringExtra("ModeNumber");
        if (modeNumber == null) {
            modeNumber = "default";
        }
        mode = modeNumber;
        remainingSeconds = 30.0D;
        if (modeNumber.equals("default")) {
            new Thread(new AutoCleanTask(this, 0)).start();
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.cleaning_tone);
            mediaPlayer.setOnCompletionListener(new MediaCompletionListener(this, 0));
            isPlaying = true;
            mediaPlayer.start();
            tickerStarted = true;
            new Thread(new AutoCleanTask(this, 6)).start();
        }
    }

    /** The stop button: the run ends here and the screen stays. */
    public void stopCleaning() {
        stopSound();
        if (!mode.equals("default")) {
            resetViews();
        }
    }

    /** Ends the countdown and the tone, or the cleaning sound of the other modes. */
    private void stopSound() {
        if (mode.equals("default")) {
            stopDefaultSound();
        } else {
            stopTimer();
            mediaPlayer.stop();
            mediaPlayer.release();
            isPlaying = false;
        }
    }

    public void resetAudio() {
        isPlaying = false;
    }

    /**
     * The run has ended. A tone that played to its end (its countdown was not stopped) shows the
     * full progress and cleaning_success.
     */
    public void showStoppedState() {
        if (remainingSeconds >= 0.0D && "default".equals(modeNumber)) {
            tickCount = 30;
            new AutoCleanTask(this, 1).run();
        }
        stopTimer();
        isPlaying = false;
        binding.buttonF.setVisibility(View.GONE);
        binding.buttonH.setVisibility(View.VISIBLE);
    }

    public void resetViews() {
        binding.labelG.setText("0%");
        binding.labelE.setText(R.string.cleaning_stopped);
        binding.buttonF.setVisibility(View.GONE);
        binding.buttonH.setVisibility(View.VISIBLE);
    }

    /** Ends the countdown loop of AutoCleanTask 6. */
    public void stopTimer() {
        remainingSeconds = -1.0D;
    }

    public void stopDefaultSound() {
        stopTimer();
        AudioTrack track = audioTrack;
        if (track != null && track.getState() == AudioTrack.STATE_INITIALIZED) {
            track.stop();
        }
        resetViews();
    }

    /** A cleaning sound that ends first starts again until the countdown ends the run. */
    public static void onMediaCompleted(AutoWaterCleanerActivity activity) {
        if (activity.isPlaying) {
            activity.mediaPlayer.start();
        }
    }

    /** While cleaning, asks before stopping; backMode 1 leaves the screen after the stop. */
    @Override
    public void onBackPressed() {
        if (!isPlaying) {
            finish();
            return;
        }
        lastLevel = backMode;
        backMode = 0;
        MultiActionClickListener.showStopDialog(this, 4, 0);
    }

    @Override
    public void onDestroy() {
        if (isPlaying) {
            stopSound();
        }
        super.onDestroy();
    }
}
