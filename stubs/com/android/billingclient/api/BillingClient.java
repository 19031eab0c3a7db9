/*
 * Owned products sit in one static set shared by all instances until resetForTest;
 * launchBillingFlow answers at once on the calling thread, unlike the real library, which opens
 * the store's purchase screen and reports later.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the store's billing service, which can't be reached here. It connects at once and
 * answers every purchase as unpaid; only a test's own call to ownForTest makes a product owned.
 */
public class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    public interface PurchasesListener {
        void onPurchasesUpdated(int responseCode, List<g> purchases);
    }

    private static final Set<String> owned = new LinkedHashSet<>();

    /**
     * The real service signs purchases for the app's public key; the stand-in signs nothing.
     */
    public BillingClient(Context context, String publicKey) {
    }

    public static void ownForTest(String productId) {
        owned.add(productId);
    }

    public static void resetForTest() {
        owned.clear();
    }

    public void startConnection(Runnable onReady) {
        new Handler(Looper.getMainLooper()).post(onReady);
    }

    public void launchBillingFlow(String productId, String type, PurchasesListener listener) {
        List<g> purchases = new ArrayList<>();
        if (owned.contains(productId)) {
            purchases.add(new g(productId));
        }
        listener.onPurchasesUpdated(purchases.isEmpty() ? USER_CANCELED : OK, purchases);
    }

    /**
     * The purchases the store holds for the app: only those a test owned.
     */
    public List<g> queryPurchases(String type) {
        List<g> purchases = new ArrayList<>();
        for (String productId : owned) {
            purchases.add(new g(productId));
        }
        return purchases;
    }

    public void queryPurchaseHistory(String type, List<String> productIds, k listener) {
        List<i> records = new ArrayList<>();
        for (String productId : productIds) {
            if (owned.contains(productId)) {
                records.add(new i(productId));
            }
        }
        listener.a(OK, records);
    }
}
