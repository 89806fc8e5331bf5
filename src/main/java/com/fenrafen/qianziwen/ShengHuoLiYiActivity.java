/*
 * Shows an episode picker for a set of teaching items. On creation it reads four parallel string
 * lists (pinyin, title, description and content) from the launching intent. Tapping an episode row
 * copies a fixed index range of those lists into four reusable selection lists. It then starts
 * PlayTextVideoActivity with that selection, the range's start index, an episode number and an
 * episode label. Data flows one way, from intent extras in to a filtered copy out through a new
 * intent, and the back button just finishes the activity.
 */
package com.fenrafen.qianziwen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrafen.qianziwen.dixji.PlayTextVideoActivity;

import java.util.ArrayList;

/**
 * Acts as its own click listener, so every registered view arrives in onClick and is told apart by
 * its view id.
 */
public class ShengHuoLiYiActivity extends AppCompatActivity implements View.OnClickListener {
    /*
     * 拼音数组 */
    ArrayList<String> pinyinList = new ArrayList<>();
    /*
     * 题目数组 */
    ArrayList<String> titleList = new ArrayList<>();
    /*
     * 描述数组 */
    ArrayList<String> descriptionList = new ArrayList<>();
    /*
     * 内容数组 */
    ArrayList<String> contentList = new ArrayList<>();

