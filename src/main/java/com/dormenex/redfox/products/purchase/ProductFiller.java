/*
 * Fills a view group with product rows and matches queried purchases against a list of products.
 * populate drops entries from an OtherProductAdapter, then inflates, binds and appends one row per
 * remaining item in list order. PurchaseRestorer sends the product ids to
 * BillingHelper.queryPurchases, and when its listener is called it reports each found match
 * through onPurchaseFound.
 */
package com.dormenex.redfox.products.purchase;

import android.content.Context;
import android.util.Pair;
import android.view.ViewGroup;

import com.android.billingclient.api.i;
import com.android.billingclient.api.k;
import com.dormenex.redfox.products.OtherProductAdapter;
import com.dormenex.redfox.products.view.ProductViewHolder;
import com.dormenex.redfox.racs.billing.BillingHelper;

import java.util.ArrayList;
import java.util.List;

public class ProductFiller {

    public static void populate(Context context, ViewGroup parent, int[] ignoredProductNameIds) {
        OtherProductAdapter productAdapter = new OtherProductAdapter(context);
        // The running app itself is never listed
        productAdapter.removeItem(context.getPackageName());

        // Each ignored string resource is compared with the item tokens; a null array skips this
        // step.
        if (ignoredProductNameIds != null) {
            for (int productNameId : ignoredProductNameIds) {
                productAdapter.removeItem(context.getResources().getString(productNameId));
            }
        }

        // Read after all removals so the loop covers only the remaining items.
        int size = productAdapter.getCount();

        for (int i = 0; i < size; i++) {
            ProductViewHolder productViewHolder = productAdapter.createViewHolder(parent);
            productAdapter.bindViewHolder(productViewHolder, i);
            parent.addView(productViewHolder.itemView);
        }
    }

    public static class PurchaseRestorer {

        public void restore(final BillingHelper billingHelper, String purchaseType, final ArrayList<Pair<String, Integer>> productsMap) {
            ArrayList<String> productIds = new ArrayList<>();

            for (Pair<String, Integer> entry : productsMap) {
                productIds.add(entry.first);
            }

            k purchaseListener = new k() {
                @Override
                public void a(int responseCode, List<i> purchases) {
                    // responseCode is not checked. Pairs are matched in productsMap order, and
                    // only those with a match reach onPurchaseFound, with the pair's Integer
                    // passed as the position.
                    for (Pair<String, Integer> entry : productsMap) {

                        String id = entry.first;
                        i purchase = findPurchase(id, purchases);

                        if (purchase != null) {
                            onPurchaseFound(entry.second, purchase);
                        }
                    }

                }
            };

            billingHelper.queryPurchases(purchaseType, productIds, purchaseListener);
        }

        /**
         * Linear scan returning the first element whose a() equals id, or null if none does.
         */
        private static i findPurchase(String id, List<i> purchases) {
            for (i purchase : purchases) {
                if (purchase.a().equals(id)) {
                    return purchase;
                }
            }
            return null;
        }

        protected void onPurchaseFound(int productPosition, i purchase) {
        }
    }

}
