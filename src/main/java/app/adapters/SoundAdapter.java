/*
 * Lists sounds in a RecyclerView, showing a name, title, formatted duration and a play or pause
 * icon on each card. The icon depends on shared state: playingPosition marks the row being played
 * and mediaPlayer is the player, and SoundCompletionListener resets playingPosition to -1 when
 * playback ends. Taps on each card's action area go to a MultiActionClickListener that is given
 * this adapter and the holder. sounds and context must be assigned before the RecyclerView counts
 * or binds rows.
 */
package app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.support.v4.media.LayoutBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmefen.cleanermaster.waterremove.R;

import app.writes.ViewFinder;

import java.util.ArrayList;
import java.util.Locale;

import app.models.SoundModel;
import app.ui.MultiActionClickListener;

public final class SoundAdapter extends RecyclerView.Adapter {
    public String currentSound;
    public ArrayList<SoundModel> sounds;
    /**
     * Holds -1 when no row is playing, which is the value set when playback completes.
     */
    public int playingPosition;
    public MediaPlayer mediaPlayer;
    public Context context;

    @Override
    public final int getItemCount() {
        return sounds.size();
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only at the position
     * it was created for.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object[] array;
        // Every holder made here is a SoundViewHolder, so this check only guards the cast.
        if (holder instanceof SoundViewHolder) {
            SoundViewHolder soundViewHolder = (SoundViewHolder) holder;
            ((TextView) soundViewHolder.binding.endView).setText(sounds.get(position).name);
            ((TextView) soundViewHolder.binding.titleView).setText(sounds.get(position).title);
            // The duration is treated as seconds and shown as hours:minutes:seconds, with hours
            // wrapping at 24. For example, 3725 shows 01:02:05 and 90000 shows 01:00:00.
            int i = sounds.get(position).duration;
            TextView textView = (TextView) soundViewHolder.binding.detailView;
            // The digits are formatted with the default locale.
            Locale locale = Locale.getDefault();
            array = new Object[]{Integer.valueOf((i / 3600) % 24), Integer.valueOf((i / 60) % 60), Integer.valueOf(i % 60)};
            textView.setText(String.format(locale, "%02d:%02d:%02d", array));
            // The pause icon shows only when this row is the playing one and the player exists and
            // is playing; every other case shows the play icon.
            if (playingPosition != position) {
                ((ImageView) soundViewHolder.binding.startView).setImageDrawable(context.getDrawable(R.drawable.play_music));
            } else if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                ((ImageView) soundViewHolder.binding.startView).setImageDrawable(context.getDrawable(R.drawable.play_music));
            } else {
                ((ImageView) soundViewHolder.binding.startView).setImageDrawable(context.getDrawable(R.drawable.push_music));
            }
            ((RelativeLayout) soundViewHolder.binding.actionView).setOnClickListener(new MultiActionClickListener(7, this, soundViewHolder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sounds, parent, false);
            // i follows each lookup, so the exception below names the first child missing from the
            // layout.
            int i = R.id.ivPlayPause;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(i, inflate);
            if (imageView != null) {
                i = R.id.llSoundDetail;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(i, inflate);
                if (linearLayout != null) {
                    i = R.id.rlMain;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(i, inflate);
                    if (relativeLayout != null) {
                        i = R.id.tvCategoryName;
                        TextView textView = (TextView) ViewFinder.findChildViewById(i, inflate);
                        if (textView != null) {
                            i = R.id.tvCategoryTitle;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(i, inflate);
                            if (textView2 != null) {
                                i = R.id.tvSoundDuration;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(i, inflate);
                                if (textView3 != null) {
                                    i = R.id.tvSoundName;
                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(i, inflate);
                                    if (textView4 != null) {
                                        // The root must be a CardView, because SoundViewHolder
                                        // casts the binding root back to one.
                                        CardView cardView = (CardView) inflate;
                                        LayoutBinding layoutBinding = new LayoutBinding(cardView, imageView, linearLayout, relativeLayout, textView, textView2, textView3, textView4, 5);
                                        return new SoundViewHolder(layoutBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Resources resources = inflate.getResources();
            String resourceEntryName = resources.getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceEntryName));
    }
}
