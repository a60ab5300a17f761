/*
 * Group-wide settings: a check-in period, VIP phone numbers, a primary contact phone and two
 * flags. fromJson is the parsing path. It starts from defaults, overlays each key that is present,
 * and still builds the model when reading fails partway. A JSONException raised while reading is
 * caught, so only the Assert on a null argument ends the call with an exception.
 */
package com.jalvivex.core.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;

public class GroupSettingsModel {

    /**
     * 1000 * 60 * 60 * 24 = 86,400,000, the number of milliseconds in 24 hours, which still fits
     * in an int.
     */
    private static final int DEFAULT_CHECKIN_TIMEOUT = 1000 * 60 * 60 * 24;

    private final int checkInPeriod;
    private final List<String> vipPhones;
    private final String primaryContactPhone;
    private final boolean hidePersistentNotification;
    private final boolean sendAlertsToVipPhones;

    /**
     * The two booleans arrive as sendAlertsToVipPhones, then hidePersistentNotification, which
     * differs from the field order.
     */
    public GroupSettingsModel(int checkInPeriod,
                              List<String> vipPhones,
                              String primaryContactPhone,
                              boolean sendAlertsToVipPhones,
                              boolean hidePersistentNotification) {
        this.checkInPeriod = checkInPeriod;
        this.vipPhones = vipPhones;
        this.primaryContactPhone = primaryContactPhone;
        this.sendAlertsToVipPhones = sendAlertsToVipPhones;
        this.hidePersistentNotification = hidePersistentNotification;
    }

    public int getCheckInPeriod() {
        return checkInPeriod;
    }

    public List<String> getVipPhones() {
        return vipPhones;
    }

    public String getPrimaryContactPhone() {
        return primaryContactPhone;
    }

    public boolean isSendAlertsToVipPhones() {
        return sendAlertsToVipPhones;
    }

    public boolean isHidePersistentNotification() {
        return hidePersistentNotification;
    }

    public static GroupSettingsModel fromJson(JSONObject json) {
        Assert.notNull(json, "json parameter can't be null.");

        // bRet and bRet2 carry the two flags to the constructor. Each is copied only after its own
        // flag's step finishes, so a flag whose parse throws stays false.
        boolean bRet = false;
        boolean bRet2 = false;

        int checkInPeriod;
        List<String> vipPhones = null;
        String primaryContactPhone;
        boolean sendAlertsToVipPhones;
        boolean hidePersistentNotification;

        // These defaults apply to any key that is absent or that the loop never reaches. For
        // example, a json with no CheckInPeriod yields a period of 86,400,000.
        checkInPeriod = DEFAULT_CHECKIN_TIMEOUT;
        primaryContactPhone = null;
        sendAlertsToVipPhones = false;
        hidePersistentNotification = false;

        try {
            if (json.has("CheckInPeriod")) {
                checkInPeriod = json.getInt("CheckInPeriod");
            }

            if (json.has("VipPhones")) {
                JSONArray vipPhonesJson = json.getJSONArray("VipPhones");
                // If an element can't be read as a string, parsing stops and the partly filled
                // list is kept. For example, with three entries where the second fails, the model
                // gets a one-element list.
                vipPhones = new ArrayList<String>(vipPhonesJson.length());
                for (int i = 0; i < vipPhonesJson.length(); i++) {
                    vipPhones.add(vipPhonesJson.getString(i));
                }
            } else {
                // An absent key gives null, not an empty list, so callers must check getVipPhones
                // for null.
                vipPhones = null;
            }

            if (json.has("PrimaryContactPhone")) {
                primaryContactPhone = json.getString("PrimaryContactPhone");
            }

            if (json.has("SendAlertsToVipPhones")) {
                sendAlertsToVipPhones = json.getBoolean("SendAlertsToVipPhones");
            }
            bRet = sendAlertsToVipPhones;

            if (json.has("HidePersistentNotification")) {
                hidePersistentNotification = json.getBoolean("HidePersistentNotification");
            }
            bRet2 = hidePersistentNotification;

        } catch (JSONException e) {
            // keep whatever was parsed before the failure
        }
        GroupSettingsModel result =
                new GroupSettingsModel(checkInPeriod, vipPhones, primaryContactPhone, bRet, bRet2);
        return result;
    }
}
