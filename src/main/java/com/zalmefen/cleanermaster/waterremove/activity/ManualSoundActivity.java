package com.zalmefen.cleanermaster.waterremove.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.feedback.BaseLocaleActivity;
import app.ui.MultiActionClickListener;

import com.zalmefen.cleanermaster.waterremove.R;

/**
 * The manual water and dust cleaners: start plays the screen's sound for 30 s, then the completed
 * view shows. Start again or back while it plays asks before stopping.
 */
public abstract class ManualSoundActivity extends BaseLocaleActivity {
    /** The views that the listeners read; loadingView is only in the water cleaner's layout. */
    public static final class Binding {
        public final ImageView imgIcon;
        public final View layoutProgress;
        public final View layoutComplete;
        public final TextView tvStatus;
        public final View loadingView;

        Binding(View root) {
            imgIcon = root.findViewById(R.id.imgIcon);
            layoutProgress = root.findViewById(R.id.layoutProgress);
            layoutComplete = root.findViewById(R.id.layoutComplete);
            tvStatus = root.findViewById(R.id.tvStatus);
            loadingView = root.findViewById(R.id.loadingView);
        }
    }

    public Binding binding;
    public Handler handler;
    public int lastLevel;
    public MediaPlayer player;
    public boolean isPlaying;

    /** The screen's layout. */
    protected abstract int layout();

    /** The sound that start plays. */
    protected abstract int sound();

    /** The MultiActionClickListener mode of the stop dialog's yes. */
    protected abstract int stopDialogMode();

    /** Sets the screen's own views once the sound has started. */
    protected void onSoundStarted() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        binding = new Binding(findViewById(R.id.rootLayout));
        applySystemBarStyle();
        handler = new Handler(Looper.getMainLooper());
    }

    /** Starts the sound; while it plays, the same button asks before stopping and completing. */
    public void startCleaning() {
        if (isPlaying) {
            showStopDialog(2);
            return;
        }
        player = MediaPlayer.create(this, sound());
        player.setLooping(true);
        player.start();
        isPlaying = true;
        binding.tvStatus.setText(R.string.cleaning_in_progress);
        binding.layoutProgress.setVisibility(View.VISIBLE);
        onSoundStarted();
        handler.postDelayed(() -> {
            player.stop();
            player.release();
            isPlaying = false;
            binding.layoutProgress.setVisibility(View.GONE);
            binding.layoutComplete.setVisibility(View.VISIBLE);
            binding.tvStatus.setText(R.string.cleaning_success);
        }, 30000L);
    }

    @Override
    public void onBackPressed() {
        if (isPlaying) {
            showStopDialog(1);
        } else {
            finish();
        }
    }

    private void showStopDialog(int level) {
        lastLevel = level;
        MultiActionClickListener.showStopDialog(this, stopDialogMode(), 1);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (isPlaying) {
            player.stop();
            player.release();
            isPlaying = false;
        }
        super.onDestroy();
    }
}
