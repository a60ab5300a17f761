/*
 * Holds a product id and price, either given directly or read from a JSON string whose raw text is
 * kept for toString.
 */
package com.jalvivex.core.market;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    String mProductId;
    String mPrice;
    String mJson;

    /**
     * mJson stays null on this path, so toString prints it as null.
     */
    public SkuDetails(String productId, String price) {
        mProductId = productId;
        mPrice = price;
    }

    /**
     * Only malformed JSON throws; absent productId or price keys do not, since optString
     * substitutes a default.
     */
    public SkuDetails(String jsonSkuDetails) throws JSONException {
        mJson = jsonSkuDetails;
        JSONObject o = new JSONObject(mJson);
        mProductId = o.optString("productId");
        mPrice = o.optString("price");
    }

    public String getProductId() {
        return mProductId;
    }

    public String getPrice() {
        return mPrice;
    }

    @Override
    public String toString() {
        return "SkuDetails{" +
                "mProductId='" + mProductId + '\'' +
                ", mPrice='" + mPrice + '\'' +
                ", mJson='" + mJson + '\'' +
                '}';
    }
}
