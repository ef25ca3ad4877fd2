/*
 * Shows a list of languages in a RecyclerView, each row with a flag image read from the app's
 * assets, the language name and a selected marker. onCreateViewHolder inflates the row layout and
 * wraps its four child views in a binding held by a LanguageViewHolder. onBindViewHolder fills
 * that binding from the LanguageModel at the position and attaches a LanguageClickListener that
 * moves the selection. The list is kept by reference, so the selected flags the click listener
 * changes are what the next bind reads.
 */
package app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalmefen.cleanermaster.waterremove.R;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.io.CloseableKt;

import app.writes.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import a5.LanguageModel;
import k3.DialogChooserBinding;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Holds the list passed in by reference; LanguageClickListener changes the selected flags of
     * these same models and asks for the rows to be rebound.
     */
    public final List languages;
    /**
     * In practice this must be the LanguageActivity, because the click listener casts it to that
     * type.
     */
    public final LanguageSelectListener listener;

    public LanguageAdapter(Context context, ArrayList listOfLanguages, LanguageSelectListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listOfLanguages, "listOfLanguages");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.languages = listOfLanguages;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return languages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        Intrinsics.checkNotNullParameter(languageViewHolder, "holder");
        LanguageModel languageModel = (LanguageModel) languages.get(position);
        Intrinsics.areEqual(languageModel.selected, Boolean.TRUE);
        Context context2 = this.context;
        if (context2 == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        // When flagName is null, bitmap stays null and the icon load below is given a null bitmap.
        String flagName = languageModel.flagName;
        Bitmap bitmap = null;
        if (flagName != null) {
            // The asset path comes from the flag name; for example, a flagName of "fr" reads
            // flags/fr.png.
            String path = "flags/" + flagName + ".png";
            try {
                InputStream stream = context2.getAssets().open(path);
                Bitmap scaledBitmap;
                try {
                    // Every flag is scaled to 500 by 500 pixels without filtering, whatever its
                    // source size, before Glide loads it.
                    scaledBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeStream(stream), 500, 500, false);
                } catch (Throwable e1) {
                    // If decoding or scaling fails, the stream is closed with the failure attached
                    // and the failure is rethrown. Only an IOException reaches the outer catch, so
                    // any other error propagates out of the bind.
                    CloseableKt.closeFinally(stream, e1);
                    throw e1;
                }
                // On success the stream is closed before the bitmap is used. An IOException from
                // closing is handled by the same catch as one from opening.
                CloseableKt.closeFinally(stream, null);
                bitmap = scaledBitmap;
            } catch (IOException e) {
                // A missing or unreadable asset is only logged, and the row is still bound with a
                // null bitmap.
                e.printStackTrace();
            }
        }
        DialogChooserBinding dialogChooserBinding = languageViewHolder.binding;
        // A Bitmap load is not cached on disk.
        Glide.with(context2).load(bitmap).into(dialogChooserBinding.iconView);
        String str = languageModel.name;
        Log.i("TagLang", "Lang Name :: " + str);
        ((AppCompatTextView) dialogChooserBinding.labelView).setText(str);
        // The marker's selected state mirrors the model; a null selected counts as not selected.
        dialogChooserBinding.selectorView.setSelected(Intrinsics.areEqual(languageModel.selected, Boolean.TRUE));
        // The listener keeps this bind's position and model, which it uses to mark the row and to
        // report the choice to the activity.
        languageViewHolder.itemView.setOnClickListener(new LanguageClickListener(this, languageModel, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_selection_raw, parent, false);
        // i tracks the id being looked up, so when a child is missing the exception below names
        // the first one not found.
        int i = R.id.ivConturyFlag;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findChildViewById(i, inflate);
        if (shapeableImageView != null) {
            i = R.id.ivLangCheck;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(i, inflate);
            if (imageView != null) {
                i = R.id.llMainItem;
                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(i, inflate);
                if (relativeLayout != null) {
                    i = R.id.tvLanguage;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(i, inflate);
                    if (appCompatTextView != null) {
                        // The binding is built only after all four children have been found.
                        DialogChooserBinding dialogChooserBinding = new DialogChooserBinding((ConstraintLayout) inflate, shapeableImageView, imageView, relativeLayout, appCompatTextView, 1);
                        LanguageViewHolder languageViewHolder = new LanguageViewHolder((ConstraintLayout) dialogChooserBinding.root);
                        languageViewHolder.binding = dialogChooserBinding;
                        return languageViewHolder;
                    }
                }
            }
        }
        Resources resources = inflate.getResources();
        String resourceEntryName = resources.getResourceName(i);
        // Reached when the inflated layout lacks a required child; for example, a layout without
        // tvLanguage ends here with that id's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceEntryName));
    }
}
