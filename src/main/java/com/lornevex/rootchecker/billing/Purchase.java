/*
 * Parses one purchase's JSON once in the constructor and keeps the raw text for toString. A
 * malformed string throws JSONException.
 */
package com.lornevex.rootchecker.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An in-app purchase, read from the purchase data (JSON) that the billing service returns.
 */
public class Purchase {
    private final String purchaseData;
    private final String sku;
    private final String developerPayload;
    private final String token;

    public Purchase(String purchaseData) throws JSONException {
        this.purchaseData = purchaseData;
        JSONObject json = new JSONObject(purchaseData);
        // A missing productId or purchaseToken leaves an empty string rather than null.
        sku = json.optString("productId");
        // Null when the purchase was made without a payload.
        developerPayload = json.optString("developerPayload", null);
        token = json.optString("purchaseToken");
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    /** The purchase token, which consuming the purchase needs. */
    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "PurchaseInfo: " + purchaseData;
    }
}
