/*
 * Routes clicks for several screens through one listener. action picks the branch, host is the
 * screen or adapter, and payload is the dialog or view holder. showStopDialog builds the stop
 * question and wires yes to a new instance carrying the dialog as payload, so the yes branch can
 * act on the host and then dismiss. Codes 0 to 6 handle specific activities; any other code
 * handles play and stop for a SoundAdapter row.
 */
package app.ui;

import app.util.LogUtils;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.TipsActivity;
import com.zalmefen.cleanermaster.waterremove.activity.blower.BlowerActivity;
import com.zalmefen.cleanermaster.waterremove.activity.welvoVan.AutoWelvoVanActivity;
import com.zalmefen.cleanermaster.waterremove.activity.welvoVan.DustCleanerActivity;
import com.zalmefen.cleanermaster.waterremove.activity.welvoVan.ManualWelvoVanActivity;
import com.zalmefen.cleanermaster.waterremove.activity.waterRemover.AutoWaterCleanerActivity;
import com.zalmefen.cleanermaster.waterremove.activity.waterRemover.ManualWaterCleanerActivity;
import com.zalmefen.cleanermaster.waterremove.activity.waterRemover.WaterClearanceActivity;

import app.adapters.SoundAdapter;
import app.adapters.SoundViewHolder;
import app.dispatch.DispatchRunnable;

import androidx.core.content.ContextCompat;

