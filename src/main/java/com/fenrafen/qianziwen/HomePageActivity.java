/*
 * Home screen that parses the bundled qzw.plist into a dictionary, plays looping background music
 * from assets and routes every tile tap through one click handler. A section tile copies the
 * pinyin, title, description and content strings for a fixed range of numbered plist entries into
 * four parallel lists and sends them to that section's activity. The mediaPlayer field is shared
 * by the lifecycle callbacks. Resume and restart release it and let playMusic put a new player in
 * its place, while pause, stop and destroy only release it. On create and on restart, a first-run
 * flag in shared preferences decides whether to open the intro activity or to close this screen.
 * Back asks for confirmation and then ends the whole process.
 */
package com.fenrafen.qianziwen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListFormatException;
import com.dd.plist.PropertyListParser;
import com.fenrafen.qianziwen.RecyclerView.QZWQuanWenActivity;
import com.fenrafen.qianziwen.more.MoreActivity;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class HomePageActivity extends Activity implements View.OnClickListener
{
    /**
     * Tiles 0 to 4 have cases in onClick; taps on tiles 5 to 8 reach the default branch and do
     * nothing.
     */
    RelativeLayout parent0Layout;
    RelativeLayout parent1Layout;
    RelativeLayout parent2Layout;
    RelativeLayout parent3Layout;
    RelativeLayout parent4Layout;
    RelativeLayout parent5Layout;
    RelativeLayout parent6Layout;
    RelativeLayout parent7Layout;
    RelativeLayout parent8Layout;
    RelativeLayout videoLayout;
    Button morePageButton;
    /**
     * Replaced by a fresh instance on every playMusic call, so this first instance is only ever
     * released.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Stays null if parsing qzw.plist fails, and every section case in onClick reads from it.
     */
    NSDictionary plist = null;
    /**
     * One-based entry number used in plist keys, always listIndex + 1.
     */
    private int pageNumber = 0;


    /**
     * Shared loop counter for the section loops in onClick, kept as a field rather than a local.
     */
    int listIndex;
    /**
     * The four lists are parallel: position i in each holds a field of the same plist entry.
     * onClick clears all four before every tap.
     */
    ArrayList<String> pinyinList = new ArrayList<>();
    ArrayList<String> titleList = new ArrayList<>();
    ArrayList<String> descriptionList = new ArrayList<>();
    ArrayList<String> contentList = new ArrayList<>();

    /**
     * Assigned in onCreate and read again in onRestart, which runs only after onCreate.
     */
    SharedPreferences firstRunPreferences;

    /**
     * Builds a new player each call without releasing the one it replaces, so every caller
     * releases mediaPlayer first. On any exception the trace is printed and the new player is left
     * unstarted.
     */
    private void playMusic(boolean isLoop, String musicFileName)
    {
        try
        {
            mediaPlayer = new MediaPlayer();
            AssetFileDescriptor afd = getAssets().openFd(musicFileName);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The descriptor can be closed once setDataSource has taken its file descriptor,
            // offset and length.
            afd.close();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Synchronous prepare, so start below runs only on a player that is ready.
            mediaPlayer.prepare();
            mediaPlayer.setLooping(isLoop);
            mediaPlayer.start();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        // Attached even when the try block failed. It only logs, so playback is not restarted from
        // here.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer mp)
            {
                Log.d("tag", "播放完毕");
            }
        });
    }

    protected void onStart()
    {
        super.onStart();
        Log.d("HomePageActivity", "onStart");
    }

    protected void onResume()
    {
        super.onResume();
        // onResume also runs right after onRestart, so the player that onRestart started is
        // released and replaced here.
        mediaPlayer.release();
        playMusic(true, "bgmusic_gate.mp3");
        Log.d("HomePageActivity", "onResume");

    }

    protected void onPause()
    {
        super.onPause();
        // Music stops whenever the screen loses the foreground, because pause, stop and destroy
        // each release the player.
        mediaPlayer.release();
        Log.d("HomePageActivity", "onPause");
    }

    protected void onStop()
    {
        super.onStop();
        mediaPlayer.release();
        Log.d("HomePageActivity", "onStop");
    }

    protected void onDestroy()
    {
        super.onDestroy();
        mediaPlayer.release();
        Log.d("HomePageActivity", "onDestroy");
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        Log.d("HomePageActivity", "onRestart");

        // A missing key counts as true, so the screen closes on return unless the flag has been
        // written as false.
        if(firstRunPreferences.getBoolean("FirstStart", true))
        {
            Log.d("HomePageActivity", "onRestart sharedPreferences true");
            finish();
        }
        else
        {
            Log.d("HomePageActivity", "onRestart sharedPreferences false");
            mediaPlayer.release();
            playMusic(true, "bgmusic_gate.mp3");
        }
    }

    /**
     * Compares the current epoch time in milliseconds with a fixed cutoff and, once past it, shows
     * a toast and finishes. finish does not return early, so the rest of onCreate still runs after
     * it.
     */
    private void checkExpiry()
    {
        // Cutoff in milliseconds since the epoch, compared directly with System.currentTimeMillis.
        long expiryTs = 1690604185000L;
        long ts = System.currentTimeMillis();
        if(ts > expiryTs)
        {
            Log.d("test", "  当前时间戳1->:" + ts);
            Log.d("test", "  appEndTime->:" + expiryTs);
            Toast.makeText(this, "请下载最新版本！", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Try-with-resources closes the asset stream. The layout is set only after a successful
        // parse.
        try(InputStream plistStream = getAssets().open("qzw.plist"))
        {
            // The cast requires the plist's root object to be a dictionary.
            plist = (NSDictionary)PropertyListParser.parse(plistStream);
            setContentView(R.layout.activity_home_page);

        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        catch(PropertyListFormatException e)
        {
            e.printStackTrace();
        }
        catch(ParseException e)
        {
            e.printStackTrace();
        }
        catch(ParserConfigurationException e)
        {
            e.printStackTrace();
        }
        catch(SAXException e)
        {
            e.printStackTrace();
        }

        // Each view below registers this activity as its listener, so every tap is dispatched by
        // view id in onClick.
        morePageButton = findViewById(R.id.more_page_btn);
        morePageButton.setOnClickListener(this);

        videoLayout = findViewById(R.id.video_rl);
        videoLayout.setOnClickListener(this);

        parent0Layout = findViewById(R.id.rl_parent0);
        parent0Layout.setOnClickListener(this);
        TextView text0 = findViewById(R.id.tv_text0);

        parent1Layout = findViewById(R.id.rl_parent1);
        parent1Layout.setOnClickListener(this);
        TextView text1 = findViewById(R.id.tv_text1);
        ImageView ivLock1 = findViewById(R.id.iv_lock1);

        parent2Layout = findViewById(R.id.rl_parent2);
        parent2Layout.setOnClickListener(this);
        TextView text2 = findViewById(R.id.tv_text2);
        ImageView ivLock2 = findViewById(R.id.iv_lock2);

        parent3Layout = findViewById(R.id.rl_parent3);
        parent3Layout.setOnClickListener(this);
        TextView text3 = findViewById(R.id.tv_text3);
        ImageView ivLock3 = findViewById(R.id.iv_lock3);

        parent4Layout = findViewById(R.id.rl_parent4);
        parent4Layout.setOnClickListener(this);
        TextView text4 = findViewById(R.id.tv_text4);
        ImageView ivLock4 = findViewById(R.id.iv_lock4);

        parent5Layout = findViewById(R.id.rl_parent5);
        parent5Layout.setOnClickListener(this);
        TextView text5 = findViewById(R.id.tv_text5);
        ImageView ivLock5 = findViewById(R.id.iv_lock5);

        parent6Layout = findViewById(R.id.rl_parent6);
        parent6Layout.setOnClickListener(this);
        TextView text6 = findViewById(R.id.tv_text6);
        ImageView ivLock6 = findViewById(R.id.iv_lock6);

        parent7Layout = findViewById(R.id.rl_parent7);
        parent7Layout.setOnClickListener(this);
        TextView text7 = findViewById(R.id.tv_text7);
        ImageView ivLock7 = findViewById(R.id.iv_lock7);

        parent8Layout = findViewById(R.id.rl_parent8);
        parent8Layout.setOnClickListener(this);
        TextView text8 = findViewById(R.id.tv_text8);
        ImageView ivLock8 = findViewById(R.id.iv_lock8);

        // Runs before the first-run check, but cannot stop it, as noted at checkExpiry.
        checkExpiry();

        // The same preference file and key are read again in onRestart.
        firstRunPreferences = getSharedPreferences("FirstRun", MODE_PRIVATE);
        // On a first run the intro activity opens on top of this one, and onRestart later checks
        // the same flag when the user returns here.
        if(firstRunPreferences.getBoolean("FirstStart", true))
        {
            Intent firstStartIntent = new Intent(HomePageActivity.this, FirststartPAActivity.class);
            startActivity(firstStartIntent);
        }
    }

    @Override
    public void onClick(View v)
    {
        // Cleared on every tap, including the more and video taps, so each launch carries only the
        // entries of the section tapped.
        pinyinList.clear();
        titleList.clear();
        descriptionList.clear();
        contentList.clear();
        switch(v.getId())
        {
            case R.id.more_page_btn:
            {
                Intent moreIntent = new Intent(HomePageActivity.this, MoreActivity.class);
                startActivity(moreIntent);
                break;
            }
            case R.id.video_rl:
            {
                Intent videoIntent = new Intent(HomePageActivity.this, QuanWenVideoActivity.class);
                startActivity(videoIntent);
                break;
            }
            case R.id.rl_parent0:
            {
                Intent diyiIntent = new Intent(HomePageActivity.this, DiYiPianActivity.class);
                // Reads entries 1 to 9. For example, listIndex 0 gives pageNumber 1 and the key
                // game615_qzw_1_py.
                for(listIndex = 0; listIndex < 9; listIndex++)
                {
                    pageNumber = listIndex + 1;
                    // objectForKey is chained straight into toJavaObject, so entries 1 to 63 must
                    // each have all four keys.
                    pinyinList.add(plist.objectForKey("game615_qzw_" + pageNumber + "_py").toJavaObject().toString());
                    titleList.add(plist.objectForKey("game615_qzw_" + pageNumber + "_title").toJavaObject().toString());
                    descriptionList.add(plist.objectForKey("game615_qzw_" + pageNumber + "_des").toJavaObject().toString());
                    contentList.add(plist.objectForKey("game615_qzw_" + pageNumber + "_content").toJavaObject().toString());
                }

                // Every section passes the same four extra names, so each receiving activity reads
                // its lists under identical keys.
                diyiIntent.putStringArrayListExtra("HomejiaoyuPy", pinyinList);
                diyiIntent.putStringArrayListExtra("HomejiaoyuTitle", titleList);
                diyiIntent.putStringArrayListExtra("HomejiaoyuDes", descriptionList);
                diyiIntent.putStringArrayListExtra("HomejiaoyuContent", contentList);
                startActivity(diyiIntent);
                break;
            }
            case R.id.rl_parent1:
            {
                Intent dierIntent = new Intent(HomePageActivity.this, DiErPianActivity.class);

                // Reads entries 10 to 26, which is 17 entries.
                for(listIndex = 9; listIndex < 26; listIndex++)
                {
                    pageNumber = listIndex + 1;
                    pinyinList.add(plist.objectForKey("game615_qzw_" + pageNumber + "_py").toJavaObject().toString());
                    titleList.add(plist.objectForKey("game615_qzw_" + pageNumber + "_title").toJavaObject().toString());
                    descriptionList.add(plist.objectForKey("game615_qzw_" + pageNumber + "_des").toJavaObject().toString());
                    contentList.add(plist.objectForKey("game615_qzw_" + pageNumber + "_content").toJavaObject().toString());
                }

                dierIntent.putStringArrayListExtra("HomejiaoyuPy", pinyinList);
                dierIntent.putStringArrayListExtra("HomejiaoyuTitle", titleList);
                dierIntent.putStringArrayListExtra("HomejiaoyuDes", descriptionList);
                dierIntent.putStringArrayListExtra("HomejiaoyuContent", contentList);
                startActivity(dierIntent);
                break;
            }
            case R.id.rl_parent2:
            {
                Intent diSanIntent = new Intent(HomePageActivity.this, DiSanPianActivity.class);

                // Reads entries 27 to 41, which is 15 entries.
                for(listIndex = 26; listIndex < 41; listIndex++)
                {
                    pageNumber = listIndex + 1;
                    pinyinList.add(plist.objectForKey("game615_qzw_" + pageNumber + "_py").toJavaObject().toString());
                    titleList.add(plist.objectForKey("game615_qzw_" + pageNumber + "_title").toJavaObject().toString());
                    descriptionList.add(plist.objectForKey("game615_qzw_" + pageNumber + "_des").toJavaObject().toString());
                    contentList.add(plist.objectForKey("game615_qzw_" + pageNumber + "_content").toJavaObject().toString());
                }

                diSanIntent.putStringArrayListExtra("HomejiaoyuPy", pinyinList);
                diSanIntent.putStringArrayListExtra("HomejiaoyuTitle", titleList);
                diSanIntent.putStringArrayListExtra("HomejiaoyuDes", descriptionList);
                diSanIntent.putStringArrayListExtra("HomejiaoyuContent", contentList);
                startActivity(diSanIntent);
                break;
            }
            case R.id.rl_parent3:
            {
                Intent diSiIntent = new Intent(HomePageActivity.this, DiSiPianActivity.class);

                // Reads entries 42 to 63, which is 22 entries.
                for(listIndex = 41; listIndex < 63; listIndex++)
                {
                    pageNumber = listIndex + 1;
                    pinyinList.add(plist.objectForKey("game615_qzw_" + pageNumber + "_py").toJavaObject().toString());
                    titleList.add(plist.objectForKey("game615_qzw_" + pageNumber + "_title").toJavaObject().toString());
                    descriptionList.add(plist.objectForKey("game615_qzw_" + pageNumber + "_des").toJavaObject().toString());
                    contentList.add(plist.objectForKey("game615_qzw_" + pageNumber + "_content").toJavaObject().toString());
                }

                diSiIntent.putStringArrayListExtra("HomejiaoyuPy", pinyinList);
                diSiIntent.putStringArrayListExtra("HomejiaoyuTitle", titleList);
                diSiIntent.putStringArrayListExtra("HomejiaoyuDes", descriptionList);
                diSiIntent.putStringArrayListExtra("HomejiaoyuContent", contentList);
                startActivity(diSiIntent);
                break;
            }
            case R.id.rl_parent4:
            {
                Intent quanwenIntent = new Intent(HomePageActivity.this, QZWQuanWenActivity.class);
                // Reads every entry from 1 to 63, the union of the four section ranges (9 + 17 +
                // 15 + 22 = 63).
                for(listIndex = 0; listIndex < 63; listIndex++)
                {
                    pageNumber = listIndex + 1;
                    pinyinList.add(plist.objectForKey("game615_qzw_" + pageNumber + "_py").toJavaObject().toString());
                    titleList.add(plist.objectForKey("game615_qzw_" + pageNumber + "_title").toJavaObject().toString());
                    descriptionList.add(plist.objectForKey("game615_qzw_" + pageNumber + "_des").toJavaObject().toString());
                    contentList.add(plist.objectForKey("game615_qzw_" + pageNumber + "_content").toJavaObject().toString());
                }

                quanwenIntent.putStringArrayListExtra("HomejiaoyuPy", pinyinList);
                quanwenIntent.putStringArrayListExtra("HomejiaoyuTitle", titleList);
                quanwenIntent.putStringArrayListExtra("HomejiaoyuDes", descriptionList);
                quanwenIntent.putStringArrayListExtra("HomejiaoyuContent", contentList);
                startActivity(quanwenIntent);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onBackPressed()
    {
        // Confirming ends the app and cancelling only dismisses the dialog. super.onBackPressed is
        // never called, so back alone never closes this screen.
        new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("你确定要退出吗？").setPositiveButton("确定", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                finish();
                // Ends the entire app process right after finish, which also takes down any other
                // activities still in the back stack.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
            }
        }).show();
    }
}
