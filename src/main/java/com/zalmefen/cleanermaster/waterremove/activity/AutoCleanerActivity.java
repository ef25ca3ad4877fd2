/*
 * Runs the speaker water-eject screen. onCreate binds the views, reads the mode, wires four views
 * to AutoCleanerClickListener and loads a native ad. startCleaning starts the sound and a
 * countdown on its own thread, which share the volatile fields with the UI thread.
 * onCleaningFinished draws the finished state. Each stopping path (the stop confirmation and
 * onDestroy) sets remainingSeconds to -1 and calls stopAudio, which silences both the tone track
 * and the player.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import android.content.Intent;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import app.ads3.AdManager;
import app.feedback.BaseLocaleActivity;
import app.listeners.AutoCleanerClickListener;
import app.listeners.AutoCleanerTask;
import app.listeners.MediaCompletionListener;
import app.listeners.MultiAdListener;
import app.prefs.PrefsHelper;
import app.views.NativeScreenBinding;
import app.views.WaterPageBinding;
import callbacks.StartStopListener;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.view.CircleSeekBar;

/**
 * Speaker water eject. ModeNumber "default" plays the 200 Hz tone through AutoCleanerTask with its
 * 30 s countdown; "1" and "2" play the wetness sound through the player while the countdown runs.
 */
public class AutoCleanerActivity extends BaseLocaleActivity implements StartStopListener {
    public static int REQUEST_CODE;

    public WaterPageBinding binding;
    public String mode;
    /**
     * These are volatile because the AutoCleanerTask thread started in startCleaning works on them
     * while the UI thread also reads and writes them.
     */
    public volatile double remainingSeconds;
    public volatile AudioTrack audioTrack;
    public volatile boolean isPlaying;
    public volatile boolean soundStarted;
    public volatile int progress;
    /**
     * Set only by startCleaning; stays null until the first run.
     */
    public MediaPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_cleaner);
        binding = new WaterPageBinding((RelativeLayout) findViewById(R.id.rootLayout),
                (CircleSeekBar) findViewById(R.id.circleProgress),
                (CardView) findViewById(R.id.cardProgress),
                (CardView) findViewById(R.id.cardInfo),
                NativeScreenBinding.bind(findViewById(R.id.includeLarge)),
                (ImageView) findViewById(R.id.imgSpeaker),
                (ImageView) findViewById(R.id.imgWater),
                (FrameLayout) findViewById(R.id.layoutAdNativeLarge),
                (LinearLayout) findViewById(R.id.lltAd),
                (RelativeLayout) findViewById(R.id.rlProgress),
                (RelativeLayout) findViewById(R.id.rlToolbar),
                (RelativeLayout) findViewById(R.id.rlInfo),
                (TextView) findViewById(R.id.tvTitle),
                (TextView) findViewById(R.id.tvStatus),
                (TextView) findViewById(R.id.tvMessage),
                (AppCompatButton) findViewById(R.id.btnStop),
                (TextView) findViewById(R.id.tvPercent),
                (AppCompatButton) findViewById(R.id.btnRestart),
                (TextView) findViewById(R.id.tvHint),
                (AppCompatButton) findViewById(R.id.btnDone),
                (AppCompatButton) findViewById(R.id.btnStart));
        applySystemBarStyle();
        // With no ModeNumber extra the mode becomes "default", so mode is never null after
        // onCreate.
        mode = getIntent().getStringExtra("ModeNumber");
        if (mode == null) {
            mode = "default";
        }
        // Each listener gets this activity and a code from 0 to 3 that selects which of the four
        // views it is handling.
        binding.iconEight.setOnClickListener(new AutoCleanerClickListener(this, 0));
        binding.layoutT.setOnClickListener(new AutoCleanerClickListener(this, 1));
        binding.layoutR.setOnClickListener(new AutoCleanerClickListener(this, 2));
        binding.layoutS.setOnClickListener(new AutoCleanerClickListener(this, 3));
        // The load result goes to MultiAdListener with code 0, the same listener and code that
        // showAd passes for the interstitial.
        AdManager.loadNativeAd(this, MyApplication.nativeFeatureScreenId,
                R.layout.native_ad_container_layout, new MultiAdListener(this, 0));
    }

    /** Modes "1" and "2": the wetness sound plays while the countdown moves the ring. */
    public void startCleaning() {
        // Every call makes a new player whose end is reported to MediaCompletionListener with code
        // 0.
        player = MediaPlayer.create(this, R.raw.cleaning_tone);
        player.setOnCompletionListener(new MediaCompletionListener(this, 0));
        // isPlaying is set before the countdown starts, and stopAudio stops the player only while
        // this flag is true.
        isPlaying = true;
        player.start();
        // The run is 30 seconds long; the countdown thread started next counts down from this
        // value.
        remainingSeconds = 30.0D;
        new Thread(new AutoCleanerTask(this, 5)).start();
    }

    /** Stops whatever still sounds; a track that was already released is left alone. */
    public void stopAudio() {
        AudioTrack track = audioTrack;
        // Only an initialized track is stopped, because AudioTrack.stop throws
        // IllegalStateException on one that is not initialized.
        if (track != null && track.getState() == AudioTrack.STATE_INITIALIZED) {
            track.stop();
        }
        // The player is stopped only outside "default" mode and only while isPlaying is true;
        // after onCleaningFinished has cleared the flag, this branch is skipped.
        if (player != null && !"default".equals(mode) && isPlaying) {
            player.stop();
        }
    }

    /** The run is over: the countdown ends, the ring is full and the restart and done buttons show. */
    public void onCleaningFinished() {
        isPlaying = false;
        // Setting -1 ends the countdown, and progress 30 is the full 30 seconds, which matches the
        // ring set to 100 below.
        remainingSeconds = -1.0D;
        progress = 30;
        binding.labelI.setText("100%");
        ((CircleSeekBar) binding.iconThree).setCurProcess(100);
        binding.labelG.setText(R.string.cleaning_success);
        binding.iconEight.setVisibility(View.GONE);
        binding.layoutR.setVisibility(View.VISIBLE);
        binding.layoutS.setVisibility(View.VISIBLE);
    }

    /** Shows the interstitial when one is held and the flag allows it, then goes home. */
    public void showAd() {
        // A missing "inter_all" preference reads as "0", so the interstitial needs both the flag
        // set to "1" and a held ad config; the main screen opens either way.
        if (PrefsHelper.getInstance(this).getString("inter_all", "0").equals("1")
                && MyApplication.adConfigHolder != null) {
            AdManager.showInterstitialAd(this, MyApplication.adConfigHolder, new MultiAdListener(this, 0));
        }
        openMainScreen(this);
    }

    public static void openMainScreen(AutoCleanerActivity activity) {
        // The screen finishes right after starting MainActivity, so Back from the main screen does
        // not return here.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    /** Yes on the stop sheet: the sound stops and the screen closes. */
    @Override
    public void onStopConfirmed() {
        // Marks the countdown over before the sound stops and the screen closes.
        remainingSeconds = -1.0D;
        stopAudio();
        finish();
    }

    @Override
    public void onDestroy() {
        // Gives the countdown and the sound the same end as onStopConfirmed, so nothing keeps
        // running after the screen is gone.
        remainingSeconds = -1.0D;
        stopAudio();
        super.onDestroy();
    }
}
