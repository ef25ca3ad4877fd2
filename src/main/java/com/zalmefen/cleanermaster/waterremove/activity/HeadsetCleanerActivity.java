/*
 * Runs the headset cleaning screen. onCreate binds the views, wires five of them to
 * HeadsetCleanerClickListener codes 0 to 4, loads a native ad and checks for a headset.
 * checkHeadset and onHeadsetConnected switch from the disconnected views and connect dialog to the
 * connected layout. proceed runs HeadsetCleanerTask on its own thread only when actionCode is 101
 * and nothing is playing. That thread and the UI share the volatile fields; updateTimerText draws
 * each tick and onCleaningFinished draws the end. stopCleaning, from goBack or onDestroy, resets
 * the code and flags and stops the track.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.LayoutBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.ads3.AdManager;
import app.databinding.DialogChooserBinding;
import app.feedback.BaseLocaleActivity;
import app.listeners.BluetoothServiceListener;
import app.listeners.HeadsetCleanerAdListener;
import app.listeners.HeadsetCleanerClickListener;
import app.listeners.HeadsetCleanerTask;
import app.ui.DialogDismissListener;
import app.views.WaterResultBinding;
import app.writes.ViewFinder;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.view.CircleSeekBar;

import java.util.Locale;

/**
 * Plays the 30 s cleaning tone through a connected headset. A Bluetooth headset (through the
 * headset profile) or any wired or Bluetooth audio device counts as connected; with none, the
 * disconnected views and a dialog lead to the Bluetooth settings (request 13).
 */
