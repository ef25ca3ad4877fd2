/*
 * Prepares the microphone test screen. It computes the minimum record buffer for 44.1 kHz stereo
 * 16-bit input, builds two 100 ms animators that move the two level bars, wires four views to
 * MicroPhoneClickListener modes 0 to 3, and asks for RECORD_AUDIO when it is missing. The
 * recording itself is held in the shared fields audioRecord, recordThread and isRecording, which
 * this class only tears down. stopRecording, reached from both goBack and onDestroy, first clears
 * the flag, then waits briefly for the thread, then stops and releases the recorder.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads3.AdManager;
import app.feedback.BaseLocaleActivity;
import app.listeners.MicroPhoneClickListener;
import app.listeners.MultiAdListener;
import app.views.NativeScreenBinding;
import app.views.WaterProgressBinding;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;

/**
 * Microphone test: while recording, the highest and the deepest peak of each read move the two
 * level bars.
 */
public class MicroPhoneActivity extends BaseLocaleActivity {
    public WaterProgressBinding binding;
    /**
     * Size in bytes. With 16-bit stereo, each frame takes 4 bytes of it.
     */
    public int bufferSize;
    public short[] audioBuffer;
    public AudioRecord audioRecord;
    /**
     * volatile so that a false written on the main thread by stopRecording is seen by the thread
     * that reads the recorder.
     */
    public volatile boolean isRecording;
    public Thread recordThread;
    public ValueAnimator progressAnimator;
    public ValueAnimator secondProgressAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_micro_phone);
        // Only the read views are bound; the text slots stay empty.
        binding = new WaterProgressBinding((RelativeLayout) findViewById(R.id.rootLayout),
                NativeScreenBinding.bind(findViewById(R.id.includeLarge)),
                (ImageView) findViewById(R.id.ivBack), (ImageView) findViewById(R.id.ivClose),
                (ImageView) findViewById(R.id.ivRecord), (ImageView) findViewById(R.id.ivHelp),
                (FrameLayout) findViewById(R.id.layoutAdNativeLarge),
                (LinearLayout) findViewById(R.id.llStart), (ProgressBar) findViewById(R.id.progressBar),
                (ProgressBar) findViewById(R.id.secondProgressBar),
                (RelativeLayout) findViewById(R.id.rlRecording), null, null, null, null, null, null, null, null);
        applySystemBarStyle();
        bufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        // The first bar is binding.viewD and the second is binding.holderO. Each gets its own
        // animator, so the two levels move independently.
        progressAnimator = levelAnimator((ProgressBar) binding.viewD);
        secondProgressAnimator = levelAnimator((ProgressBar) binding.holderO);
        binding.imageA.setOnClickListener(new MicroPhoneClickListener(this, 0));
        binding.viewL.setOnClickListener(new MicroPhoneClickListener(this, 1));
        ((ImageView) binding.holderM).setOnClickListener(new MicroPhoneClickListener(this, 2));
        binding.viewN.setOnClickListener(new MicroPhoneClickListener(this, 3));
        // Asked once at creation with request code 1. This class has no result handler, so nothing
        // here reacts to the answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }
        AdManager.loadNativeAd(this, MyApplication.nativeFeatureScreenId,
                R.layout.native_ad_container_layout, new MultiAdListener(this, 3));
    }

    /**
     * The animator has no values yet, so a caller must set int values before starting it. The
     * update listener casts each value to Integer. The short 100 ms duration lets a bar catch up
     * before the next reading arrives.
     */
    private static ValueAnimator levelAnimator(ProgressBar bar) {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(100);
        animator.addUpdateListener(animation -> bar.setProgress((Integer) animation.getAnimatedValue()));
        return animator;
    }

    /** Ends the recording, if any, and closes the screen. */
    public void goBack() {
        stopRecording();
        finish();
    }

    private void stopRecording() {
        // The flag is cleared before the join so the recording loop can see it and end while this
        // thread waits.
        isRecording = false;
        if (recordThread != null) {
            try {
                // The wait is capped at one second, so the UI thread is never held longer even if
                // the loop does not end.
                recordThread.join(1000);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching the exception cleared.
                Thread.currentThread().interrupt();
            }
            // The field is cleared even when the join timed out.
            recordThread = null;
        }
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            // After the fields are set to null, a second call does nothing. goBack followed by
            // onDestroy, for example, runs stopRecording twice, and the second pass skips both
            // blocks.
            audioRecord = null;
        }
    }

    @Override
    public void onDestroy() {
        stopRecording();
        super.onDestroy();
    }
}
