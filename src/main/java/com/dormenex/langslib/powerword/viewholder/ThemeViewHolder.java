/*
 * Caches the image, title, subscription status and description views of a theme row for a
 * RecyclerView adapter.
 */
package com.dormenex.langslib.powerword.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormenex.langslib.powerword.R;

public class ThemeViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public ImageView imageView;
    public TextView titleView;
    public TextView subscriptionStatusView;
    public TextView descView;

    public ThemeViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        // The casts require an ImageView and TextViews at these ids; a missing id leaves the field
        // null.
        imageView = (ImageView)itemView.findViewById(R.id.item_theme_image);
        titleView = (TextView)itemView.findViewById(R.id.item_theme_title);
        subscriptionStatusView = (TextView)itemView
                .findViewById(R.id.item_theme_subscription_status);
        descView = (TextView)itemView.findViewById(R.id.item_theme_desc);
    }
}
