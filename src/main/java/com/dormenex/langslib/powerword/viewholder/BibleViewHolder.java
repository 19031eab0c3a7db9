/*
 * Caches the title, status, language, description and background views of a bible list row, so
 * that a RecyclerView adapter can bind each row without repeated lookups.
 */
package com.dormenex.langslib.powerword.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dormenex.langslib.powerword.R;

public class BibleViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public TextView titleView;
    public TextView statusView;
    public TextView langView;
    public TextView descView;
    public View backgroundView;

    public BibleViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        // Each lookup uses an id from R; a layout lacking an id leaves that field null, and the
        // cast fails if the view found there is not a TextView.
        titleView = (TextView)itemView.findViewById(R.id.item_bible_title);
        statusView = (TextView)itemView.findViewById(R.id.item_bible_status);
        langView = (TextView)itemView.findViewById(R.id.item_bible_lang);
        descView = (TextView)itemView.findViewById(R.id.item_bible_desc);
        backgroundView = itemView.findViewById(R.id.item_bible_bkgnd);
    }
}
