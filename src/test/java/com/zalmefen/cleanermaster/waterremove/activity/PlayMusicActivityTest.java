/*
 * Tests that a track from the device's media store appears in PlayMusicActivity and opens the
 * volume booster. An in-memory provider is registered under MediaStore.AUTHORITY and given one
 * audio row that points at a temporary file. The test builds the list screen, clicks the row, and
 * builds VolumeBoosterActivity from the captured intent. It then checks that the booster plays
 * that file and that knob state 5 drives the seek bar, the loudness gain and the label.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayMusicActivityTest {

    /** The device's media store: rows are kept as inserted and returned in the asked columns. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Rows are kept in insertion order. Queries ignore the URI, selection, arguments and sort
         * order, so every query returns all stored rows.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The projection is used as given, so a null projection would fail at
            // projection.length.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // A column the row lacks gets a null value, because ContentValues.get returns
                    // null for a missing key.
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The returned URI ends with the new row count; for example, the first insert on a
            // media URI yields that URI plus "/1".
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is reported for any URI.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Deletes and updates change nothing and report zero rows affected.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aDeviceTrackIsListedOpensTheBoosterAndPlaysBoosted() throws Exception {
        // A real file, so the path stored in "_data" names something on disk.
        File track = folder.newFile("song.mp3");
        ContentValues values = new ContentValues();
        values.put("title", "Song");
        values.put("album", "Album");
        values.put("_data", track.getPath());
        values.put("_id", "1");
        values.put("_size", "10");
        values.put("duration", "10000");
        // The provider must be registered before the insert and before the activity queries, or
        // the resolver would not reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        PlayMusicActivity list = Robolectric.buildActivity(PlayMusicActivity.class).setup().get();

        RecyclerView rows = list.findViewById(com.zalmefen.cleanermaster.waterremove.R.id.rvMusic);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        // Exactly one row, because exactly one insert was made.
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Song", ((TextView) row.findViewById(com.zalmefen.cleanermaster.waterremove.R.id.tvMusicTitle)).getText().toString());
        row.performClick();

        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(VolumeBoosterActivity.class.getName(), opened.getComponent().getClassName());
        // The media info must be set before the booster is built, because the booster prepares and
        // starts its player during setup.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        VolumeBoosterActivity booster = Robolectric.buildActivity(VolumeBoosterActivity.class, opened).setup().get();
        assertTrue(booster.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(track.getPath()), shadowOf(booster.mediaPlayer).getDataSource());

        // Knob state 5 is expected to give seek-bar progress 50, a loudness target gain of 1500
        // millibels and the label "50%".
        booster.binding.knob.setState(5);
        assertEquals(50, booster.binding.seekBar.getProgress());
        assertEquals(1500f, booster.loudnessEnhancer.getTargetGain(), 0f);
        assertEquals("50%", booster.binding.labelJ.getText().toString());
    }
}
