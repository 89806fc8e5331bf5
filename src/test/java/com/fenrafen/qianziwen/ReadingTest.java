/*
 * Follows the reading paths: from the home screen's four part cells through the part screens into
 * the text pager, and through the full text and episode lists. For each path it checks the entry
 * lists, start offset, part number and label handed over. It also checks what a page shows, which
 * sound plays, and the full text at two entries a line. The main looper is idled by hand wherever
 * the pager's setup or a page change runs later.
 */
package com.fenrafen.qianziwen;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrafen.qianziwen.RecyclerView.QZWQuanWenActivity;
import com.fenrafen.qianziwen.dixji.PlayTextVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    @Before
    public void setUp() {
        // Resets the recorded players, so assertPlaying only sees players made in this test.
        TestHost.playAssets();
    }

    /** Lets the pager's delayed setup and its first layout run. */
    private static ViewPager2 pager(PlayTextVideoActivity reader) {
        // Half a second of main-looper time covers the delayed setup; after it the first page is
        // laid out and its sound player made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return reader.findViewById(R.id.wyxx_viewPager2);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void eachPartHandsItsOwnEntriesToTheReader() {
        HomePageActivity home = TestHost.home();
        int[] cells = {R.id.rl_parent0, R.id.rl_parent1, R.id.rl_parent2, R.id.rl_parent3};
        Class<?>[] parts = {DiYiPianActivity.class, DiErPianActivity.class, DiSanPianActivity.class, DiSiPianActivity.class};
        // Each start is the sum of the sizes before it, e.g. 9 + 17 = 26 for the third part, and
        // the four sizes add up to 63 entries.
        int[] sizes = {9, 17, 15, 22};
        int[] starts = {0, 9, 26, 41};
        String[] firsts = {"天地玄黄", "盖此身发", "都邑华夏", "治本于农"};
        String[] lasts = {"赖及万方。", "好爵自縻。", "岩岫杳冥。", "焉哉乎也。"};
        String[] labels = {"第一篇", "第二篇", "第三篇", "第四篇"};
        for (int i = 0; i < 4; i++) {
            // The part screen forwards and closes in onCreate, so it is already finishing once
            // built.
            assertTrue(TestHost.open(home, cells[i], parts[i].asSubclass(android.app.Activity.class)).isFinishing());
            Intent reader = TestHost.nextIntent();
            assertEquals(PlayTextVideoActivity.class.getName(), reader.getComponent().getClassName());
            ArrayList<String> titles = reader.getStringArrayListExtra("JYPjiaoyuTitle");
            // All four lists must have the part's size, because the pager reads them by one index
            // and counts pages by titles.
            assertEquals(sizes[i], titles.size());
            assertEquals(sizes[i], reader.getStringArrayListExtra("JYPjiaoyuPy").size());
            assertEquals(sizes[i], reader.getStringArrayListExtra("JYPjiaoyuDes").size());
            assertEquals(sizes[i], reader.getStringArrayListExtra("JYPjiaoyuContent").size());
            assertTrue(titles.get(0).startsWith(firsts[i]));
            assertTrue(titles.get(sizes[i] - 1).endsWith(lasts[i]));
            // A default of -1 makes a missing extra fail, where 0 would pass as the first part's
            // start.
            assertEquals(starts[i], reader.getIntExtra("game615Start", -1));
            assertEquals(i + 1, reader.getIntExtra("VideoHttpSite", -1));
            assertEquals(labels[i], reader.getStringExtra("diXji"));
        }
    }

    @Test
    public void readerShowsEachEntryOnItsPageAndPlaysItsSound() throws Exception {
        TestHost.open(TestHost.home(), R.id.rl_parent1, DiErPianActivity.class);
        PlayTextVideoActivity reader = TestHost.next(PlayTextVideoActivity.class);
        ViewPager2 pager = pager(reader);

        assertEquals("第二篇", ((TextView) reader.findViewById(R.id.wzj_jishu_tv)).getText().toString());
        assertEquals(17, pager.getAdapter().getItemCount());
        // The first page plays sound 9, which is the part's start offset plus the page index, 9 +
        // 0.
        TestHost.assertPlaying("sounds/game615_qzw_9.mp3");
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the laid-out
        // page is looked up through that view's layout manager.
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(0);
        assertEquals("gài cǐ shēn fà, sì dà wǔ cháng. gōng wéi jū yǎng, qǐ gǎn huǐ shāng.", text(page, R.id.page_pinyin));
        assertEquals("盖此身发，四大五常。恭惟鞠养，岂敢毁伤。", text(page, R.id.page_title));
        // The description numbers the entry in the whole text, so offset 9 is entry 10.
        assertEquals("千字文第10段", text(page, R.id.page_des));
        assertEquals("第37至第40句，跟读后背诵。", text(page, R.id.page_content));

        // Without smooth scrolling the change is immediate, so page 2 plays sound 9 + 2 = 11 at
        // once.
        pager.setCurrentItem(2, false);
        TestHost.assertPlaying("sounds/game615_qzw_11.mp3");
        // Play replays the current page's sound instead of returning to the first.
        reader.findViewById(R.id.wzj_play_btn).performClick();
        TestHost.assertPlaying("sounds/game615_qzw_11.mp3");
        // The video button passes an address built from the part number, 2 here, to the network
        // player.
        reader.findViewById(R.id.wzj_video_btn).performClick();
        assertEquals("http://video.example/2.FLV",
                TestHost.next(PlayNetVideoActivity.class).getIntent().getStringExtra("playVideoHttp"));
        reader.findViewById(R.id.wzj_back_btn).performClick();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void playBeforeAnyPageIsSelectedPlaysTheFirstSound() throws Exception {
        TestHost.open(TestHost.home(), R.id.rl_parent3, DiSiPianActivity.class);
        PlayTextVideoActivity reader = TestHost.next(PlayTextVideoActivity.class);
        // Clicked before the looper runs the pager's delayed setup, so no page has been selected
        // yet.
        reader.findViewById(R.id.wzj_play_btn).performClick();
        TestHost.assertPlaying("sounds/game615_qzw_0.mp3");
    }

    @Test
    public void fullTextListsTwoEntriesALineAndTheLastOneAlone() {
        QZWQuanWenActivity fullText = TestHost.open(TestHost.home(), R.id.rl_parent4, QZWQuanWenActivity.class);
        RecyclerView list = fullText.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        // 63 entries at two a line make 31 full rows and one row holding the last entry alone, 32
        // rows in all.
        assertEquals(32, adapter.getItemCount());
        assertEquals("1、天地玄黄，宇宙洪荒。日月盈昃，辰宿列张。寒来暑往，秋收冬藏。闰余成岁，律吕调阳。", line(list, 0));
        assertEquals("32、孤陋寡闻，愚蒙等诮。谓语助者，焉哉乎也。", line(list, 31));

        fullText.findViewById(R.id.szjqw_back_btn).performClick();
        assertTrue(fullText.isFinishing());
    }

    private static String line(RecyclerView list, int position) {
        // Creating and binding a holder by hand lets any row be read without scrolling the list to
        // it.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return text(holder.itemView, R.id.fruit_name);
    }

    @Test
    public void episodesOpenTheReaderWithTheirSlices() throws Exception {
        TestHost.home().findViewById(R.id.rl_parent4).performClick();
        // The intent the full-text cell sent carries every entry; retargeting it builds the
        // episode screen, which reads the same Home extras.
        Intent all = TestHost.nextIntent().setClass(RuntimeEnvironment.getApplication(), ShengHuoLiYiActivity.class);
        ShengHuoLiYiActivity episodes = Robolectric.buildActivity(ShengHuoLiYiActivity.class, all).setup().get();
        int[] rows = {R.id.cs_dyj_rl0, R.id.cs_rl1, R.id.cs_rl2, R.id.cs_rl3};
        // Episode i covers titles from starts[i] up to ends[i], exclusive: two entries for the
        // first episode, three for each of the others.
        int[] starts = {0, 2, 5, 8};
        int[] ends = {2, 5, 8, 11};
        ArrayList<String> titles = all.getStringArrayListExtra("HomejiaoyuTitle");
        Intent reader = null;
        // The third episode goes last: the app refills the same lists on every click.
        for (int i : new int[] {0, 1, 3, 2}) {
            episodes.findViewById(rows[i]).performClick();
            reader = TestHost.nextIntent();
            assertEquals(titles.subList(starts[i], ends[i]), reader.getStringArrayListExtra("JYPjiaoyuTitle"));
            assertEquals(starts[i], reader.getIntExtra("game615Start", -1));
            // Episode numbers start at 1 while the loop index starts at 0.
            assertEquals(i + 1, reader.getIntExtra("VideoHttpSite", -1));
        }

        // The reader is built from the last intent sent, the third episode's.
        PlayTextVideoActivity third = Robolectric.buildActivity(PlayTextVideoActivity.class, reader).setup().get();
        ViewPager2 pager = pager(third);
        assertEquals("第三集", ((TextView) third.findViewById(R.id.wzj_jishu_tv)).getText().toString());
        assertEquals(3, pager.getAdapter().getItemCount());
        // The first page plays sound 5, the episode's start offset plus page 0.
        TestHost.assertPlaying("sounds/game615_qzw_5.mp3");
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i, false);
            // Each page change is given time to lay out before its view is looked up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(i);
            assertEquals(titles.get(5 + i), text(page, R.id.page_title));
            // Offsets 5 to 7 are entries 6 to 8 of the whole text.
            assertEquals("千字文第" + (6 + i) + "段", text(page, R.id.page_des));
        }
    }
}
