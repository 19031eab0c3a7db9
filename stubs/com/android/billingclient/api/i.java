/*
 * Holds only the product id.
 */
package com.android.billingclient.api;

/**
 * Stand-in for the billing client library's purchase history record: a() is the product id.
 */
public class i {
    private final String productId;

    public i(String productId) {
        this.productId = productId;
    }

    public String a() {
        return productId;
    }
}
