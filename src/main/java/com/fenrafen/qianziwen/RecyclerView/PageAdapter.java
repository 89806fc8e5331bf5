/*
 * Shows a list of TextPage items as rows inflated from the fruit_item layout, and fills each row's
 * title view with the page's text. The adapter keeps a reference to the caller's list rather than
 * a copy, so the count and contents it reports follow that list. Each holder looks up its row's
 * views once, so binding only has to set text.
 */
package com.fenrafen.qianziwen.RecyclerView;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrafen.qianziwen.R;

import java.util.List;

public class PageAdapter extends
        RecyclerView.Adapter<PageAdapter.PageViewHolder> {
    /**
     * This is the same list object the activity built; getItemCount and onBindViewHolder both read
     * it by position.
     */
    private List<TextPage> pages;
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * The image and title views are found once per inflated row, so a recycled row skips
     * findViewById.
     */
    static class PageViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        ImageView image;
        TextView title;


        public PageViewHolder(View view) {
            super(view);
            rootView = view;
            image = view.findViewById(R.id.fruit_image);
            title = view.findViewById(R.id.fruit_name);
        }

    }
    public PageAdapter(List<TextPage> pageList) {
        pages = pageList;
    }
    @Override
    public int getItemCount() {
        return pages.size();
    }
    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup parent, int
            viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout's own params apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fruit_item, parent, false);
        final PageViewHolder holder = new PageViewHolder(view);
        holder.rootView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The position is read when the click happens, not when the holder is created,
                // because one holder is reused for different rows.
                int position = holder.getAdapterPosition();
                TextPage page = pages.get(position);
            }
        });

        holder.image.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                int position = holder.getAdapterPosition();
                TextPage page = pages.get(position);
            }
        });


        return holder;
    }
    @Override
    public void onBindViewHolder(PageViewHolder holder, int position)
    {
        TextPage page = pages.get(position);
        // Only the title is bound here; the image view keeps whatever the layout gives it.
        holder.title.setText(page.getText());

    }

}
