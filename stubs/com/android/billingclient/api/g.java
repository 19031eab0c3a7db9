/*
 * Holds only the product id.
 */
package com.android.billingclient.api;

/**
 * Stand-in for the billing client library's purchase (not served by any registry): the one member
 * the app calls, a(), is the product id.
 */
public class g {
    private final String productId;

    public g(String productId) {
        this.productId = productId;
    }

    public String a() {
        return productId;
    }
}
