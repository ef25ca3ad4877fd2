package com.zalmefen.cleanermaster.waterremove.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.dispatch.DispatchRunnable;
import app.jalbevo.HeadsetUpdateTask;
import app.feedback.BaseLocaleActivity;
import app.listeners.BluetoothServiceListener;
import app.views.WaterItemBinding;
import app.writes.ViewFinder;

import com.zalmefen.cleanermaster.waterremove.R;

/**
 * The headset water and dust removers: a DispatchRunnable stage plays the tone for
 * durationSeconds while HeadsetUpdateTask counts down and shows the progress.
 */
public abstract class HeadsetToneActivity extends BaseLocaleActivity {
    public static final int DURATION_SECONDS = 30;
    public WaterItemBinding binding;
    public int progressPercent;
    public volatile double remainingSeconds;
    public final Object lock = new Object();
    public AudioTrack audioTrack;
    public volatile boolean isPlaying;
    public volatile boolean isTimerRunning;
    public volatile int durationSeconds = DURATION_SECONDS;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BluetoothHeadset bluetoothHeadset;

    /** The task that shows the progress on the UI thread. */
    protected Runnable progressUpdate() {
        return new HeadsetUpdateTask(this, 2);
    }

    /** Binds the layout and asks for the headset profile through BluetoothServiceListener(mode). */
    protected void bindScreen(int layout, int bluetoothMode) {
        View root = getLayoutInflater().inflate(layout, null, false);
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
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.getProfileProxy(this, new BluetoothServiceListener(this, bluetoothMode), BluetoothProfile.HEADSET);
        }
    }

    public void onHeadsetConnected() {
        binding.layoutC.setVisibility(View.VISIBLE);
    }

    /** Plays the tone of the given DispatchRunnable stage on its own thread. */
    protected void startTone(int stage) {
        progressPercent = 0;
        remainingSeconds = durationSeconds;
        binding.labelG.setText("0%");
        binding.buttonF.setVisibility(View.GONE);
        binding.buttonH.setVisibility(View.VISIBLE);
        new Thread(new DispatchRunnable(this, 1, stage)).start();
    }

    /** Ends the tone early; its thread skips resetTimer and posts the final state. */
    public void stopCleaning() {
        isTimerRunning = false;
        isPlaying = false;
        remainingSeconds = -1;
        progressPercent = 0;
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
            runOnUiThread(progressUpdate());
        }
    }

    /** After the tone: shows the final progress and makes the screen ready for another run. */
    public void refreshState() {
        runOnUiThread(progressUpdate());
        durationSeconds = DURATION_SECONDS;
        binding.buttonH.setVisibility(View.GONE);
        binding.buttonF.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        stopCleaning();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && bluetoothHeadset != null) {
            adapter.closeProfileProxy(BluetoothProfile.HEADSET, bluetoothHeadset);
        }
        super.onDestroy();
    }
}
