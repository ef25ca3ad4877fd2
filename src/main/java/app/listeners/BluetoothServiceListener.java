/*
 * Receives the headset profile proxy once the Bluetooth service binds, hands it to the screen
 * chosen by mode, and reacts to the current connection state. onServiceConnected stores the proxy
 * in the activity's bluetoothHeadset field. When the BLUETOOTH_CONNECT check passes, it does one
 * of two things: if a device is connected and nothing is playing, it starts the screen's headset
 * flow through onHeadsetConnected; if no device is connected while playing, it stops the running
 * cleaning and restores the idle views. onServiceDisconnected sets that same field to null, so the
 * two callbacks share the activity's bluetoothHeadset as their state. The activity passed in must
 * be of the class the mode selects, or the cast in either callback throws ClassCastException.
 */
package app.listeners;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.feedback.BaseLocaleActivity;

import com.zalmefen.cleanermaster.waterremove.activity.HeadsetCleanerActivity;
import com.zalmefen.cleanermaster.waterremove.activity.welvoVan.HeadsetWelvoVanActivity;
import com.zalmefen.cleanermaster.waterremove.activity.waterRemover.HeadsetWaterRemoverActivity;

/**
 * Headset-profile callbacks. Mode 0 serves HeadsetCleanerActivity, 1 serves
 * HeadsetWelvoVanActivity, and any other value serves HeadsetWaterRemoverActivity. Profiles
 * other than 1 are ignored.
 */
public final class BluetoothServiceListener implements BluetoothProfile.ServiceListener {
    /**
     * Fixed at construction; it picks which activity class the callbacks cast to and which views
     * they touch.
     */
    public final int mode;
    /**
     * Held for the listener's lifetime and used both as the context for permission checks and as
     * the object whose fields are written.
     */
    public final BaseLocaleActivity activity;

    public BluetoothServiceListener(BaseLocaleActivity baseLocaleActivity, int i) {
        this.mode = i;
        this.activity = baseLocaleActivity;
    }

