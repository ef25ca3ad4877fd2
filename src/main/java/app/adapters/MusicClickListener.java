/*
 * Forwards a tap on a music row to the adapter's MusicItemListener with the row position and that
 * track's path, and does nothing while no listener is set.
 */
package app.adapters;

import android.view.View;

import java.util.ArrayList;

import a5.AudioTrack2;
import z4.MusicItemListener;

public final class MusicClickListener implements View.OnClickListener {
    public final MusicAdapter adapter;
    public final int position;

    public MusicClickListener(MusicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MusicAdapter musicAdapter = this.adapter;
        MusicItemListener musicItemListener = musicAdapter.listener;
        if (musicItemListener != null) {
            ArrayList<AudioTrack2> arrayList = musicAdapter.musicList;
            // The position was captured at bind time, but the list is read at tap time, so the
            // path is that of the track now at that index.
            int i = this.position;
            musicItemListener.onItemClick(i, arrayList.get(i).path);
        }
    }
}