    //当前集选中的数据
    ArrayList<String> selectedPinyinList = new ArrayList<>();
    ArrayList<String> selectedTitleList = new ArrayList<>();
    ArrayList<String> selectedDescriptionList = new ArrayList<>();
    ArrayList<String> selectedContentList = new ArrayList<>();
    Button backButton;
    RelativeLayout episode1Layout, episode2Layout, episode3Layout, episode4Layout, episode5Layout;
    /**
     * A field rather than a local, used as the loop counter in onClick; after each loop it is left
     * at that range's end bound.
     */
    int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sheng_huo_li_yi);
        // Each row layout is wired to this activity, and onClick maps its id to a fixed range of
        // source items.
        episode1Layout = findViewById(R.id.cs_dyj_rl0);
        episode1Layout.setOnClickListener(this);
        episode2Layout = findViewById(R.id.cs_rl1);
        episode2Layout.setOnClickListener(this);
        episode3Layout = findViewById(R.id.cs_rl2);
        episode3Layout.setOnClickListener(this);
        episode4Layout = findViewById(R.id.cs_rl3);
        episode4Layout.setOnClickListener(this);
        episode5Layout = findViewById(R.id.cs_rl4);
        episode5Layout.setOnClickListener(this);
        backButton = findViewById(R.id.cs_back_btn);
        backButton.setOnClickListener(this);

        //从上一个Activity获得教育数据
        Intent i = getIntent();
        // getStringArrayListExtra returns null when a key is absent. The lists must also hold at
        // least 11 entries, because the fourth episode reads positions 8 to 10; a shorter list
        // makes onClick throw IndexOutOfBoundsException.
        pinyinList = i.getStringArrayListExtra("HomejiaoyuPy");
        titleList = i.getStringArrayListExtra("HomejiaoyuTitle");
        descriptionList = i.getStringArrayListExtra("HomejiaoyuDes");
        contentList = i.getStringArrayListExtra("HomejiaoyuContent");
    }

    @Override
    public void onClick(View v) {
        // The episodes cover consecutive, non-overlapping ranges of the source lists: the first
        // covers 0 to 1 (two items), the second 2 to 4, the third 5 to 7 and the fourth 8 to 10
        // (three items each).
        switch (v.getId()) {
            case R.id.cs_back_btn: {
                this.finish();
                break;
            }
            case R.id.cs_dyj_rl0: {
                // The selection lists are fields reused across taps, so each case clears all four
                // first; without this a second tap would append the new episode's items after the
                // previous ones.
                selectedPinyinList.clear();
                selectedTitleList.clear();
                selectedDescriptionList.clear();
                selectedContentList.clear();
                //将本集数据加入并传递到PlayTextVideoActivity
                for (index = 0; index < 2; index++) {
                    selectedPinyinList.add(pinyinList.get(index));
                    selectedTitleList.add(titleList.get(index));
                    selectedDescriptionList.add(descriptionList.get(index));
                    selectedContentList.add(contentList.get(index));
                }
                Intent intent = new Intent(this, PlayTextVideoActivity.class);
                intent.putStringArrayListExtra("JYPjiaoyuPy", selectedPinyinList);
                intent.putStringArrayListExtra("JYPjiaoyuTitle", selectedTitleList);
                intent.putStringArrayListExtra("JYPjiaoyuDes", selectedDescriptionList);
                intent.putStringArrayListExtra("JYPjiaoyuContent", selectedContentList);
                // game615Start equals the loop's start bound, so selected position k corresponds
                // to source position 0 + k here. VideoHttpSite numbers the episodes 1 to 4 in
                // order.
                intent.putExtra("game615Start", 0);
                intent.putExtra("VideoHttpSite", 1);
                intent.putExtra("diXji", "第一集");
                startActivity(intent);
                break;
            }
            case R.id.cs_rl1: {
                selectedPinyinList.clear();
                selectedTitleList.clear();
                selectedDescriptionList.clear();
                selectedContentList.clear();
                //将本集数据加入并传递到PlayTextVideoActivity
                for (index = 2; index < 5; index++) {
                    selectedPinyinList.add(pinyinList.get(index));
                    selectedTitleList.add(titleList.get(index));
                    selectedDescriptionList.add(descriptionList.get(index));
                    selectedContentList.add(contentList.get(index));
                }
                Intent intent = new Intent(this, PlayTextVideoActivity.class);
                intent.putStringArrayListExtra("JYPjiaoyuPy", selectedPinyinList);
                intent.putStringArrayListExtra("JYPjiaoyuTitle", selectedTitleList);
                intent.putStringArrayListExtra("JYPjiaoyuDes", selectedDescriptionList);
                intent.putStringArrayListExtra("JYPjiaoyuContent", selectedContentList);
                // For this episode the range starts at 2, so the three selected entries are source
                // items 2, 3 and 4, and selected position 1 maps back to source position 3.
                intent.putExtra("game615Start", 2);
                intent.putExtra("VideoHttpSite", 2);
                intent.putExtra("diXji", "第二集");
                startActivity(intent);
                break;
            }
            case R.id.cs_rl2: {
                selectedPinyinList.clear();
                selectedTitleList.clear();
                selectedDescriptionList.clear();
                selectedContentList.clear();
                //将本集数据加入并传递到PlayTextVideoActivity
                for (index = 5; index < 8; index++) {
                    selectedPinyinList.add(pinyinList.get(index));
                    selectedTitleList.add(titleList.get(index));
                    selectedDescriptionList.add(descriptionList.get(index));
                    selectedContentList.add(contentList.get(index));
                }
                Intent intent = new Intent(this, PlayTextVideoActivity.class);
                intent.putStringArrayListExtra("JYPjiaoyuPy", selectedPinyinList);
                intent.putStringArrayListExtra("JYPjiaoyuTitle", selectedTitleList);
                intent.putStringArrayListExtra("JYPjiaoyuDes", selectedDescriptionList);
                intent.putStringArrayListExtra("JYPjiaoyuContent", selectedContentList);
                intent.putExtra("game615Start", 5);
                intent.putExtra("VideoHttpSite", 3);
                intent.putExtra("diXji", "第三集");
                startActivity(intent);
                break;
            }
            case R.id.cs_rl3: {
                selectedPinyinList.clear();
                selectedTitleList.clear();
                selectedDescriptionList.clear();
                selectedContentList.clear();
                //将本集数据加入并传递到PlayTextVideoActivity
                for (index = 8; index < 11; index++) {
                    selectedPinyinList.add(pinyinList.get(index));
                    selectedTitleList.add(titleList.get(index));
                    selectedDescriptionList.add(descriptionList.get(index));
                    selectedContentList.add(contentList.get(index));
                }
                Intent intent = new Intent(this, PlayTextVideoActivity.class);
                intent.putStringArrayListExtra("JYPjiaoyuPy", selectedPinyinList);
                intent.putStringArrayListExtra("JYPjiaoyuTitle", selectedTitleList);
                intent.putStringArrayListExtra("JYPjiaoyuDes", selectedDescriptionList);
                intent.putStringArrayListExtra("JYPjiaoyuContent", selectedContentList);
                // The start index is 8 and the episode number is 4, following the same pattern as
                // the earlier cases.
                intent.putExtra("game615Start", 8);
                intent.putExtra("VideoHttpSite", 4);
                intent.putExtra("diXji", "第四集");
                startActivity(intent);
                break;
            }
        }
    }
}
