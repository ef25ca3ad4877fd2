package com.zalmefen.cleanermaster.waterremove.activity.waterRemover;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.dispatch.DispatchRunnable;
import app.feedback.BaseLocaleActivity;
import app.jalbevo.HeadsetDialogClickListener;
import app.jalbevo.HeadsetUpdateTask;
import app.listeners.BluetoothServiceListener;
import app.views.WaterItemBinding;
import app.writes.ViewFinder;

import com.zalmefen.cleanermaster.waterremove.R;

/**
 * Removes water from a headset with a 440 Hz tone (DispatchRunnable stage 5) played for
 * durationSeconds while HeadsetUpdateTask counts down and shows the progress.
 */
public class HeadsetWaterRemoverActivity extends BaseLocaleActivity {
    public static final int DURATION_SECONDS = 30;
    public WaterItemBinding binding;
    public int actionCode;
    public Dialog dialog;
    public boolean isReady;
    public int progressPercent;
    public volatile double remainingSeconds;
    public final Object lock = new Object();
    public AudioTrack audioTrack;
    public volatile boolean isPlaying;
    public volatile boolean isTimerRunning;
    public volatile int durationSeconds = DURATION_SECONDS;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BluetoothHeadset bluetoothHeadset;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_headset_water_remover, null, false);
        binding = new WaterItemBinding((RelativeLayout) root,
                (ImageView) ViewFinder.findChildViewById(R.id.ivBack, root),
                (ImageView) ViewFinder.findChildViewById(R.id.imgHeadset, root),
                (LinearLayout) ViewFinder.findChildViewById(R.id.llConnected, root),
                (TextView) ViewFinder.findChildViewById(R.id.tvStatus, root),
                (AppCompatButton) ViewFinder.findChildViewById(R.id.btnStart, root),
                (TextView) ViewFinder.findChildViewById(R.id.tvPercent, root),
                (AppCompatButton) ViewFinder.findChildViewById(R.id.btnStop, root),
                (AppCompatButton) ViewFinder.findChildViewById(R.id.btnDone, root), 2);
        setContentView(root);
        applySystemBarStyle();
        binding.imageA.setOnClickListener(new HeadsetDialogClickListener(this, 2));
        binding.buttonH.setOnClickListener(new HeadsetDialogClickListener(this, 3));
        binding.buttonI.setOnClickListener(new HeadsetDialogClickListener(this, 4));
        binding.buttonF.setOnClickListener(new HeadsetDialogClickListener(this, 5));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.getProfileProxy(this, new BluetoothServiceListener(this, 2), BluetoothProfile.HEADSET);
        }
    }

    public void onHeadsetConnected() {
        binding.layoutC.setVisibility(View.VISIBLE);
    }

    /** Code 101 starts the tone, 202 (the confirmed stop) stops it. */
    public void performAction() {
        if (actionCode == 202) {
            stopCleaning();
            return;
        }
        if (actionCode != 101 || isPlaying) {
            return;
        }
        isReady = true;
        progressPercent = 0;
        remainingSeconds = durationSeconds;
        binding.labelG.setText("0%");
        binding.buttonF.setVisibility(View.GONE);
        binding.buttonH.setVisibility(View.VISIBLE);
        new Thread(new DispatchRunnable(this, 1, 5)).start();
    }

    public static void showActionDialog(HeadsetWaterRemoverActivity activity) {
        View view = activity.getLayoutInflater().inflate(R.layout.display_stop_start_dialog, null);
        activity.dialog = new Dialog(activity, R.style.Dialog);
        activity.dialog.setContentView(view);
        view.findViewById(R.id.btnYes).setOnClickListener(new HeadsetDialogClickListener(activity, 0));
        view.findViewById(R.id.btnNo).setOnClickListener(new HeadsetDialogClickListener(activity, 1));
        activity.dialog.show();
    }

    /** Ends the tone early; its thread skips resetTimer and posts refreshState. */
    public void stopCleaning() {
        isTimerRunning = false;
        isPlaying = false;
        remainingSeconds = -1;
        progressPercent = 0;
    }

    public void finishCleaning() {
        stopCleaning();
        handler.removeCallbacksAndMessages(null);
    }

    /** Called by the tone's thread when it has stopped writing. */
    public void stopAudio() {
        AudioTrack track = audioTrack;
        audioTrack = null;
        if (track != null) {
            try {
                track.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            track.release();
        }
    }

    /** The tone ran its whole duration: the countdown ends and the progress is full. */
    public void resetTimer() {
        remainingSeconds = durationSeconds;
        progressPercent = 100;
    }

    public void onCountdownTick() {
        if (isTimerRunning && durationSeconds > 0) {
            progressPercent = (int) ((durationSeconds - remainingSeconds) * 100 / durationSeconds);
            runOnUiThread(new HeadsetUpdateTask(this, 2));
        }
    }

    /** After the tone: shows the final progress and makes the screen ready for another run. */
    public void refreshState() {
        runOnUiThread(new HeadsetUpdateTask(this, 2));
        isReady = false;
        durationSeconds = DURATION_SECONDS;
        binding.buttonH.setVisibility(View.GONE);
        binding.buttonF.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        if (isPlaying) {
            actionCode = 510;
            showActionDialog(this);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        finishCleaning();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && bluetoothHeadset != null) {
            adapter.closeProfileProxy(BluetoothProfile.HEADSET, bluetoothHeadset);
        }
        super.onDestroy();
    }
}
