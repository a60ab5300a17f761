/*
 * Carries a store purchase for a target device and converts it to and from a JSON request body.
 * toJson writes the tokens, amount and license type at the top level. It nests the purchase token,
 * time, order id and SKU inside an Info field that holds JSON text, not an object. fromJson parses
 * that text back, so both sides must keep the same key names.
 */
package com.jalvivex.core.model;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents Payment request model.
 */
public class PaymentModel implements ServiceModel {
    /**
     * Key names shared by toJson, fromJson and getInfo. Token and the purchase keys appear only
     * inside Info, while the purchase token also travels at the top level as TransactionId.
     */
    private static final String AMOUNT = "Amount";
    private static final String INFO = "Info";
    private static final String TRANSACTION_ID = "TransactionId";
    private static final String CHANNEL = "Channel";
    private static final String TOKEN = "Token";
    private static final String ORDER_ID = "OrderId";
    private static final String PURCHASE_TIME = "PurchaseTime";
    private static final String SKU = "Sku";
    private static final String DEVICE_TOKEN = "DeviceToken";
    private static final String TARGET_DEVICE_TOKEN = "TargetDeviceToken";
    private static final String API_TOKEN = "ApiToken";
    private static final String LICENSE_TYPE = "LicenseType";

    private final String deviceToken;
    private final String targetDeviceToken;
    private final String apiToken;
    private final double amount;
    private final String token;
    private final long purchaseTime;
    private final String orderId;
    private final String sku;
    private final int licenseType;

    /**
     * All fields are final and set only here, and no argument is checked for null.
     */
    public PaymentModel(String deviceToken, String targetDeviceToken, String apiToken, double amount, String token, long purchaseTime,
                        String orderId, String sku, int licenseType) {
        this.deviceToken = deviceToken;
        this.targetDeviceToken = targetDeviceToken;
        this.apiToken = apiToken;
        this.amount = amount;
        this.token = token;
        this.purchaseTime = purchaseTime;
        this.orderId = orderId;
        this.sku = sku;
        this.licenseType = licenseType;
    }

    public String getTargetDeviceToken() {
        return targetDeviceToken;
    }

    /**
     * Gets API token.
     *
     * @return API token.
     */
    public String getApiToken() {
        return apiToken;
    }

    /**
     * Gets amount of payment.
     *
     * @return amount.
     */
    public double getAmount() {
        return amount;
    }

    /**
     * Gets transaction id.
     *
     * @return Transaction id.
     */
    public String getToken() {
        return token;
    }

    /**
     * Gets purchase time.
     *
     * @return Purchase time.
     */
    public long getPurchaseTime() {
        return purchaseTime;
    }

    /**
     * Gets order id.
     *
     * @return Order id.
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * Gets purchase product id.
     *
     * @return Product(SKU) id.
     */
    public String getSku() {
        return sku;
    }

    /**
     * Gets purchased license type
     *
     * @return license type
     */
    public int getLicenseType() {
        return licenseType;
    }

    @Override
    public JSONObject toJson() throws JSONException{
        JSONObject json = new JSONObject();
        json.put(DEVICE_TOKEN, deviceToken);
        json.put(TARGET_DEVICE_TOKEN, targetDeviceToken);
        json.put(API_TOKEN, apiToken);
        json.put(AMOUNT, amount);
        // Info is stored as a string, so a reader has to parse it a second time, as fromJson does.
        json.put(INFO, getInfo().toString());
        json.put(TRANSACTION_ID, token);
        // Channel is always written as 1, and fromJson does not read it back.
        json.put(CHANNEL, 1);
        json.put(LICENSE_TYPE, licenseType);
        return json;
    }


    /**
     * Converts JSON to payment model.
     *
     * @param json Json representation of payment model.
     * @return New payment model instance.
     * @throws JSONException if parsing error occurs.
     */
    public static PaymentModel fromJson(final JSONObject json) throws JSONException {
        // getString throws JSONException when Info is missing, which makes Info the one required
        // key. Every other field falls back to an opt default, such as an empty string, NaN for
        // the amount, or 0 for the time and license type.
        final String infoJson = json.getString(INFO);
        JSONObject info = new JSONObject(infoJson);
        // The token is read from TransactionId, not from the Token copy inside Info.
        return new PaymentModel(
                json.optString(DEVICE_TOKEN),
                json.optString(TARGET_DEVICE_TOKEN),
                json.optString(API_TOKEN),
                json.optDouble(AMOUNT),
                json.optString(TRANSACTION_ID),
                info.optLong(PURCHASE_TIME),
                info.optString(ORDER_ID),
                info.optString(SKU),
                json.optInt(LICENSE_TYPE));
    }

    /**
     * Builds the nested Info object with a double-brace HashMap subclass. purchaseTime is turned
     * into text, so 1500 becomes "1500", and optLong in fromJson parses it back to 1500.
     */
    private JSONObject getInfo() throws JSONException {
        Map<String, String> map = new HashMap<String, String>(){{
            put(TOKEN, token);
            put(PURCHASE_TIME, String.valueOf(purchaseTime));
            put(ORDER_ID, orderId);
            put(SKU, sku);
        }};
        return new JSONObject(map);
    }

    /**
     * Gets device token.
     *
     * @return Device token.
     */
    public String getDeviceToken() {
        return deviceToken;
    }

    @Override
    public String toString() {
        return "PaymentModel{" +
                "deviceToken='" + deviceToken + '\'' +
                ", targetDeviceToken='" + targetDeviceToken + '\'' +
                ", apiToken='" + apiToken + '\'' +
                ", amount=" + amount +
                ", token='" + token + '\'' +
                ", purchaseTime=" + purchaseTime +
                ", orderId='" + orderId + '\'' +
                ", sku='" + sku + '\'' +
                ", licenseType=" + licenseType +
                '}';
    }
}