public class HeadsetCleanerActivity extends BaseLocaleActivity {
    public WaterResultBinding binding;
    /**
     * proceed starts a run only while this is 101. onCleaningFinished and stopCleaning put it back
     * to 0, so a new run needs 101 to be set again.
     */
    public int actionCode;
    public AudioTrack audioTrack;
    public BluetoothHeadset bluetoothHeadset;
    /**
     * The handler is bound to the main looper; stopCleaning clears every callback and message
     * still pending on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean isBluetoothConnected;
    public volatile boolean isPlaying;
    public volatile boolean isTimerRunning;
    public volatile double remainingSeconds;
    /** Counts the stopped runs: a countdown that sees it change belongs to a stopped run and ends. */
    public volatile int stopCount;
    /**
     * Counts the ticks since proceed; updateTimerText turns it into progress on a 0 to 1000 scale.
     */
    public int tickCount;
    public Dialog stopDialog;
    /**
     * Kept so that a repeated check can dismiss the dialog still showing before it opens another.
     */
    private Dialog connectDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and becomes the content view once all views are
        // bound.
        View root = getLayoutInflater().inflate(R.layout.activity_headset_cleaner, null, false);
        binding = new WaterResultBinding((RelativeLayout) root,
                (CircleSeekBar) ViewFinder.findChildViewById(R.id.circleProgress, root),
                LayoutBinding.bind(ViewFinder.findChildViewById(R.id.includeLarge, root)),
                (ImageView) ViewFinder.findChildViewById(R.id.ivBack, root),
                (ImageView) ViewFinder.findChildViewById(R.id.imgHeadset, root),
                (ImageView) ViewFinder.findChildViewById(R.id.imgDisconnected, root),
                (FrameLayout) ViewFinder.findChildViewById(R.id.layoutAdNativeLarge, root),
                (LinearLayout) ViewFinder.findChildViewById(R.id.lltAd, root),
                (LinearLayout) ViewFinder.findChildViewById(R.id.llControls, root),
                (RelativeLayout) ViewFinder.findChildViewById(R.id.rlConnected, root),
                (RelativeLayout) ViewFinder.findChildViewById(R.id.rlToolbar, root),
                (AppCompatButton) ViewFinder.findChildViewById(R.id.btnStart, root),
                (TextView) ViewFinder.findChildViewById(R.id.tvNoHeadset, root),
                (TextView) ViewFinder.findChildViewById(R.id.tvConnectHint, root),
                (Button) ViewFinder.findChildViewById(R.id.btnConnect, root),
                (TextView) ViewFinder.findChildViewById(R.id.tvTimer, root),
                (AppCompatButton) ViewFinder.findChildViewById(R.id.btnStop, root),
                (AppCompatButton) ViewFinder.findChildViewById(R.id.btnDone, root));
        setContentView(root);
        applySystemBarStyle();
        // The code passed with this activity tells each listener which view it serves; the connect
        // dialog and the stop dialog reuse codes 1, 5 and 6.
        binding.imageC.setOnClickListener(new HeadsetCleanerClickListener(this, 0));
        binding.buttonN.setOnClickListener(new HeadsetCleanerClickListener(this, 1));
        binding.buttonP.setOnClickListener(new HeadsetCleanerClickListener(this, 2));
        binding.buttonQ.setOnClickListener(new HeadsetCleanerClickListener(this, 3));
        binding.buttonK.setOnClickListener(new HeadsetCleanerClickListener(this, 4));
        AdManager.loadNativeAd(this, MyApplication.nativeFeatureScreenId,
                R.layout.native_ad_container_layout, new HeadsetCleanerAdListener(this, 0));
        // The check runs on every creation, so the connect dialog appears at once when no headset
        // is found.
        checkHeadset();
    }

    /**
     * Asks for the headset profile (BluetoothServiceListener calls onHeadsetConnected for a
     * connected device) and counts wired headphones and Bluetooth audio outputs as connected too.
     */
    private void checkHeadset() {
        // Dismisses a dialog left over from an earlier check, so checks repeated after the
        // Bluetooth settings do not stack dialogs.
        if (connectDialog != null) {
            connectDialog.dismiss();
        }
        // A device without Bluetooth returns no adapter; the profile request is skipped but the
        // audio device scan below still runs.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            // The profile answer arrives later on BluetoothServiceListener, so the test below
            // relies on the device scan or on an answer from an earlier check.
            adapter.getProfileProxy(this, new BluetoothServiceListener(this, 0), BluetoothProfile.HEADSET);
        }
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // GET_DEVICES_ALL lists both inputs and outputs. The first wired or Bluetooth headset-type
        // device calls onHeadsetConnected once and ends the scan.
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_ALL)) {
            int type = device.getType();
            if (type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                    || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                onHeadsetConnected();
                break;
            }
        }
        // The dialog's first button uses code 1, the same code as the connect button on the
        // screen; its dismiss button only closes the dialog.
        if (!isBluetoothConnected) {
            connectDialog = new Dialog(this, R.style.Dialog);
            DialogChooserBinding dialogBinding = DialogChooserBinding.inflate(getLayoutInflater());
            connectDialog.setContentView(dialogBinding.rootLayout);
            dialogBinding.firstButton.setOnClickListener(new HeadsetCleanerClickListener(this, 1));
            dialogBinding.dismissButton.setOnClickListener(new DialogDismissListener(connectDialog, 0));
            connectDialog.show();
        }
    }

    /**
     * May be reached both from the device scan and from the profile listener; a repeat only sets
     * the same flag and the same visibilities again.
     */
    public void onHeadsetConnected() {
        isBluetoothConnected = true;
        if (connectDialog != null && connectDialog.isShowing()) {
            connectDialog.dismiss();
        }
        binding.layoutI.setVisibility(View.VISIBLE);
        binding.buttonN.setVisibility(View.GONE);
        binding.imageE.setVisibility(View.GONE);
        binding.labelL.setVisibility(View.GONE);
        binding.labelM.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the Bluetooth settings: look for a headset again.
        if (requestCode == 13 && !isBluetoothConnected) {
            checkHeadset();
        }
    }

    /** Runs the tone (with its countdown) once the start click (code 101) gets here. */
    public void proceed() {
        // A second start while a run is playing is ignored, as is any call without the start code.
        if (actionCode != 101 || isPlaying) {
            return;
        }
        // A 30-second run. tickCount goes back to 0 so that the ring starts empty.
        remainingSeconds = 30;
        tickCount = 0;
        // Swaps the same three views that onCleaningFinished swaps back at the end of a run.
        binding.buttonK.setVisibility(View.GONE);
        binding.buttonQ.setVisibility(View.GONE);
        binding.buttonP.setVisibility(View.VISIBLE);
        // The tone and its countdown run on a new thread, so the UI thread is never blocked by
        // audio writes.
        new Thread(new HeadsetCleanerTask(this, 0)).start();
    }

    /**
     * Called on the countdown's ticks and once from the tone's thread (posted ahead of its finish);
     * only a running clean (code 101) shows the time.
     */
    public void updateTimerText() {
        // Negative values, such as the -1 that stopCleaning sets, show as 00:00; 12.7 seconds
        // shows as 00:12. Locale.US keeps the digits ASCII.
        final String text = String.format(Locale.US, "00:%02d", (int) Math.max(remainingSeconds, 0));
        // Integer progress out of 1000: tick 15 gives 15*1000/30 = 500, and from tick 30 on the
        // min keeps it at 1000.
        final int progress = Math.min(tickCount * 1000 / 30, 1000);
        // The increment comes after the read, so the first tick of a run shows 0. Both values are
        // fixed before the post, so later ticks cannot change what this post draws.
        tickCount++;
        runOnUiThread(() -> {
            // A tick that the countdown thread posts after the finish must not cover the result.
            if (actionCode != 101) {
                return;
            }
            binding.labelO.setText(text);
            binding.seekBar.setCurProcess(progress);
        });
    }

    /** The tone has ended: a full run (code still 101) shows success, a stopped one only resets. */
    public void onCleaningFinished() {
        // Puts the three views back to their idle state whether the run ended fully or was
        // stopped.
        binding.buttonP.setVisibility(View.GONE);
        binding.buttonK.setVisibility(View.VISIBLE);
        if (actionCode == 101) {
            // Fills the ring to the top of the 0 to 1000 scale used by updateTimerText.
            binding.seekBar.setCurProcess(1000);
            binding.labelO.setText(R.string.cleaning_success);
            binding.buttonQ.setVisibility(View.VISIBLE);
        }
        // Going back to 0 makes late ticks skip drawing and makes the next proceed wait for the
        // start code again.
        actionCode = 0;
    }

    public static void showStopDialog(HeadsetCleanerActivity activity) {
        // The stop dialog's layout is inflated without a parent. Yes sends code 5 and No sends
        // code 6 to HeadsetCleanerClickListener.
        View view = activity.getLayoutInflater().inflate(R.layout.display_stop_start_dialog, null);
        activity.stopDialog = new Dialog(activity, R.style.Dialog);
        activity.stopDialog.setContentView(view);
        view.findViewById(R.id.btnYes).setOnClickListener(new HeadsetCleanerClickListener(activity, 5));
        view.findViewById(R.id.btnNo).setOnClickListener(new HeadsetCleanerClickListener(activity, 6));
        activity.stopDialog.show();
    }

    /** Ends the countdown and the tone; the tone's thread then posts onCleaningFinished. */
    public void stopCleaning() {
        // The code is cleared first, so a tick posted after this line draws nothing and the end of
        // the tone shows no success.
        actionCode = 0;
        isTimerRunning = false;
        isPlaying = false;
        remainingSeconds = -1;
        stopCount++;
        // A null token removes every pending callback and message on the handler.
        handler.removeCallbacksAndMessages(null);
        AudioTrack track = audioTrack;
        if (track != null) {
            // stop throws IllegalStateException on a track that is not initialized; the exception
            // is caught so the rest of the stop still completes.
            try {
                track.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    public void goBack() {
        // Only a playing run is stopped before the screen closes.
        if (isPlaying) {
            stopCleaning();
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // Ends a running clean before the profile proxy is closed.
        if (isPlaying) {
            stopCleaning();
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The proxy is closed only when the profile listener has stored a headset.
        if (adapter != null && bluetoothHeadset != null) {
            adapter.closeProfileProxy(BluetoothProfile.HEADSET, bluetoothHeadset);
        }
        super.onDestroy();
    }
}