    @Override
    public final void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
        int type = this.mode;
        BaseLocaleActivity baseLocaleActivity = this.activity;
        // Every branch ends in a return on each path, so no case falls through into the next one.
        switch (type) {
            case 0:
                // Profile 1 is BluetoothProfile.HEADSET
                if (i == 1) {
                    // Throws ClassCastException if the listener was built with mode 0 for a
                    // different screen.
                    HeadsetCleanerActivity headsetCleanerActivity = (HeadsetCleanerActivity) baseLocaleActivity;
                    // Stored before the permission check, so the activity keeps the proxy even
                    // when the checks below end the callback early.
                    headsetCleanerActivity.bluetoothHeadset = (BluetoothHeadset) bluetoothProfile;
                    // The device query below runs only when this check passes; without the
                    // permission the callback ends right after storing the proxy.
                    if (ContextCompat.checkSelfPermission(headsetCleanerActivity, "android.permission.BLUETOOTH_CONNECT") == 0) {
                        if (headsetCleanerActivity.bluetoothHeadset.getConnectedDevices().size() >= 1) {
                            headsetCleanerActivity.bluetoothHeadset.getConnectedDevices().get(0).getAddress();
                            if (ContextCompat.checkSelfPermission(headsetCleanerActivity, "android.permission.BLUETOOTH_CONNECT") == 0) {
                                headsetCleanerActivity.bluetoothHeadset.getConnectedDevices().get(0).getName();
                                // Only an idle screen is started; a connected headset reported
                                // while cleaning is already running leaves playback untouched.
                                if (!headsetCleanerActivity.isPlaying) {
                                    headsetCleanerActivity.onHeadsetConnected();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        // Reached only when the proxy reports no connected device: a cleaning in
                        // progress is stopped, and an idle screen is left as it is.
                        if (headsetCleanerActivity.isPlaying) {
                            headsetCleanerActivity.stopCleaning();
                            // Hides the running layout and shows the start button, the image and
                            // both labels again, returning the screen to its idle look.
                            headsetCleanerActivity.binding.layoutI.setVisibility(View.INVISIBLE);
                            headsetCleanerActivity.binding.buttonN.setVisibility(View.VISIBLE);
                            headsetCleanerActivity.binding.imageE.setVisibility(View.VISIBLE);
                            headsetCleanerActivity.binding.labelL.setVisibility(View.VISIBLE);
                            headsetCleanerActivity.binding.labelM.setVisibility(View.VISIBLE);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (i == 1) {
                    HeadsetWelvoVanActivity headsetWelvoVanActivity = (HeadsetWelvoVanActivity) baseLocaleActivity;
                    headsetWelvoVanActivity.bluetoothHeadset = (BluetoothHeadset) bluetoothProfile;
                    if (ContextCompat.checkSelfPermission(headsetWelvoVanActivity, "android.permission.BLUETOOTH_CONNECT") == 0) {
                        // Same decision as mode 0: a non-empty device list leads to
                        // onHeadsetConnected when idle, and an empty one stops playback.
                        if (!headsetWelvoVanActivity.bluetoothHeadset.getConnectedDevices().isEmpty()) {
                            headsetWelvoVanActivity.bluetoothHeadset.getConnectedDevices().get(0).getAddress();
                            if (ContextCompat.checkSelfPermission(headsetWelvoVanActivity, "android.permission.BLUETOOTH_CONNECT") == 0) {
                                headsetWelvoVanActivity.bluetoothHeadset.getConnectedDevices().get(0).getName();
                                if (!headsetWelvoVanActivity.isPlaying) {
                                    headsetWelvoVanActivity.onHeadsetConnected();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        if (headsetWelvoVanActivity.isPlaying) {
                            headsetWelvoVanActivity.stopCleaning();
                            // Unlike mode 0, only this one layout is hidden after stopping; no
                            // other view is restored here.
                            headsetWelvoVanActivity.binding.layoutC.setVisibility(View.INVISIBLE);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any mode other than 0 and 1 lands here, so an unknown mode is treated as the
                // water remover screen.
                if (i == 1) {
                    HeadsetWaterRemoverActivity headsetWaterRemoverActivity = (HeadsetWaterRemoverActivity) baseLocaleActivity;
                    headsetWaterRemoverActivity.bluetoothHeadset = (BluetoothHeadset) bluetoothProfile;
                    if (ContextCompat.checkSelfPermission(headsetWaterRemoverActivity, "android.permission.BLUETOOTH_CONNECT") == 0) {
                        if (!headsetWaterRemoverActivity.bluetoothHeadset.getConnectedDevices().isEmpty()) {
                            headsetWaterRemoverActivity.bluetoothHeadset.getConnectedDevices().get(0).getAddress();
                            if (ContextCompat.checkSelfPermission(headsetWaterRemoverActivity, "android.permission.BLUETOOTH_CONNECT") == 0) {
                                headsetWaterRemoverActivity.bluetoothHeadset.getConnectedDevices().get(0).getName();
                                if (!headsetWaterRemoverActivity.isPlaying) {
                                    headsetWaterRemoverActivity.onHeadsetConnected();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        if (headsetWaterRemoverActivity.isPlaying) {
                            headsetWaterRemoverActivity.stopCleaning();
                            // As in mode 1, only layoutC is hidden after stopCleaning.
                            headsetWaterRemoverActivity.binding.layoutC.setVisibility(View.INVISIBLE);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(int i) {
        int type = this.mode;
        BaseLocaleActivity baseLocaleActivity = this.activity;
        switch (type) {
            case 0:
                if (i == 1) {
                    HeadsetCleanerActivity headsetCleanerActivity = (HeadsetCleanerActivity) baseLocaleActivity;
                    headsetCleanerActivity.getClass();
                    // Drops the proxy set in onServiceConnected; disconnection stops no playback
                    // and changes no view.
                    headsetCleanerActivity.bluetoothHeadset = null;
                    return;
                }
                return;
            case 1:
                if (i == 1) {
                    HeadsetWelvoVanActivity headsetWelvoVanActivity = (HeadsetWelvoVanActivity) baseLocaleActivity;
                    headsetWelvoVanActivity.getClass();
                    headsetWelvoVanActivity.bluetoothHeadset = null;
                    return;
                }
                return;
            default:
                if (i == 1) {
                    HeadsetWaterRemoverActivity headsetWaterRemoverActivity = (HeadsetWaterRemoverActivity) baseLocaleActivity;
                    headsetWaterRemoverActivity.getClass();
                    headsetWaterRemoverActivity.bluetoothHeadset = null;
                    return;
                }
                return;
        }
    }
}
