package com.fenrafen.qianziwen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the text pager: one page per entry, showing its pinyin, title, description and
 * content. The four lists share one index, and the title list gives the page count.
 */
public class TextPagerAdapter extends RecyclerView.Adapter<TextPagerAdapter.PageViewHolder> {
    private final Context context;
    /**
     * The lists are empty until setData, so the pager shows no pages before then.
     */
    private List<String> pinyinList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private List<String> descList = new ArrayList<>();
    private List<String> contentList = new ArrayList<>();

    static class PageViewHolder extends RecyclerView.ViewHolder {
        TextView pinyin;
        TextView title;
        TextView des;
        TextView content;

        PageViewHolder(View view) {
            super(view);
            pinyin = view.findViewById(R.id.page_pinyin);
            title = view.findViewById(R.id.page_title);
            des = view.findViewById(R.id.page_des);
            content = view.findViewById(R.id.page_content);
        }
    }

    /**
     * viewPager is the pager this adapter is set on; pages are inflated with context.
     */
    public TextPagerAdapter(Context context, ViewPager2 viewPager) {
        this.context = context;
    }

    /**
     * Keeps the four lists and tells the pager that the pages changed.
     */
    public void setData(List<String> pinyin, List<String> titles, List<String> descriptions,
                        List<String> contents) {
        // The lists are kept, not copied, so the caller's later changes show on the next bind.
        pinyinList = pinyin;
        titleList = titles;
        descList = descriptions;
        contentList = contents;
        notifyDataSetChanged();
    }

    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewPager2 needs pages that fill it, so the page layout is match_parent both ways.
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_page, parent, false);
        return new PageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PageViewHolder holder, int position) {
        // All four lists are read at one position; any list shorter than titleList throws
        // IndexOutOfBoundsException here.
        holder.pinyin.setText(pinyinList.get(position));
        holder.title.setText(titleList.get(position));
        holder.des.setText(descList.get(position));
        holder.content.setText(contentList.get(position));
    }

    @Override
    public int getItemCount() {
        // Only titles set the count, so the other three lists need at least as many items.
        return titleList.size();
    }
}