/**
 * Listener consolidado; {@code action} escolhe o comportamento do clique.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Must match the runtime types of host and payload, or the casts in onClick throw
     * ClassCastException.
     */
    public final int action;
    /**
     * The activity for codes 0 to 6, the SoundAdapter otherwise.
     */
    public final Object host;
    /**
     * The dialog to dismiss for codes 0 to 6, the tapped SoundViewHolder otherwise.
     */
    public final Object payload;

    public MultiActionClickListener(int action, Object host, Object payload) {
        this.action = action;
        this.host = host;
        this.payload = payload;
    }

    /**
     * Shows the stop question (display_stop_start_dialog) over host: yes runs the given action on
     * host with the dialog, no closes it through DialogDismissListener(dialog, noAction).
     */
    public static void showStopDialog(Activity host, int action, int noAction) {
        // Inflated with no parent because the AlertDialog takes the view through setView.
        View view = host.getLayoutInflater().inflate(R.layout.display_stop_start_dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(host).setView(view).create();
        // The dialog goes in as payload so the yes branch can dismiss it after acting.
        view.findViewById(R.id.btnYes).setOnClickListener(new MultiActionClickListener(action, host, dialog));
        view.findViewById(R.id.btnNo).setOnClickListener(new DialogDismissListener(dialog, noAction));
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            // BlowerActivity – dialog
            case 0: {
                BlowerActivity activity = (BlowerActivity) host;
                AlertDialog dialog = (AlertDialog) payload;
                // BlowerControlListener sets lastLevel to 1 from its tips control and 0 from its
                // exit control. With 1, TipsActivity opens with "Blower" and toggleBlowing is
                // called; any other value finishes the activity.
                if (activity.lastLevel == 1) {
                    activity.startActivity(new Intent(activity, TipsActivity.class)
                            .putExtra("getVisibleLayoutId", "Blower"));
                    activity.toggleBlowing();
                } else activity.finish();
                dialog.dismiss();
                break;
            }
            // AutoWelvoVanActivity – dialog
            case 1: {
                AutoWelvoVanActivity activity = (AutoWelvoVanActivity) host;
                AlertDialog dialog = (AlertDialog) payload;
                // mode "default" calls stopDefaultSound; any other mode calls stopCustomSound.
                if (activity.mode.equals("default")) {
                    activity.stopDefaultSound();
                } else {
                    activity.stopCustomSound();
                }
                // Only lastLevel 1 leaves the screen; otherwise the activity stays open once the
                // sound stops.
                if (activity.lastLevel == 1) activity.finish();
                dialog.dismiss();
                break;
            }
            // DustCleanerActivity – opens the Bluetooth settings
            case 2: {
                DustCleanerActivity activity = (DustCleanerActivity) host;
                Dialog dialog = (Dialog) payload;
                // Request code 13 is what the activity gets back when the Bluetooth settings
                // screen closes.
                activity.startActivityForResult(new Intent("android.settings.BLUETOOTH_SETTINGS"), 13);
                dialog.dismiss();
                break;
            }
            // ManualWelvoVanActivity – dialog
            case 3: {
                ManualWelvoVanActivity activity = (ManualWelvoVanActivity) host;
                AlertDialog dialog = (AlertDialog) payload;
                // The icon is reset before lastLevel is checked, so it changes even when the
                // activity then finishes.
                activity.binding.imgIcon.setImageResource(R.drawable.ic_water_remove);
                final Handler handler = activity.handler;
                // A null argument removes every pending callback and message, so nothing queued
                // earlier runs after this stop.
                if (handler != null) handler.removeCallbacksAndMessages(null);
                int flag = activity.lastLevel;
                // With 1, playback stops and the activity finishes. With 2, playback stops and the
                // complete layout replaces the progress layout. Other values stop nothing, yet the
                // status text below is still set to the success string.
                if (flag == 1) {
                    activity.player.stop();
                    activity.isPlaying = false;
                    activity.finish();
                } else if (flag == 2) {
                    activity.player.stop();
                    activity.isPlaying = false;
                    activity.binding.layoutProgress.setVisibility(View.GONE);
                    activity.binding.layoutComplete.setVisibility(View.VISIBLE);
                }
                // This runs for every lastLevel, including 1, where the activity is already
                // finishing.
                activity.binding.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.bg_color));
                activity.binding.tvStatus.setText(R.string.cleaning_success);
                dialog.dismiss();
                break;
            }
            // AutoWaterCleanerActivity – dialog
            case 4: {
                AutoWaterCleanerActivity activity = (AutoWaterCleanerActivity) host;
                AlertDialog dialog = (AlertDialog) payload;
                // The default mode uses stopDefaultSound. Otherwise the player is stopped and
                // released, views are reset and the timer stops, but only while isPlaying is true.
                if (activity.mode.equals("default")) {
                    activity.stopDefaultSound();
                } else if (activity.isPlaying) {
                    activity.mediaPlayer.stop();
                    // After release this MediaPlayer can't play again; a new player is needed.
                    activity.mediaPlayer.release();
                    activity.resetViews();
                    activity.stopTimer();
                    activity.isPlaying = false;
                }
                // As with code 1, only lastLevel 1 closes the screen.
                if (activity.lastLevel == 1) activity.finish();
                dialog.dismiss();
                break;
            }
            // ManualWaterCleanerActivity – dialog
            case 5: {
                ManualWaterCleanerActivity activity = (ManualWaterCleanerActivity) host;
                AlertDialog dialog = (AlertDialog) payload;
                // Same flow as code 3 for the manual water cleaner, with the slightly-wet icon.
                activity.binding.imgIcon.setImageResource(R.drawable.ic_slightly_wet_water);
                final Handler handler = activity.handler;
                // Clearing the handler first keeps earlier queued work from running after the
                // stop.
                if (handler != null) handler.removeCallbacksAndMessages(null);
                int flag = activity.lastLevel;
                if (flag == 1) {
                    activity.player.stop();
                    activity.isPlaying = false;
                    activity.finish();
                } else if (flag == 2) {
                    activity.player.stop();
                    activity.isPlaying = false;
                    activity.binding.layoutProgress.setVisibility(View.GONE);
                    activity.binding.layoutComplete.setVisibility(View.VISIBLE);
                }
                activity.binding.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.bg_color));
                activity.binding.tvStatus.setText(R.string.cleaning_success);
                dialog.dismiss();
                break;
            }
            // WaterClearanceActivity – opens the Bluetooth settings
            case 6: {
                WaterClearanceActivity activity = (WaterClearanceActivity) host;
                Dialog dialog = (Dialog) payload;
                // Same as code 2: opens Bluetooth settings with request code 13, then closes the
                // dialog.
                activity.startActivityForResult(new Intent("android.settings.BLUETOOTH_SETTINGS"), 13);
                dialog.dismiss();
                break;
            }
            // SoundAdapter – Play/Stop
            default: {
                // A negative playingPosition means no row is playing. Otherwise that row is
                // refreshed so its button can redraw.
                if (((SoundAdapter) host).playingPosition >= 0) {
                    ((SoundAdapter) host).notifyItemChanged(((SoundAdapter) host).playingPosition);
                }
                // A different row releases any player, starts the tapped position and shows
                // push_music. The same row with no player starts it again. The same row with a
                // player releases it and shows play_music. Example: playing row 2, tap row 5, so
                // row 2 is refreshed and playingPosition becomes 5. Tap row 5 with a player
                // present: it is released, and playingPosition stays 5. A third tap takes the
                // null-player branch and starts row 5 again.
                if (((SoundAdapter) host).playingPosition
                        != ((SoundViewHolder) payload).getAdapterPosition()) {
                    try {
                        // Any failure while releasing the old player is rethrown unchecked, and
                        // playback for the new row does not start.
                        if (((SoundAdapter) host).mediaPlayer != null) {
                            ((SoundAdapter) host).mediaPlayer.release();
                            ((SoundAdapter) host).mediaPlayer = null;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    LogUtils.log("Click Position :: " + ((SoundViewHolder) payload).getAdapterPosition());
                    int position = ((SoundViewHolder) payload).getAdapterPosition();
                    // DispatchRunnable gets the adapter, the position and code 6, and runs on a
                    // new thread rather than the click thread.
                    new Thread(new DispatchRunnable((SoundAdapter) host, position, 6)).start();
                    ((SoundAdapter) host).playingPosition = ((SoundViewHolder) payload).getAdapterPosition();
                    ((ImageView) ((SoundViewHolder) payload).binding.startView)
                            .setImageDrawable(((SoundAdapter) host).context.getDrawable(R.drawable.push_music));
                } else if (((SoundAdapter) host).mediaPlayer == null) {
                    // Same row but no player: playback starts again for this position.
                    int position = ((SoundViewHolder) payload).getAdapterPosition();
                    new Thread(new DispatchRunnable((SoundAdapter) host, position, 6)).start();
                    ((SoundAdapter) host).playingPosition = ((SoundViewHolder) payload).getAdapterPosition();
                    ((ImageView) ((SoundViewHolder) payload).binding.startView)
                            .setImageDrawable(((SoundAdapter) host).context.getDrawable(R.drawable.push_music));
                } else {
                    ((SoundAdapter) host).mediaPlayer.release();
                    ((SoundAdapter) host).mediaPlayer = null;
                    ((ImageView) ((SoundViewHolder) payload).binding.startView)
                            .setImageDrawable(((SoundAdapter) host).context.getDrawable(R.drawable.play_music));
                }
                break;
            }
        }
    }
}
