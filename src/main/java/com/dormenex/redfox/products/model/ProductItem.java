/*
 * Holds one product's icon resource id, name and description, set by the constructor, plus a token
 * that stays null until setPurchaseToken is called. The icon id has no setter, while name and
 * description can be replaced later.
 */
package com.dormenex.redfox.products.model;

public class ProductItem {

    private int iconResId;

    private String name;

    private String description;

    private String purchaseToken;

    public ProductItem(int iconResId, String name, String description) {
        this.name = name;
        this.description = description;
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
