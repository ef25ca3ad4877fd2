package app.listeners;

import com.zalmefen.cleanermaster.waterremove.activity.MicroPhoneActivity;

/**
 * The microphone test's record loop, run on the activity's recordThread: while isRecording it reads
 * the microphone into audioBuffer and hands the highest peak above zero and the deepest one below
 * zero of each read to the two level bars on the UI thread.
 */
public final class MicroPhoneRecordTask implements Runnable {
    public final MicroPhoneActivity activity;

    public MicroPhoneRecordTask(MicroPhoneActivity microPhoneActivity) {
        this.activity = microPhoneActivity;
    }

    @Override
    public final void run() {
        MicroPhoneActivity activity = this.activity;
        while (activity.isRecording) {
            short[] buffer = activity.audioBuffer;
            int read = activity.audioRecord.read(buffer, 0, buffer.length);
            // A negative count is an AudioRecord error code: the recorder is gone.
            if (read < 0) {
                return;
            }
            int upMax = 0;
            int downMax = 0;
            for (int i = 0; i < read; i++) {
                upMax = Math.max(upMax, buffer[i]);
                downMax = Math.max(downMax, -buffer[i]);
            }
            activity.runOnUiThread(new MicroPhoneProgressRunnable(activity, upMax, downMax));
        }
    }
}
