/*
 * Covers the headset cleaner screen with and without a connected Bluetooth headset. With none it
 * must show the disconnected views and a dialog whose confirm button opens the Bluetooth settings
 * for a result, and a cancelled return must replace that dialog with a new one. With a shadowed
 * headset reporting one connected device it shows the connected layout, and its start button runs
 * to the cleaning-success text.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;
import android.view.View;

import com.zalmefen.cleanermaster.waterremove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeadsetCleanerActivityTest {

    @Test
    public void withoutHeadsetShowsDisconnectedViewsAndLeadsToBluetoothSettings() {
        HeadsetCleanerActivity activity = Robolectric.buildActivity(HeadsetCleanerActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.binding.buttonN.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.labelL.getVisibility());
        // Either INVISIBLE or GONE satisfies this.
        assertTrue(activity.binding.layoutI.getVisibility() != View.VISIBLE);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnConfirm).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.BLUETOOTH_SETTINGS", started.intent.getAction());
        // receiveResult below is matched to this request through the same intent.
        assertEquals(13, started.requestCode);

        // Back with still no headset: the new check's dialog replaces the first one.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertFalse(dialog.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withBluetoothHeadsetPlaysTheToneToCleaningSuccess() {
        Application application = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so the permission is already held on its first
        // Bluetooth query.
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Shadow.newInstanceOf creates the headset proxy without its real constructor, so its
        // shadow can hold connected devices.
        BluetoothHeadset headset = Shadow.newInstanceOf(BluetoothHeadset.class);
        shadowOf(headset).addConnectedDevice(adapter.getRemoteDevice("00:11:22:33:44:55"));
        // The adapter then hands this headset object to any HEADSET profile proxy request.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, headset);
        HeadsetCleanerActivity activity = Robolectric.buildActivity(HeadsetCleanerActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.binding.layoutI.getVisibility());
        assertEquals(View.GONE, activity.binding.buttonN.getVisibility());

        activity.binding.buttonK.performClick();
        String success = activity.getString(R.string.cleaning_success);
        // A ten-second real-time deadline bounds the loop, which keeps running the main looper's
        // queued work until labelO shows success.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!success.contentEquals(activity.binding.labelO.getText()) && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(success, activity.binding.labelO.getText().toString());
        // The start button must be visible again once the run ends.
        assertEquals(View.VISIBLE, activity.binding.buttonK.getVisibility());
    }
}
