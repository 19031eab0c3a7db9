package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for the billing client library's purchase history listener.
 */
public interface k {
    void a(int responseCode, List<i> purchases);
}
