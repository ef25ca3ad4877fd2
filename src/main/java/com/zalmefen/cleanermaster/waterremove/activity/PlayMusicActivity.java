/*
 * Lists the music tracks from MyApplication.getMusicTracks, copied into a new list for the
 * adapter. It asks for READ_MEDIA_AUDIO on API 33 and above, or READ_EXTERNAL_STORAGE below that.
 * It also requests a native ad and, under the inter_all rule, shows the shared interstitial with
 * PlayMusicAdCallback mode 0. resumeAfterAd copies the tracks again and redraws the list, and any
 * permission result calls it too. A row click hands its path to VolumeBoosterActivity.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.LayoutBinding;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import a5.AudioTrack2;
import app.adapters.MusicAdapter;
import app.ads3.AdManager;
import app.feedback.BaseLocaleActivity;
import app.listeners.PlayMusicAdCallback;
import app.prefs.PrefsHelper;
import app.views.StartBinding;
import z4.MusicItemListener;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;

import java.util.ArrayList;

/**
 * The device's music (MediaStore), after an interstitial when one is configured; a row opens the
 * volume booster with that track.
 */
public class PlayMusicActivity extends BaseLocaleActivity implements MusicItemListener {
    public StartBinding binding;
    public MusicAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_music);
        // StartBinding is filled field by field, and only the ad container and the shimmer include
        // are set.
        binding = new StartBinding();
        binding.layoutAdNativeLarge = findViewById(R.id.layoutAdNativeLarge);
        binding.shimmerBinding = LayoutBinding.bind(findViewById(R.id.includeLarge));
        applySystemBarStyle();
        adapter = new MusicAdapter();
        adapter.listener = this;
        // The adapter gets a fresh copy, so replacing it later does not touch the application's
        // own collection.
        adapter.musicList = tracks();
        RecyclerView recyclerView = findViewById(R.id.rvMusic);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // TIRAMISU is API 33, where audio files need READ_MEDIA_AUDIO instead of the storage
        // permission.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
        }
        AdManager.loadNativeAd(this, MyApplication.nativeFeatureScreenId,
                R.layout.native_ad_container_layout, new PlayMusicAdCallback(this, 1));
        // The same rule as on the home screen: the interstitial shows only when inter_all is
        // exactly "1" and a config holder exists.
        if (PrefsHelper.getInstance(this).getString("inter_all", "0").equals("1") && MyApplication.adConfigHolder != null) {
            AdManager.showInterstitialAd(this, MyApplication.adConfigHolder, new PlayMusicAdCallback(this, 0));
        }
    }

    @SuppressWarnings("unchecked")
    private ArrayList<AudioTrack2> tracks() {
        return new ArrayList<>(((MyApplication) getApplication()).getMusicTracks());
    }

    /** Once the media permission is granted, the list is read again. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The list is read again for any request code, whether the permission was granted or
        // denied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        resumeAfterAd();
    }

    @Override
    public void onItemClick(int position, String path) {
        // Only the path is passed, under the key "path"; the position is not used.
        startActivity(new Intent(this, VolumeBoosterActivity.class).putExtra("path", path));
    }

    /** Back from the interstitial shown on entry: the list is read again. */
    public void resumeAfterAd() {
        // The whole list is replaced, so notifyDataSetChanged is needed to redraw every row.
        adapter.musicList = tracks();
        adapter.notifyDataSetChanged();
    }
}
