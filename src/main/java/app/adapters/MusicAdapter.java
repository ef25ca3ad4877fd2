/*
 * Lists audio tracks in a RecyclerView, showing each track's title and description on a card and
 * sending taps to a MusicItemListener through MusicClickListener. Both fields are public and are
 * read on every count, bind and click, so musicList must be assigned before the adapter is
 * attached.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmefen.cleanermaster.waterremove.R;

import app.writes.ViewFinder;

import java.util.ArrayList;

import a5.AudioTrack2;
import k2.MusicItemBinding;
import z4.MusicItemListener;

public final class MusicAdapter extends RecyclerView.Adapter {
    /**
     * May be null, in which case MusicClickListener ignores taps.
     */
    public MusicItemListener listener;
    public ArrayList<AudioTrack2> musicList;

    @Override
    public final int getItemCount() {
        return this.musicList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MusicViewHolder musicViewHolder = (MusicViewHolder) holder;
        ((TextView) musicViewHolder.binding.titleView).setText(this.musicList.get(position).title);
        ((TextView) musicViewHolder.binding.descriptionView).setText(this.musicList.get(position).description);
        // A new listener is made on each bind so that it carries the current position.
        musicViewHolder.itemView.setOnClickListener(new MusicClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.musiclist_volumebooster, parent, false);
            // i holds the id being looked up, so the exception below names the first child that is
            // missing.
            int i = R.id.ivMusicIcon;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(i, inflate);
            if (imageView != null) {
                i = R.id.tvMusicDescription;
                TextView textView = (TextView) ViewFinder.findChildViewById(i, inflate);
                if (textView != null) {
                    i = R.id.tvMusicTitle;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(i, inflate);
                    if (textView2 != null) {
                        // The inflated root must be a CardView, because it becomes both the
                        // binding root and the holder's item view.
                        CardView cardView = (CardView) inflate;
                        MusicItemBinding musicItemBinding = new MusicItemBinding(cardView, imageView, textView, textView2);
                        MusicViewHolder musicViewHolder = new MusicViewHolder(cardView);
                        musicViewHolder.binding = musicItemBinding;
                        return musicViewHolder;
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
