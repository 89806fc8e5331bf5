/*
 * Builds a scrollable menu of video rows from a fixed layout and opens a separate player screen
 * for the row the user taps. onCreate looks up fifty row containers, fifty title views and fifty
 * content views by id, and registers this activity as the click listener on each row and on the
 * back button. It then fills rows 0 through 27 with alternating backgrounds and fixed captions.
 * onClick turns the tapped view's id into one hard-coded video address and passes it to
 * PlayNetVideoActivity in an Intent extra. The activity holds a MediaPlayer that both onClick and
 * onDestroy release.
 */
package com.fenrafen.qianziwen;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Acts as the single click listener for every row and for the back button, so each click is told
 * apart only by the view id in onClick's switch.
 */
public class QuanWenVideoActivity extends AppCompatActivity implements View.OnClickListener {
    TextView titleView;
    Button backButton;



    /**
     * Slot i holds the layout view with id allp_rl<i>, so the index here matches the row number
     * used in the switch cases and the setup loops; 50 slots cover ids 0 to 49.
     */
    RelativeLayout[] episodeLayouts = new RelativeLayout[50];
    /**
     * Slot i holds allp_top_tv<i>, the upper caption of row i, filled from episodeTitles at the
     * same index.
     */
    TextView[] episodeTitleViews = new TextView[50];
    /**
     * Slot i holds allp_cont_tv<i>, the lower caption of row i; onCreate writes fixed text into
     * slots 0 to 27 only.
     */
    TextView[] contentTextViews = new TextView[50];
    //剧集名称数组
    String[] episodeTitles = new String[50];
    /**
     * Created along with the activity and released in onClick and onDestroy; nothing in this class
     * prepares it or starts it.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Left at the int default of 0 until the setup loops run, which is why the row 0 setup can
     * index with it and still reach slot 0. Every loop in onCreate reuses it as the loop counter,
     * so it ends at 28 after onCreate.
     */
    int currentIndex;


