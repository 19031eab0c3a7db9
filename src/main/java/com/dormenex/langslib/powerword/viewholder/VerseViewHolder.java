/*
 * Caches the verse container, theme name, subscribed icon, index and description views of a verse
 * row for a RecyclerView adapter.
 */
package com.dormenex.langslib.powerword.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormenex.langslib.powerword.R;

public class VerseViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public View verseContainer;
    public TextView themeNameView;
    public ImageView subscribedView;
    public TextView indexView;
    public TextView descView;

    public VerseViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        // The container is kept as a plain View without a cast, while the other fields need an
        // ImageView or TextViews at their ids.
        verseContainer = itemView.findViewById(R.id.item_vv_verse_container);
        themeNameView = (TextView)itemView.findViewById(R.id.item_vv_verse_theme_name);
        subscribedView = (ImageView)itemView.findViewById(R.id.item_vv_verse_subscribed);
        indexView = (TextView)itemView.findViewById(R.id.item_vv_verse_index);
        descView = (TextView)itemView.findViewById(R.id.item_vv_verse_desc);
    }
}
