/*
 * Shows the test-sound list. onCreate fills a SoundAdapter's fields directly with the shared
 * sounds list, this activity and no playing row. A MusicTaskRunnable, mode 0, then runs on a new
 * thread while a non-cancelable dialog holding a ProgressBar stays up. A native ad is requested
 * for the large slot. onDestroy releases any player the adapter holds and dismisses the dialog if
 * it is still showing.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.media.LayoutBinding;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SoundAdapter;
import app.ads3.AdManager;
import app.feedback.BaseLocaleActivity;
import app.listeners.MultiAdListener;
import app.listeners.MusicTaskRunnable;
import app.models.SoundModel;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;

import java.util.ArrayList;

/**
 * Test sounds: the built-in sounds load behind a loading dialog, and a row plays its sound.
 */
public class MusicActivity extends BaseLocaleActivity {
    public LayoutBinding binding;
    /**
     * The adapter is given this same list instance, so whatever fills it changes what the list
     * shows once the adapter is notified.
     */
    public ArrayList<SoundModel> sounds = new ArrayList<>();
    public SoundAdapter adapter;
    public Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);
        binding = new LayoutBinding(findViewById(R.id.rootLayout),
                LayoutBinding.bind(findViewById(R.id.includeLarge)), null, null,
                findViewById(R.id.layoutAdNativeLarge), null, null, findViewById(R.id.rvSounds), 4);
        applySystemBarStyle();
        // SoundAdapter has no constructor of its own: it gets the shared list and no playing row.
        adapter = new SoundAdapter();
        adapter.sounds = sounds;
        adapter.context = this;
        adapter.playingPosition = -1;
        // endView is cast to RecyclerView, so that binding slot must hold the rvSounds view.
        RecyclerView recyclerView = (RecyclerView) binding.endView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(new ProgressBar(this));
        // Not cancelable, so back cannot close it while the sounds load; code must dismiss it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        // The loading runs off the UI thread. The dialog stays up until something dismisses it or
        // the activity is destroyed.
        new Thread(new MusicTaskRunnable(this, 0)).start();
        AdManager.loadNativeAd(this, MyApplication.nativeFeatureScreenId,
                R.layout.native_ad_container_layout, new MultiAdListener(this, 4));
    }

    @Override
    public void onDestroy() {
        // The player is null when no row has played, so it is released only if it exists. Clearing
        // it afterwards stops later use.
        if (adapter.mediaPlayer != null) {
            adapter.mediaPlayer.release();
            adapter.mediaPlayer = null;
        }
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed first.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
