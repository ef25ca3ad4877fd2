/*
 * Two sound paths share one run: a worker thread streams a generated tone into an AudioTrack, or a
 * looping MediaPlayer plays a raw sound. A main-thread Handler ticks once a second until 30 ticks.
 * The volatile isPlaying flag is shared across both threads. Setting it false in endRun ends the
 * writer loop, and endRun also drops the pending ticks. onDestroy, back and the last tick each
 * pick the stop method that matches mode.
 */
package com.zalmefen.cleanermaster.waterremove.activity.welvoVan;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.feedback.BaseLocaleActivity;
import app.ui.MultiActionClickListener;

import com.zalmefen.cleanermaster.waterremove.R;

/**
 * Auto dust removal: ModeNumber "default" plays the 200 Hz tone, any other mode the dust sound,
 * for 30 s while the progress counts up; the stop button or back asks before stopping.
 */
public class AutoWelvoVanActivity extends BaseLocaleActivity {
    public static final int DURATION_SECONDS = 30;
    public String mode;
    public int lastLevel;
    /**
     * Written on the main thread and read by the tone thread's loop, hence volatile.
     */
    public volatile boolean isPlaying;
    /**
     * Set by the tone thread and read by stopDefaultSound on the main thread. It is null before
     * the track is built and after it is released.
     */
    public volatile AudioTrack audioTrack;
    public MediaPlayer player;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private int elapsedSeconds;
    private TextView tvPercent;
    private TextView tvStatus;
    private View btnStop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_welvo_van);
        applySystemBarStyle();
        tvPercent = findViewById(R.id.tvPercent);
        tvStatus = findViewById(R.id.tvStatus);
        btnStop = findViewById(R.id.btnStop);
        findViewById(R.id.ivBack).setOnClickListener(view -> onBackPressed());
        btnStop.setOnClickListener(view -> showStopDialog(0));
        // A missing extra falls back to "default", so the tone path runs.
        mode = getIntent().getStringExtra("ModeNumber");
        if (mode == null) {
            mode = "default";
        }
        isPlaying = true;
        if (mode.equals("default")) {
            new Thread(this::playTone).start();
        } else {
            player = MediaPlayer.create(this, R.raw.dust_tone);
            player.setLooping(true);
            player.start();
        }
        // The first tick is one second after start. Each tick posts the next until the run ends.
        handler.postDelayed(this::onTick, 1000L);
    }

    /** Writes one second of the 200 Hz tone again and again until the run ends. */
    private void playTone() {
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT), AudioTrack.MODE_STREAM);
        audioTrack = track;
        // 44100 samples are one second at the 44100 Hz rate, so each write pushes one second of
        // sound.
        short[] samples = new short[44100];
        for (int i = 0; i < samples.length; i++) {
            // Each sample advances the phase by 2π·200/44100 ≈ 0.0285 rad, which gives 200 cycles
            // per second at full 16-bit amplitude.
            samples[i] = (short) (Math.sin(0.02849517146113191d * i) * 32767.0d);
        }
        track.play();
        while (isPlaying) {
            // A negative result from write is an error code, so the loop ends and the track is
            // still released.
            if (track.write(samples, 0, samples.length) < 0) {
                break;
            }
        }
        audioTrack = null;
        track.release();
    }

    private void onTick() {
        elapsedSeconds++;
        // Integer division, so 1 s shows 3%, 15 s shows 50% and 30 s shows 100%.
        tvPercent.setText(elapsedSeconds * 100 / DURATION_SECONDS + "%");
        if (elapsedSeconds < DURATION_SECONDS) {
            handler.postDelayed(this::onTick, 1000L);
            return;
        }
        if (mode.equals("default")) {
            stopDefaultSound();
        } else {
            stopCustomSound();
        }
        tvStatus.setTextColor(ContextCompat.getColor(this, R.color.bg_color));
        tvStatus.setText(R.string.cleaning_success);
    }

    public void stopDefaultSound() {
        // isPlaying goes false first, so the writer loop stops after its current write. The thread
        // then releases the track itself.
        endRun();
        AudioTrack track = audioTrack;
        if (track != null && track.getState() == AudioTrack.STATE_INITIALIZED) {
            track.stop();
        }
    }

    public void stopCustomSound() {
        // Checked before endRun clears the flag, so the player is stopped and released only while
        // a run is live.
        if (isPlaying) {
            player.stop();
            player.release();
        }
        endRun();
    }

    private void endRun() {
        isPlaying = false;
        // Passing null removes every pending tick, so the progress stops where it is.
        handler.removeCallbacksAndMessages(null);
        btnStop.setVisibility(View.GONE);
        tvStatus.setText(R.string.cleaning_stopped);
    }

    /** lastLevel 1 (back) leaves the screen after the stop, 0 (the stop button) stays. */
    private void showStopDialog(int level) {
        lastLevel = level;
        // The level is stored in lastLevel before the dialog opens.
        MultiActionClickListener.showStopDialog(this, 1, 0);
    }

    @Override
    public void onBackPressed() {
        // A finished or stopped run leaves at once. A live one asks first.
        if (isPlaying) {
            showStopDialog(1);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the sound only if the run is still live, so a screen closed mid-run does not keep
        // playing.
        if (isPlaying) {
            if (mode.equals("default")) {
                stopDefaultSound();
            } else {
                stopCustomSound();
            }
        }
        super.onDestroy();
    }
}
