/*
 * Lists the full text as numbered rows. It takes a title list from the launching intent, joins
 * consecutive titles two at a time into one row each, and hands the rows to PageAdapter inside a
 * one-column vertical staggered grid. onCreate must set titleList before buildPages runs, because
 * buildPages reads that field directly. The back button closes the screen.
 */
package com.fenrafen.qianziwen.RecyclerView;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fenrafen.qianziwen.R;

import java.util.ArrayList;
import java.util.List;

public class QZWQuanWenActivity extends AppCompatActivity implements View.OnClickListener {
    Button backButton;
    Button playButton;

    /**
     * buildPages fills this list, and the adapter then reads the same list by reference.
     */
    private List<TextPage> textPages = new ArrayList<>();
    MediaPlayer mediaPlayer = new MediaPlayer();

    ArrayList<String> pinyinList = new ArrayList<>();
    ArrayList<String> titleList = new ArrayList<>();
    ArrayList<String> descList = new ArrayList<>();
    ArrayList<String> contentList = new ArrayList<>();

    /**
     * i steps over 0, 2, ..., 62 while j counts rows, which gives 32 rows. Row j is the number j+1
     * followed by titles i and i+1; for example, i=4 and j=2 give "3、" plus titles 4 and 5. At
     * i=62 only title 62 is used, so the list needs at least 63 entries.
     */
    private void buildPages(){
        for (int i=0,j=0;i< 63;i+=2,j++){
            String text;
            int drawableId;

            if (62==i){
                text = j+1+"、"+titleList.get(i);
                drawableId = R.mipmap.twopage1;
            }
            else {
                text = j+1+"、"+titleList.get(i)+ titleList.get(i+1);
                drawableId = R.mipmap.twopage1;
            }
            TextPage textPage = new TextPage(text,drawableId);
            textPages.add(textPage);
        }
    }
    @Override
    public void onClick(View view){
        switch (view.getId()){
            case R.id.szjqw_back_btn:
                finish();
                break;
            case R.id.szjqw_play_btn:
                mediaPlayer.release();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dzg_quan_wen);

        //控件实例化
        backButton = findViewById(R.id.szjqw_back_btn);
        backButton.setOnClickListener(this);//监听事件
        playButton = findViewById(R.id.szjqw_play_btn);
        playButton.setOnClickListener(this);//监听事件
        //RecyclerView
        Intent intent=getIntent();
        ArrayList<String> pinyins=intent.getStringArrayListExtra("HomejiaoyuPy");
        // This replaces the empty list created at construction, and it has to happen before
        // buildPages runs below.
        titleList=intent.getStringArrayListExtra("HomejiaoyuTitle");
        ArrayList<String> descriptions=intent.getStringArrayListExtra("HomejiaoyuDes");
        ArrayList<String> contents=intent.getStringArrayListExtra("HomejiaoyuContent");
        buildPages();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // One span with vertical orientation makes the staggered grid behave as a single-column
        // list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager( 1,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager( layoutManager);
        PageAdapter adapter = new PageAdapter(textPages);
        recyclerView.setAdapter( adapter);
        //end RecyclerView


    }//onCreate

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources when the screen is destroyed.
        mediaPlayer.release();
    }

}
