/*
 * Wraps one inflated product row and looks up its icon, name, description, action button and
 * progress bar by id once in the constructor, so adapters can set them directly through the public
 * fields. Each lookup gives null if the layout lacks that id, and the casts require the views to
 * match the declared widget types.
 */
package com.dormenex.redfox.products.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dormenex.redfox.resources.ResourceIds;

public class ProductViewHolder {

    public View itemView;
    public ImageView iconView;
    public TextView nameView;
    public TextView descriptionView;
    public Button actionButton;
    public ProgressBar progressBar;

    public ProductViewHolder(View itemView) {

        iconView = (ImageView) itemView.findViewById(ResourceIds.ViewIds.product_icon);
        nameView = (TextView) itemView.findViewById(ResourceIds.ViewIds.product_name);
        progressBar = (ProgressBar) itemView.findViewById(ResourceIds.ViewIds.product_progressbar);
        descriptionView = (TextView) itemView.findViewById(ResourceIds.ViewIds.product_desc);
        actionButton = (Button) itemView.findViewById(ResourceIds.ViewIds.product_action);

        this.itemView = itemView;
    }

}
