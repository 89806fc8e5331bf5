package com.fenrafen.qianziwen;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: sets Robolectric up to play the app's assets, and takes the steps a user takes
 * between the app's screens.
 */
final class TestHost {
    /** Every media player the app made since playAssets(), the last one last. */
    static final List<MediaPlayer> players = new ArrayList<>();

    /**
     * Robolectric's media player plays only sources it was told of: here, every one. An asset is
     * named by its offset in the resource package, which differs for each stored asset.
     */
    static void playAssets() {
        // Clearing the list makes player indices count from this call.
        players.clear();
        // Each asset's fd becomes "asset@<offset>", the key that assertPlaying builds again.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // An empty MediaInfo for every source lets any source prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** Asserts that the last player made plays the asset. */
    static MediaPlayer assertPlaying(String asset) throws IOException {
        MediaPlayer player = players.get(players.size() - 1);
        // openFd needs the asset stored uncompressed; its start offset tells one asset from
        // another.
        long offset = RuntimeEnvironment.getApplication().getAssets().openFd(asset).getStartOffset();
        assertEquals(asset, DataSource.toDataSource("asset@" + offset), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        return player;
    }

    /** The home screen, started as the launcher starts it, with the first-run screen it opens set aside. */
    static HomePageActivity home() {
        playAssets();
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // The first-run screen's intent is dropped, so nextIntent() sees only what the test
        // clicks.
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /** Takes the first intent the app started an activity with, or null. */
    static Intent nextIntent() {
        // Each call removes the intent it returns, so the next call gives the one after.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the screen that the app asked for first, with the intent it sent. */
    static <T extends Activity> T next(Class<T> expected) {
        Intent intent = nextIntent();
        // Fails if the app started a different screen first.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Clicks the view and starts the screen that it opens. */
    static <T extends Activity> T open(Activity from, int viewId, Class<T> expected) {
        from.findViewById(viewId).performClick();
        return next(expected);
    }
}
