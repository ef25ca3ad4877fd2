/*
 * Handles clicks on the microphone screen, choosing the action from the mode given at
 * construction: 0 and 1 both go back, 2 starts recording, any other value opens the tips screen.
 * Recording swaps layoutC for layoutE and allocates the activity's sample buffer. It then opens an
 * AudioRecord and hands reading to MicroPhoneRecordTask on a new thread, keeping all of this state
 * in fields of the activity.
 */
package app.listeners;

import android.content.Intent;
import android.media.AudioRecord;
import android.view.View;
import android.widget.Toast;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.ActivitySubTips;
import com.zalmefen.cleanermaster.waterremove.activity.MicroPhoneActivity;

public final class MicroPhoneClickListener implements View.OnClickListener {
    public final int mode;
    public final MicroPhoneActivity activity;

    public MicroPhoneClickListener(MicroPhoneActivity microPhoneActivity, int i) {
        this.mode = i;
        this.activity = microPhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: onBackClick(this.activity, view);
                return;
            case 1: onCloseClick(this.activity, view);
                return;
            case 2: onRecordClick(this.activity, view);
                return;
            default: onTipsClick(this.activity, view);
                return;
        }
    }

    public static final void onBackClick(MicroPhoneActivity activity, View view) {
        activity.goBack();
    }

    public static final void onCloseClick(MicroPhoneActivity activity, View view) {
        activity.goBack();
    }

    public static final void onRecordClick(MicroPhoneActivity activity, View view) {
        // A result of 0 is PERMISSION_GRANTED. Without it, only a short toast is shown and no
        // state changes.
        boolean granted = androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0;
        if (granted) {
            activity.binding.layoutC.setVisibility(View.INVISIBLE);
            activity.binding.layoutE.setVisibility(View.VISIBLE);
            int bufferSize = activity.bufferSize;
            // The array holds bufferSize shorts, the same number passed to AudioRecord as its
            // buffer size.
            activity.audioBuffer = new short[bufferSize];
            // Set before the thread starts, so the flag is already true when MicroPhoneRecordTask
            // first runs.
            activity.isRecording = true;
            // Permission is checked again right before the microphone is opened. If it fails here,
            // the layouts and isRecording are already switched, but no recorder or thread is
            // created.
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0) {
                // Source 1 is the microphone at 44100 Hz; channel mask 12 is stereo input and
                // encoding 2 is 16-bit PCM.
                activity.audioRecord = new AudioRecord(1, 44100, 12, 2, bufferSize);
                activity.audioRecord.startRecording();
                activity.recordThread = new Thread(new MicroPhoneRecordTask(activity));
                activity.recordThread.start();
            }
            return;
        }
        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.please_grant_permission), Toast.LENGTH_SHORT).show();
    }

    public static final void onTipsClick(MicroPhoneActivity activity, View view) {
        Intent intent = new Intent(activity, ActivitySubTips.class);
        intent.putExtra("MicroPhone", "micro_phone");
        activity.startActivity(intent);
    }
}
