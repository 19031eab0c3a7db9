/*
 * Turns a resource array into a list of product items and fills product views from it. The
 * constructor reads the array once. createViewHolder inflates an item layout, and bindViewHolder
 * copies the item at a position into it, so positions range from 0 to getCount() - 1.
 */
package com.dormenex.redfox.products;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dormenex.redfox.resources.ResourceIds;
import com.dormenex.redfox.products.model.ProductItem;
import com.dormenex.redfox.products.view.ProductViewHolder;

import java.util.ArrayList;

public class InAppProductAdapter {

    private Context context;

    private ArrayList<ProductItem> items;

    public InAppProductAdapter(Context context, int multiplier) {
        this.context = context;
        items = new ArrayList<>();

        // Entries are laid out in groups of three: icon resource id, name, description.
        TypedArray productArray = this.context.getResources().obtainTypedArray(ResourceIds.ArrayIds.commons_inapp_products);

        // The whole array is read multiplier times, so a 9-entry array (three products) with
        // multiplier 2 yields 6 items, and a multiplier of 0 or less leaves the list empty. A
        // missing icon id becomes -1.
        for (int m = 0; m < multiplier; m++) {
            for (int i = 0; i < productArray.length(); i += 3) {
                items.add(
                        new ProductItem(
                                productArray.getResourceId(i + 0, -1),
                                productArray.getString(i + 1),
                                productArray.getString(i + 2)
                        )
                );
            }
        }
    }

    public int getCount() {
        return items.size();
    }

    public ProductItem getItem(int i) {
        return items.get(i);
    }

    public ProductViewHolder createViewHolder(ViewGroup parent) {
        return new ProductViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutIds.item_product, parent, false)
        );
    }

    public void bindViewHolder(ProductViewHolder holder, final int position) {
        final ProductItem item = items.get(position);
        Resources res = context.getResources();
        // The icon bitmap is decoded from resources again on every bind.
        holder.iconView.setImageBitmap(BitmapFactory.decodeResource(res, item.getIconResId()));
        holder.nameView.setText(item.getName());
        holder.descriptionView.setText(item.getDescription());
        // Only the button label is set here; no click listener is attached.
        holder.actionButton.setText(res.getString(ResourceIds.StringIds.product_purchase));
    }

}
