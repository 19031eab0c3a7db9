/*
 * Builds a list of products from a resource array, each carrying a token, and fills product views
 * whose button opens details for that token. Callers may drop items with removeItem before
 * creating and binding views, since positions index the current list.
 */
package com.dormenex.redfox.products;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dormenex.redfox.resources.ResourceIds;
import com.dormenex.redfox.products.model.ProductItem;
import com.dormenex.redfox.products.view.ProductViewHolder;
import com.dormenex.redfox.racs.activity.ActivityNavigator;

import java.util.ArrayList;

public class OtherProductAdapter {

    private Context context;
    private ArrayList<ProductItem> items;

    public OtherProductAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();

        TypedArray productArray = this.context.getResources().obtainTypedArray(ResourceIds.ArrayIds.commons_other_products);

        // Entries come in groups of four: icon resource id, name, description and token, so an
        // 8-entry array gives 2 items. The token is attached after construction because the
        // ProductItem constructor takes only three values.
        for (int i = 0; i < productArray.length(); i += 4) {

            final String purchaseToken = productArray.getString(i + 3);

            ProductItem item = new ProductItem(
                    productArray.getResourceId(i + 0, -1),
                    productArray.getString(i + 1),
                    productArray.getString(i + 2)
            );

            item.setPurchaseToken(purchaseToken);

            items.add(item);
        }
        productArray.recycle();
    }

    public int getCount() {
        return items.size();
    }

    public ProductViewHolder createViewHolder(ViewGroup parent) {
        return new ProductViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutIds.item_product, parent, false)
        );
    }

    public void bindViewHolder(ProductViewHolder holder, final int position) {
        final ProductItem item = items.get(position);
        Resources res = context.getResources();
        holder.iconView.setImageBitmap(BitmapFactory.decodeResource(res, item.getIconResId()));
        holder.nameView.setText(item.getName());
        holder.descriptionView.setText(item.getDescription());
        holder.actionButton.setText(res.getString(ResourceIds.StringIds.product_detail));
        // The listener captures this item, so a click passes its token to
        // ActivityNavigator.openDetails with the adapter's context.
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.openDetails(context, item.getPurchaseToken());
            }
        });
    }

    public void removeItem(String applicationId) {
        int size = getCount();

        // Removes only the first item whose token equals applicationId and stops at once, so
        // reading size before the loop stays within bounds. With no match, the list is unchanged.
        for (int i = 0; i < size; i++) {
            if (items.get(i).getPurchaseToken().equals(applicationId)) {
                items.remove(i);
                break;
            }
        }
    }
}
