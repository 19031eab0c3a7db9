/*
 * Caches the chapter index and description views of a chapter row for a RecyclerView adapter.
 */
package com.dormenex.langslib.powerword.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dormenex.langslib.powerword.R;

public class ChapterViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public TextView indexView;
    public TextView descView;

    public ChapterViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        // Both ids must exist in the row layout and belong to TextViews.
        indexView = (TextView)itemView.findViewById(R.id.item_verse_chapter_idx);
        descView = (TextView)itemView.findViewById(R.id.item_verse_chapter_desc);
    }
}
