/*
 * Checks the video list opened from the home screen's video cell and the player screen its rows
 * open. Of the fifty row slots in the list, only the first twenty-eight are shown. Rows 1 to 24
 * are episodes named in Chinese numerals, while rows 0 and 27 hold other titles. A hidden row
 * opens nothing. The player screen passes its address on to an outside app with a VIEW intent.
 */
package com.fenrafen.qianziwen;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Test
    public void videoListShowsTwentyEightRowsNamedInChineseNumerals() {
        QuanWenVideoActivity videos = TestHost.open(TestHost.home(), R.id.video_rl, QuanWenVideoActivity.class);
        String[] numbers = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二", "十三", "十四",
                "十五", "十六", "十七", "十八", "十九", "二十", "二十一", "二十二", "二十三", "二十四"};
        // Row 1 is the first episode, so the numeral for a row sits at index row - 1.
        for (int row = 1; row <= 24; row++) {
            assertEquals("第" + numbers[row - 1] + "集", videos.episodeTitleViews[row].getText().toString());
        }
        assertEquals("千字文 来历", videos.contentTextViews[0].getText().toString());
        assertEquals("千字文 默背", videos.contentTextViews[27].getText().toString());
        for (int row = 0; row < 50; row++) {
            // isShown is true only for rows 0 to 27 and false for every hidden slot up to 49.
            assertEquals(row < 28, videos.episodeLayouts[row].isShown());
        }

        videos.findViewById(R.id.allp_back_btn).performClick();
        assertTrue(videos.isFinishing());
    }

    @Test
    public void rowsOpenThePlayerWithTheirAddressAndLaterRowsNothing() {
        QuanWenVideoActivity videos = TestHost.open(TestHost.home(), R.id.video_rl, QuanWenVideoActivity.class);
        videos.episodeLayouts[0].performClick();
        assertEquals("http://video0.example/36.FLV", TestHost.next(PlayNetVideoActivity.class).getIntent().getStringExtra("playVideoHttp"));
        // Cleared so the next check reads only what the following click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        videos.episodeLayouts[26].performClick();
        assertEquals("http://video0.example/39.FLV", TestHost.next(PlayNetVideoActivity.class).getIntent().getStringExtra("playVideoHttp"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // Clicking every hidden row must leave no started activity at all.
        for (int row = 28; row < 50; row++) {
            videos.episodeLayouts[row].performClick();
        }
        assertNull(TestHost.nextIntent());
    }

    @Test
    public void playerHandsTheAddressToAnOutsidePlayer() {
        QuanWenVideoActivity videos = TestHost.open(TestHost.home(), R.id.video_rl, QuanWenVideoActivity.class);
        // Building the player screen makes it start the outside player at once, so that intent is
        // the next one queued.
        PlayNetVideoActivity player = TestHost.open(videos, R.id.allp_rl5, PlayNetVideoActivity.class);
        Intent outside = TestHost.nextIntent();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("http://video0.example/5.FLV", outside.getDataString());
        assertEquals("video/*", outside.getType());

        player.findViewById(R.id.video_back_btn).performClick();
        assertTrue(player.isFinishing());
    }
}