    //每集按钮监听器
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Set only inside the branches that open the player screen; it stays null for back and for
        // unmatched ids.
        Intent intent = null;
        //销毁播放源
        mediaPlayer.release();
        // These clears run before the switch, so every click empties all four lists, whichever
        // branch follows.
        pinyinList.clear();
        titleList.clear();
        descriptionList.clear();
        contentList.clear();
        // Compares against R.id constants. The lint suppression on the method covers projects
        // where resource ids are not compile-time constants; a switch over them would then need
        // if/else.
        switch (v.getId()){
            // Closing the screen happens after the release and clears above, and finish then leads
            // to onDestroy, which releases the player a second time.
            case R.id.allp_back_btn:
                finish();
                break;
            // Row 0 is the first entry in the list, but the clip it opens is numbered 36, not 0.
            // The row number and the clip number differ for rows 0 and 25 to 27, so the mapping
            // cannot be derived from the row index.
            case R.id.allp_rl0:
                // Every case builds a new explicit Intent aimed at the player activity, so only
                // that screen receives the address.
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                // The address goes under the key playVideoHttp; the receiving activity has to read
                // the same key to get it, and every case uses this same key.
                intent.putExtra("playVideoHttp","http://video0.example/36.FLV");

                // Starting the player leaves this activity on the back stack, so returning from
                // the player shows the list again.
                startActivity(intent);
                break;
            // Rows 1 through 24 follow one pattern: row n opens the clip numbered n, for example
            // row 7 opens clip 7. Their captions come from the middle setup loop.
            case R.id.allp_rl1:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/1.FLV");

                startActivity(intent);
                break;
            case R.id.allp_rl2:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/2.FLV");

                startActivity(intent);
                break;
            case R.id.allp_rl3:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/3.FLV");

                startActivity(intent);
                break;
            case R.id.allp_rl4:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/4.FLV");

                startActivity(intent);
                break;
            case R.id.allp_rl5:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/5.FLV");

                startActivity(intent);
                break;
            case R.id.allp_rl6:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/6.FLV");

                startActivity(intent);
                break;
            case R.id.allp_rl7:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/7.FLV");

                startActivity(intent);
                break;
            case R.id.allp_rl8:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/8.FLV");

                startActivity(intent);
                break;
            case R.id.allp_rl9:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/9.FLV");
                
                startActivity(intent);
                break;
            case R.id.allp_rl10:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/10.FLV");
                
                startActivity(intent);
                break;
            case R.id.allp_rl11:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/11.FLV");
                
                startActivity(intent);
                break;
            case R.id.allp_rl12:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/12.FLV");
                
                startActivity(intent);
                break;
            case R.id.allp_rl13:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/13.FLV");
                
                startActivity(intent);
                break;
            case R.id.allp_rl14:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/14.FLV");
                
                startActivity(intent);
                break;
            case R.id.allp_rl15:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/15.FLV");
                
                startActivity(intent);
                break;
            case R.id.allp_rl16:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/16.FLV");
                
                startActivity(intent);
                break;
            case R.id.allp_rl17:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/17.FLV");
                
                startActivity(intent);
                break;
            case R.id.allp_rl18:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/18.FLV");
                
                startActivity(intent);
                break;
            case R.id.allp_rl19:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/19.FLV");
                
                startActivity(intent);
                break;
            case R.id.allp_rl20:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/20.FLV");
                
                startActivity(intent);
                break;
            case R.id.allp_rl21:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/21.FLV");
                
                startActivity(intent);
                break;
            case R.id.allp_rl22:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/22.FLV");
                
                startActivity(intent);
                break;
            case R.id.allp_rl23:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/23.FLV");
                
                startActivity(intent);
                break;
            case R.id.allp_rl24:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/24.FLV");
                
                startActivity(intent);
                break;
            // Row 25, captioned in the first single-row loop, opens clip 37.
            case R.id.allp_rl25:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/37.FLV");
                
                startActivity(intent);
                break;
            // Row 26 opens clip 39, so consecutive rows 26 and 27 point to clips out of numeric
            // order. Change the number here together with the row's caption when editing the
            // mapping.
            case R.id.allp_rl26:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/39.FLV");
                
                startActivity(intent);
                break;
            // Row 27 is the last row that gets a caption and is the last row with a case here; it
            // opens clip 38.
            case R.id.allp_rl27:
                intent = new Intent(QuanWenVideoActivity.this, PlayNetVideoActivity.class);
                intent.putExtra("playVideoHttp","http://video0.example/38.FLV");
                
                startActivity(intent);
                break;

            // Ids with no case land here. That includes rows 28 to 49, which have listeners from
            // onCreate, so tapping them only runs the release and list clears above.
            default:
                break;
        }
    }

    /**
     * Four lists that onClick empties on every click; this class never adds entries to them.
     */
    ArrayList<String> pinyinList = new ArrayList<>();
    ArrayList<String> titleList= new ArrayList<>();
    ArrayList<String> descriptionList= new ArrayList<>();
    ArrayList<String> contentList= new ArrayList<>();




    /**
     * Setup must look up each view before calling any setter on it, because every array slot stays
     * null until findViewById fills it. Row listeners are registered before the captions are
     * written.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every lookup below depends on this layout defining all the ids it asks for. An id
        // missing from the layout returns null, and the setOnClickListener call in the next line
        // then throws.
        setContentView(R.layout.activity_all_pian);

        //返回按键
        backButton = findViewById(R.id.allp_back_btn);
        // Passing this routes the back button through the same onClick switch as the rows, where
        // case allp_back_btn finishes the activity.
        backButton.setOnClickListener(this);

        //主标题
        titleView = findViewById(R.id.allp_pian_tv);

        //遍历所有集按钮
        /*获取所有按钮和标题*/
        episodeLayouts[0] = findViewById(R.id.allp_rl0);
        // Each row lookup is followed at once by its listener registration, which pairs the array
        // slot with the id of the same number: slot 5 gets allp_rl5.
        episodeLayouts[0].setOnClickListener(this);
        episodeLayouts[1] = findViewById(R.id.allp_rl1);
        episodeLayouts[1].setOnClickListener(this);
        episodeLayouts[2] = findViewById(R.id.allp_rl2);
        episodeLayouts[2].setOnClickListener(this);
        episodeLayouts[3] = findViewById(R.id.allp_rl3);
        episodeLayouts[3].setOnClickListener(this);
        episodeLayouts[4] = findViewById(R.id.allp_rl4);
        episodeLayouts[4].setOnClickListener(this);
        episodeLayouts[5] = findViewById(R.id.allp_rl5);
        episodeLayouts[5].setOnClickListener(this);
        episodeLayouts[6] = findViewById(R.id.allp_rl6);
        episodeLayouts[6].setOnClickListener(this);
        episodeLayouts[7] = findViewById(R.id.allp_rl7);
        episodeLayouts[7].setOnClickListener(this);
        episodeLayouts[8] = findViewById(R.id.allp_rl8);
        episodeLayouts[8].setOnClickListener(this);
        episodeLayouts[9] = findViewById(R.id.allp_rl9);
        episodeLayouts[9].setOnClickListener(this);
        episodeLayouts[10] = findViewById(R.id.allp_rl10);
        episodeLayouts[10].setOnClickListener(this);
        episodeLayouts[11] = findViewById(R.id.allp_rl11);
        episodeLayouts[11].setOnClickListener(this);
        episodeLayouts[12] = findViewById(R.id.allp_rl12);
        episodeLayouts[12].setOnClickListener(this);
        episodeLayouts[13] = findViewById(R.id.allp_rl13);
        episodeLayouts[13].setOnClickListener(this);
        episodeLayouts[14] = findViewById(R.id.allp_rl14);
        episodeLayouts[14].setOnClickListener(this);
        episodeLayouts[15] = findViewById(R.id.allp_rl15);
        episodeLayouts[15].setOnClickListener(this);
        episodeLayouts[16] = findViewById(R.id.allp_rl16);
        episodeLayouts[16].setOnClickListener(this);
        episodeLayouts[17] = findViewById(R.id.allp_rl17);
        episodeLayouts[17].setOnClickListener(this);
        episodeLayouts[18] = findViewById(R.id.allp_rl18);
        episodeLayouts[18].setOnClickListener(this);
        episodeLayouts[19] = findViewById(R.id.allp_rl19);
        episodeLayouts[19].setOnClickListener(this);
        episodeLayouts[20] = findViewById(R.id.allp_rl20);
        episodeLayouts[20].setOnClickListener(this);
        episodeLayouts[21] = findViewById(R.id.allp_rl21);
        episodeLayouts[21].setOnClickListener(this);
        episodeLayouts[22] = findViewById(R.id.allp_rl22);
        episodeLayouts[22].setOnClickListener(this);
        episodeLayouts[23] = findViewById(R.id.allp_rl23);
        episodeLayouts[23].setOnClickListener(this);
        episodeLayouts[24] = findViewById(R.id.allp_rl24);
        episodeLayouts[24].setOnClickListener(this);
        episodeLayouts[25] = findViewById(R.id.allp_rl25);
        episodeLayouts[25].setOnClickListener(this);
        episodeLayouts[26] = findViewById(R.id.allp_rl26);
        episodeLayouts[26].setOnClickListener(this);
        episodeLayouts[27] = findViewById(R.id.allp_rl27);
        episodeLayouts[27].setOnClickListener(this);
        // Rows 28 to 49 are looked up and made clickable the same way as earlier rows, but
        // onCreate gives them no visibility change, background or text. onClick has no case for
        // their ids.
        episodeLayouts[28] = findViewById(R.id.allp_rl28);
        episodeLayouts[28].setOnClickListener(this);
        episodeLayouts[29] = findViewById(R.id.allp_rl29);
        episodeLayouts[29].setOnClickListener(this);
        episodeLayouts[30] = findViewById(R.id.allp_rl30);
        episodeLayouts[30].setOnClickListener(this);
        episodeLayouts[31] = findViewById(R.id.allp_rl31);
        episodeLayouts[31].setOnClickListener(this);
        episodeLayouts[32] = findViewById(R.id.allp_rl32);
        episodeLayouts[32].setOnClickListener(this);
        episodeLayouts[33] = findViewById(R.id.allp_rl33);
        episodeLayouts[33].setOnClickListener(this);
        episodeLayouts[34] = findViewById(R.id.allp_rl34);
        episodeLayouts[34].setOnClickListener(this);
        episodeLayouts[35] = findViewById(R.id.allp_rl35);
        episodeLayouts[35].setOnClickListener(this);
        episodeLayouts[36] = findViewById(R.id.allp_rl36);
        episodeLayouts[36].setOnClickListener(this);
        episodeLayouts[37] = findViewById(R.id.allp_rl37);
        episodeLayouts[37].setOnClickListener(this);
        episodeLayouts[38] = findViewById(R.id.allp_rl38);
        episodeLayouts[38].setOnClickListener(this);
        episodeLayouts[39] = findViewById(R.id.allp_rl39);
        episodeLayouts[39].setOnClickListener(this);
        episodeLayouts[40] = findViewById(R.id.allp_rl40);
        episodeLayouts[40].setOnClickListener(this);
        episodeLayouts[41] = findViewById(R.id.allp_rl41);
        episodeLayouts[41].setOnClickListener(this);
        episodeLayouts[42] = findViewById(R.id.allp_rl42);
        episodeLayouts[42].setOnClickListener(this);
        episodeLayouts[43] = findViewById(R.id.allp_rl43);
        episodeLayouts[43].setOnClickListener(this);
        episodeLayouts[44] = findViewById(R.id.allp_rl44);
        episodeLayouts[44].setOnClickListener(this);
        episodeLayouts[45] = findViewById(R.id.allp_rl45);
        episodeLayouts[45].setOnClickListener(this);
        episodeLayouts[46] = findViewById(R.id.allp_rl46);
        episodeLayouts[46].setOnClickListener(this);
        episodeLayouts[47] = findViewById(R.id.allp_rl47);
        episodeLayouts[47].setOnClickListener(this);
        episodeLayouts[48] = findViewById(R.id.allp_rl48);
        episodeLayouts[48].setOnClickListener(this);
        episodeLayouts[49] = findViewById(R.id.allp_rl49);
        episodeLayouts[49].setOnClickListener(this);

        /*获取所有标题组件*/
        episodeTitleViews[0] = findViewById(R.id.allp_top_tv0);
        // Caption views are only stored here; their text is set later in the row setup below, and
        // only for rows 0 to 27.
        episodeTitleViews[1] = findViewById(R.id.allp_top_tv1);
        episodeTitleViews[2] = findViewById(R.id.allp_top_tv2);
        episodeTitleViews[3] = findViewById(R.id.allp_top_tv3);
        episodeTitleViews[4] = findViewById(R.id.allp_top_tv4);
        episodeTitleViews[5] = findViewById(R.id.allp_top_tv5);
        episodeTitleViews[6] = findViewById(R.id.allp_top_tv6);
        episodeTitleViews[7] = findViewById(R.id.allp_top_tv7);
        episodeTitleViews[8] = findViewById(R.id.allp_top_tv8);
        episodeTitleViews[9] = findViewById(R.id.allp_top_tv9);
        episodeTitleViews[10] = findViewById(R.id.allp_top_tv10);
        episodeTitleViews[11] = findViewById(R.id.allp_top_tv11);
        episodeTitleViews[12] = findViewById(R.id.allp_top_tv12);
        episodeTitleViews[13] = findViewById(R.id.allp_top_tv13);
        episodeTitleViews[14] = findViewById(R.id.allp_top_tv14);
        episodeTitleViews[15] = findViewById(R.id.allp_top_tv15);
        episodeTitleViews[16] = findViewById(R.id.allp_top_tv16);
        episodeTitleViews[17] = findViewById(R.id.allp_top_tv17);
        episodeTitleViews[18] = findViewById(R.id.allp_top_tv18);
        episodeTitleViews[19] = findViewById(R.id.allp_top_tv19);
        episodeTitleViews[20] = findViewById(R.id.allp_top_tv20);
        episodeTitleViews[21] = findViewById(R.id.allp_top_tv21);
        episodeTitleViews[22] = findViewById(R.id.allp_top_tv22);
        episodeTitleViews[23] = findViewById(R.id.allp_top_tv23);
        episodeTitleViews[24] = findViewById(R.id.allp_top_tv24);
        episodeTitleViews[25] = findViewById(R.id.allp_top_tv25);
        episodeTitleViews[26] = findViewById(R.id.allp_top_tv26);
        episodeTitleViews[27] = findViewById(R.id.allp_top_tv27);
        episodeTitleViews[28] = findViewById(R.id.allp_top_tv28);
        episodeTitleViews[29] = findViewById(R.id.allp_top_tv29);
        episodeTitleViews[30] = findViewById(R.id.allp_top_tv30);
        episodeTitleViews[31] = findViewById(R.id.allp_top_tv31);
        episodeTitleViews[32] = findViewById(R.id.allp_top_tv32);
        episodeTitleViews[33] = findViewById(R.id.allp_top_tv33);
        episodeTitleViews[34] = findViewById(R.id.allp_top_tv34);
        episodeTitleViews[35] = findViewById(R.id.allp_top_tv35);
        episodeTitleViews[36] = findViewById(R.id.allp_top_tv36);
        episodeTitleViews[37] = findViewById(R.id.allp_top_tv37);
        episodeTitleViews[38] = findViewById(R.id.allp_top_tv38);
        episodeTitleViews[39] = findViewById(R.id.allp_top_tv39);
        episodeTitleViews[40] = findViewById(R.id.allp_top_tv40);
        episodeTitleViews[41] = findViewById(R.id.allp_top_tv41);
        episodeTitleViews[42] = findViewById(R.id.allp_top_tv42);
        episodeTitleViews[43] = findViewById(R.id.allp_top_tv43);
        episodeTitleViews[44] = findViewById(R.id.allp_top_tv44);
        episodeTitleViews[45] = findViewById(R.id.allp_top_tv45);
        episodeTitleViews[46] = findViewById(R.id.allp_top_tv46);
        episodeTitleViews[47] = findViewById(R.id.allp_top_tv47);
        episodeTitleViews[48] = findViewById(R.id.allp_top_tv48);
        episodeTitleViews[49] = findViewById(R.id.allp_top_tv49);

        /*获取所有内容组件*/
        contentTextViews[0] = findViewById(R.id.allp_cont_tv0);
        // As with the titles, only content slots 0 to 27 receive text below; slots 28 to 49 keep
        // whatever the layout defines.
        contentTextViews[1] = findViewById(R.id.allp_cont_tv1);
        contentTextViews[2] = findViewById(R.id.allp_cont_tv2);
        contentTextViews[3] = findViewById(R.id.allp_cont_tv3);
        contentTextViews[4] = findViewById(R.id.allp_cont_tv4);
        contentTextViews[5] = findViewById(R.id.allp_cont_tv5);
        contentTextViews[6] = findViewById(R.id.allp_cont_tv6);
        contentTextViews[7] = findViewById(R.id.allp_cont_tv7);
        contentTextViews[8] = findViewById(R.id.allp_cont_tv8);
        contentTextViews[9] = findViewById(R.id.allp_cont_tv9);
        contentTextViews[10] = findViewById(R.id.allp_cont_tv10);
        contentTextViews[11] = findViewById(R.id.allp_cont_tv11);
        contentTextViews[12] = findViewById(R.id.allp_cont_tv12);
        contentTextViews[13] = findViewById(R.id.allp_cont_tv13);
        contentTextViews[14] = findViewById(R.id.allp_cont_tv14);
        contentTextViews[15] = findViewById(R.id.allp_cont_tv15);
        contentTextViews[16] = findViewById(R.id.allp_cont_tv16);
        contentTextViews[17] = findViewById(R.id.allp_cont_tv17);
        contentTextViews[18] = findViewById(R.id.allp_cont_tv18);
        contentTextViews[19] = findViewById(R.id.allp_cont_tv19);
        contentTextViews[20] = findViewById(R.id.allp_cont_tv20);
        contentTextViews[21] = findViewById(R.id.allp_cont_tv21);
        contentTextViews[22] = findViewById(R.id.allp_cont_tv22);
        contentTextViews[23] = findViewById(R.id.allp_cont_tv23);
        contentTextViews[24] = findViewById(R.id.allp_cont_tv24);
        contentTextViews[25] = findViewById(R.id.allp_cont_tv25);
        contentTextViews[26] = findViewById(R.id.allp_cont_tv26);
        contentTextViews[27] = findViewById(R.id.allp_cont_tv27);
        contentTextViews[28] = findViewById(R.id.allp_cont_tv28);
        contentTextViews[29] = findViewById(R.id.allp_cont_tv29);
        contentTextViews[30] = findViewById(R.id.allp_cont_tv30);
        contentTextViews[31] = findViewById(R.id.allp_cont_tv31);
        contentTextViews[32] = findViewById(R.id.allp_cont_tv32);
        contentTextViews[33] = findViewById(R.id.allp_cont_tv33);
        contentTextViews[34] = findViewById(R.id.allp_cont_tv34);
        contentTextViews[35] = findViewById(R.id.allp_cont_tv35);
        contentTextViews[36] = findViewById(R.id.allp_cont_tv36);
        contentTextViews[37] = findViewById(R.id.allp_cont_tv37);
        contentTextViews[38] = findViewById(R.id.allp_cont_tv38);
        contentTextViews[39] = findViewById(R.id.allp_cont_tv39);
        contentTextViews[40] = findViewById(R.id.allp_cont_tv40);
        contentTextViews[41] = findViewById(R.id.allp_cont_tv41);
        contentTextViews[42] = findViewById(R.id.allp_cont_tv42);
        contentTextViews[43] = findViewById(R.id.allp_cont_tv43);
        contentTextViews[44] = findViewById(R.id.allp_cont_tv44);
        contentTextViews[45] = findViewById(R.id.allp_cont_tv45);
        contentTextViews[46] = findViewById(R.id.allp_cont_tv46);
        contentTextViews[47] = findViewById(R.id.allp_cont_tv47);
        contentTextViews[48] = findViewById(R.id.allp_cont_tv48);
        contentTextViews[49] = findViewById(R.id.allp_cont_tv49);

        //获取上一个Activity传来的数据（结果未使用）
        getIntent().getStringArrayListExtra("HomejiaoyuPy");
        getIntent().getStringArrayListExtra("HomejiaoyuTitle");
        getIntent().getStringArrayListExtra("HomejiaoyuDes");
        getIntent().getStringArrayListExtra("HomejiaoyuContent");

        // Sets the fixed page heading shown above the list.
        titleView.setText("千字文 视频(需连接网络)");
        //前缀
        episodeLayouts[0].setVisibility(View.VISIBLE);

        // Row 0 uses twopage1, which matches the even-index choice made by the loops below, so the
        // alternating pattern starts from this row.
        episodeLayouts[0].setBackground(episodeLayouts[0].getContext().getResources().getDrawable(R.mipmap.twopage1));
        episodeTitles[0] = "";
        // currentIndex is still 0 here, so this writes the empty string from slot 0 into row 0's
        // upper caption and leaves it blank.
        episodeTitleViews[currentIndex].setText(episodeTitles[0]);
        // Row 0 gets its own fixed lower caption instead of the numbered text used for rows 1 to
        // 24.
        contentTextViews[currentIndex].setText("千字文 来历");
        //中段的剧集按钮
        for (currentIndex = 1; currentIndex < 25; currentIndex += 1) {
            // The loop covers rows 1 to 24 inclusive, because the bound 25 is exclusive, and each
            // row is made visible before it is styled.
            episodeLayouts[currentIndex].setVisibility(View.VISIBLE);
            // Even and odd rows alternate backgrounds: row 1 gets twopage2, row 2 gets twopage1,
            // and so on to row 24, which gets twopage1.
            if (currentIndex % 2 == 0) {
                episodeLayouts[currentIndex].setBackground(episodeLayouts[currentIndex].getContext().getResources().getDrawable(R.mipmap.twopage1));
            } else {
                episodeLayouts[currentIndex].setBackground(episodeLayouts[currentIndex].getContext().getResources().getDrawable(R.mipmap.twopage2));
            }
            //剧集标题 第N集

            episodeTitles[currentIndex] = "第" + EpisodeNumberFormatter.format(currentIndex) + "集";
            // The label built above puts the result of EpisodeNumberFormatter.format between two
            // fixed characters and is stored in episodeTitles so the array and the view hold the
            // same string.
            episodeTitleViews[currentIndex].setText(episodeTitles[currentIndex]);
            // The lower caption combines a fixed prefix with the plain decimal index, so row 12
            // shows the prefix followed by 12. This does not depend on the formatter used for the
            // upper caption.
            contentTextViews[currentIndex].setText("全文通译 "+ currentIndex);
        }


        //后缀1
        for (currentIndex = 25; currentIndex < 26; currentIndex += 1) {
            // This loop runs exactly once, for row 25. Being odd, row 25 takes twopage2 from the
            // branch below, which keeps the alternation going after row 24.
            episodeLayouts[currentIndex].setVisibility(View.VISIBLE);
            if (currentIndex % 2 == 0) {
                episodeLayouts[currentIndex].setBackground(episodeLayouts[currentIndex].getContext().getResources().getDrawable(R.mipmap.twopage1));
            } else {
                episodeLayouts[currentIndex].setBackground(episodeLayouts[currentIndex].getContext().getResources().getDrawable(R.mipmap.twopage2));
            }

            // Rows 25 to 27 leave the upper caption blank and name the row only in the lower
            // caption.
            episodeTitles[currentIndex] = "";
            episodeTitleViews[currentIndex].setText(episodeTitles[currentIndex]);
            // The fixed text set here labels the row whose click case opens clip 37.
            contentTextViews[currentIndex].setText("千字文 全文视频");
        }

        //后缀2
        for (currentIndex = 26; currentIndex < 27; currentIndex += 1) {
            // Runs once for row 26. Row 26 is even, so it takes twopage1.
            episodeLayouts[currentIndex].setVisibility(View.VISIBLE);
            if (currentIndex % 2 == 0) {
                episodeLayouts[currentIndex].setBackground(episodeLayouts[currentIndex].getContext().getResources().getDrawable(R.mipmap.twopage1));
            } else {
                episodeLayouts[currentIndex].setBackground(episodeLayouts[currentIndex].getContext().getResources().getDrawable(R.mipmap.twopage2));
            }

            episodeTitles[currentIndex] = "";
            episodeTitleViews[currentIndex].setText(episodeTitles[currentIndex]);

            // Sets the fixed lower caption for row 26, whose click case opens clip 39.
            contentTextViews[currentIndex].setText("千字文 跟读");
        }

        //后缀3
        for (currentIndex = 27; currentIndex < 28; currentIndex += 1) {
            // Runs once for row 27. Row 27 is odd, so it takes twopage2, and the loop leaves
            // currentIndex at 28.
            episodeLayouts[currentIndex].setVisibility(View.VISIBLE);
            if (currentIndex % 2 == 0) {
                episodeLayouts[currentIndex].setBackground(episodeLayouts[currentIndex].getContext().getResources().getDrawable(R.mipmap.twopage1));
            } else {
                episodeLayouts[currentIndex].setBackground(episodeLayouts[currentIndex].getContext().getResources().getDrawable(R.mipmap.twopage2));
            }

            episodeTitles[currentIndex] = "";
            episodeTitleViews[currentIndex].setText(episodeTitles[currentIndex]);
            // Sets the fixed lower caption for row 27, the last row that gets text; its click case
            // opens clip 38.
            contentTextViews[currentIndex].setText("千字文 默背");
        }

    }

    /**
     * Teardown runs when the activity finishes, including after the back-button branch in onClick
     * calls finish.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player after the superclass teardown. The player may already have been
        // released by an earlier click in onClick.
        mediaPlayer.release();
    }
}
