/*
 * Wraps one BillingClient made from the activity and public key, and forwards its events to a
 * single Listener. The connection is started in the constructor. Its callback reports onReady
 * first and then the in-app purchases the client already holds. purchase and queryPurchases go
 * through the same client.
 */
package com.dormenex.redfox.racs.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.g;
import com.android.billingclient.api.k;

import java.util.List;

/**
 * Connects to the store's billing service for one activity and reports to its listener.
 */
public class BillingHelper {
    public interface Listener {
        void onReady();

        void onPurchased(List<g> purchases);
    }

    private final BillingClient client;
    private final Listener listener;

    /**
     * Once the service is connected the listener hears onReady, then onPurchased with the in-app
     * purchases the store already holds, so that they are granted at every start.
     */
    public BillingHelper(Activity activity, String publicKey, final Listener listener) {
        this.listener = listener;
        client = new BillingClient(activity, publicKey);
        client.startConnection(new Runnable() {
            @Override
            public void run() {
                listener.onReady();
                // The held purchases are queried only once, right after connecting.
                listener.onPurchased(client.queryPurchases("inapp"));
            }
        });
    }

    /**
     * Only a paid purchase reaches onPurchased.
     */
    public void purchase(String productId, String type) {
        client.launchBillingFlow(productId, type, new BillingClient.PurchasesListener() {
            @Override
            public void onPurchasesUpdated(int responseCode, List<g> purchases) {
                // Other response codes are dropped without any call to the listener.
                if (BillingClient.OK == responseCode) {
                    listener.onPurchased(purchases);
                }
            }
        });
    }

    public void queryPurchases(String type, List<String> productIds, k listener) {
        // Results go to the listener passed in, not to this helper's Listener.
        client.queryPurchaseHistory(type, productIds, listener);
    }
}
