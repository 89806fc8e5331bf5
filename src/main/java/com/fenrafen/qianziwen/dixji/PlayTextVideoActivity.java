/*
 * Plays numbered audio clips from assets while the user pages sideways through text cards, and can
 * hand off to a network video screen. onCreate reads four parallel string lists, a starting clip
 * number and a video number from the intent, then posts PagerSetupTask to run 100 ms later. That
 * task builds the ViewPager2, copies the lists into its adapter, and on each page selection plays
 * the clip numbered page index plus start number. Every path shares the mediaPlayer field: each
 * releases the current player before playSound replaces it with a new one.
 */
package com.fenrafen.qianziwen.dixji;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrafen.qianziwen.PlayNetVideoActivity;
import com.fenrafen.qianziwen.R;
import com.fenrafen.qianziwen.TextPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PlayTextVideoActivity extends AppCompatActivity implements View.OnClickListener {
    TextView diXjiText;
    Button backButton;
    Button playButton;
    Button videoButton;
    private ViewPager2 viewPager;
    /**
     * Holds the number of the clip to play. It stays 0 until a page is selected, so the play
     * button pressed before any selection targets clip 0.
     */
    private int currentPage=0;
    MediaPlayer mediaPlayer = new MediaPlayer();

    ArrayList<String> pinyinList;
    ArrayList<String> titleList;
    ArrayList<String> descList;
    ArrayList<String> contentList;
    private int index;
    /**
     * This offset is added to the page index to get a clip number; it defaults to 1 when the
     * intent lacks it.
     */
    private int musicStart;
    /**
     * This number is inserted into the video URL, and it defaults to 1.
     */
    private int videoSite;
    /**
     * Builds a new player on every call, so callers release the previous one first. The
     * descriptor's start offset and length are passed because asset files sit inside the package,
     * and the descriptor can be closed once the data source is set. prepare blocks until the
     * player is ready; any failure, such as a missing file, is printed and nothing plays.
     */
    private void playSound(boolean loop,String fileName) {
        try {
            mediaPlayer = new MediaPlayer();
            final AssetFileDescriptor afd = getAssets().openFd(fileName); //获取assets目录下的资源
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            mediaPlayer.prepare();//准备
            mediaPlayer.setLooping(loop); //是否重复播放
            mediaPlayer.start();//开始播放
        } catch (Exception e) {
            e.printStackTrace();

        }
        //监听器
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                Log.d("PlayTextVideoActivity", "播放完毕");
            }
        });
    }
    @Override
    public void onClick(View view){
        Intent intent;
        switch (view.getId()){


        case R.id.wzj_back_btn:
            mediaPlayer.release();
            finish();
            break;
        case R.id.wzj_play_btn:
            mediaPlayer.release();
            // Replays the clip for the current page; for example, currentPage 7 gives
            // sounds/game615_qzw_7.mp3.
            playSound(false,"sounds/game615_qzw_"+currentPage+".mp3");
            break;
        case R.id.wzj_video_btn:
            // Audio is released before leaving for the video screen, which receives a URL ending
            // in videoSite plus the FLV extension.
            mediaPlayer.release();
            intent = new Intent(this, PlayNetVideoActivity.class);
            intent.putExtra("playVideoHttp","http://video.example/"+videoSite+".FLV");
            startActivity(intent);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_text_video);

        diXjiText = findViewById(R.id.wzj_jishu_tv);

        backButton = findViewById(R.id.wzj_back_btn);
        backButton.setOnClickListener(this);
        playButton = findViewById(R.id.wzj_play_btn);
        playButton.setOnClickListener(this);
        videoButton = findViewById(R.id.wzj_video_btn);
        videoButton.setOnClickListener(this);

        Intent intent=getIntent();
        pinyinList=intent.getStringArrayListExtra("JYPjiaoyuPy");
        titleList=intent.getStringArrayListExtra("JYPjiaoyuTitle");
        descList=intent.getStringArrayListExtra("JYPjiaoyuDes");
        contentList=intent.getStringArrayListExtra("JYPjiaoyuContent");
        musicStart=intent.getIntExtra("game615Start",1);
        videoSite=intent.getIntExtra("VideoHttpSite",1);
        String text=intent.getStringExtra("diXji");
        diXjiText.setText(text);
        Log.d("PlayTextVideoActivity", "szjP5："+"game615Start:"+musicStart);
        Log.d("PlayTextVideoActivity", "szjP5："+"VideoHttpSite:"+videoSite);
        Handler handler = new Handler();
        // The pager is built 100 ms after onCreate, through a Handler on the main thread's looper.
        handler.postDelayed(new PagerSetupTask(), 100);

    }

    class PagerSetupTask implements Runnable {
        @Override
        public void run() {
            viewPager = findViewById(R.id.wyxx_viewPager2);

            viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            // Puts a 15-pixel gap between adjacent pages.
            viewPager.setPageTransformer(new MarginPageTransformer(15));
            TextPagerAdapter adapter = new TextPagerAdapter
                    (PlayTextVideoActivity.this, viewPager);
            viewPager.setAdapter(adapter);
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback()
            {
                @Override
                public void onPageScrollStateChanged(int state)
                {
                    super.onPageScrollStateChanged(state);
                    Log.d("PlayTextVideoActivity", "onPageScrollStateChanged");
                }
                @Override
                public void onPageScrolled(int position, float
                        positionOffset, int positionOffsetPixels)
                {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    Log.d("PlayTextVideoActivity", "onPageScrolled");
                    Log.d("PlayTextVideoActivity", "onPageScrolled position:"+position);

                }

                @Override
                public void onPageSelected(int position)
                {
                    super.onPageSelected(position);
                    Log.d("PlayTextVideoActivity", "onPageSelected");
                    Log.d("PlayTextVideoActivity", "onPageSelected position:"+position);

                // Maps the page to a clip: with musicStart 5, selecting page 2 plays clip 7. The
                // old player is released first because playSound always creates a new one.
                currentPage = position + musicStart;
                mediaPlayer.release();
                playSound(false,"sounds/game615_qzw_"+currentPage+".mp3");
                }
            });
            List<String> JiaoyuPyList=new ArrayList<>();
            List<String> JiaoyuTitleList=new ArrayList<>();
            List<String> JiaoyuDesList=new ArrayList<>();
            List<String> JiaoyuContentList=new ArrayList<>();
            // The loop is bounded by the pinyin list's size, so the title, description and content
            // lists must be at least that long. The index field is reused as the counter.
            for (index = 0; index < pinyinList.size(); index ++) {
                Log.d("PlayTextVideoActivity", "ListJiaoyuPy：" + titleList.get(index));
                JiaoyuPyList.add(pinyinList.get(index));
                JiaoyuTitleList.add(titleList.get(index));
                JiaoyuDesList.add(descList.get(index));
                JiaoyuContentList.add(contentList.get(index));

            }
            // The adapter gets new lists filled from the intent's lists, not the intent's list
            // objects themselves.
            adapter.setData(JiaoyuPyList,JiaoyuTitleList,JiaoyuDesList,JiaoyuContentList);
        }

    }

    @Override
    protected void onDestroy() {
        //Activity销毁时，停止播放，释放资源。不做这个操作，即使退出还是能听到声音
        super.onDestroy();
        mediaPlayer.release();
        Log.d("PlayTextVideoActivity", "onDestroy");
    }
    @Override
    protected void onPause() {
        super.onPause();
        Log.d("PlayTextVideoActivity", "onPause");
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("PlayTextVideoActivity", "onRestart");
    }
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("PlayTextVideoActivity", "onResume");
    }
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("PlayTextVideoActivity", "onStart");
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Releasing here stops the sound once the screen is no longer visible; onPause leaves it
        // playing.
        mediaPlayer.release();
        Log.d("PlayTextVideoActivity", "onStop");
    }
}
