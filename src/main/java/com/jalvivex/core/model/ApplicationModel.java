/*
 * Describes an installed application by bundle id, title, version and system flag, and converts it
 * to and from org.json objects; listFromJson reads a response holding an Apps array, fromJson
 * builds each entry, and toJsonArray serializes a batch through toJson. Null arguments to the
 * static helpers fail through Spring Assert with IllegalArgumentException.
 */
package com.jalvivex.core.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;

public class ApplicationModel extends BaseApplicationModel implements ServiceModel {

    private static final String JSON_TAG_VERSION = "Version";
    private static final String JSON_TAG_IS_SYSTEM = "IsSystem";
    private static final String JSON_TAG_BUNDLE_ID = "BundleId";
    private static final String JSON_TAG_TITLE = "Title";

    private final String version;
    private final boolean isSystem;

    public String getVersion() {
        return version;
    }

    public boolean isSystem() {
        return isSystem;
    }

    public ApplicationModel(String bundleId, String title, String version, boolean isSystem) {
        super(bundleId, title);
        this.version = version;
        this.isSystem = isSystem;
    }

    /**
     * Package-private; each model becomes one array element, in iteration order.
     */
    static JSONArray toJsonArray(Iterable<ApplicationModel> applicationList) throws JSONException {
        Assert.notNull(applicationList, "applicationList parameter can't be null.");

        JSONArray jsonArray = new JSONArray();

        for (ApplicationModel model : applicationList) {
            jsonArray.put(model.toJson());
        }

        return jsonArray;
    }

    /**
     * Reads through the getters rather than the fields, so a subclass overriding them changes the
     * output.
     */
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        json.put(JSON_TAG_BUNDLE_ID, getBundleId());
        json.put(JSON_TAG_VERSION, getVersion());
        json.put(JSON_TAG_TITLE, getTitle());
        json.put(JSON_TAG_IS_SYSTEM, isSystem());

        return json;
    }

    @Override
    public String toString() {
        return "ApplicationModel{" +
                "bundleId='" + getBundleId() + '\'' +
                ", version='" + getVersion() + '\'' +
                ", title='" + getTitle() + '\'' +
                '}';
    }

    /**
     * Every field uses an opt getter, so missing keys never throw; for example an object without
     * IsSystem yields a non-system model.
     */
    public static ApplicationModel fromJson(JSONObject json) {
        Assert.notNull(json, "json parameter can't be null.");

        String version = json.optString(JSON_TAG_VERSION);
        boolean isSystem = json.optBoolean(JSON_TAG_IS_SYSTEM);
        String bundleId = json.optString(JSON_TAG_BUNDLE_ID);
        String title = json.optString(JSON_TAG_TITLE);

        return new ApplicationModel(bundleId, title, version, isSystem);

    }

    /**
     * Unlike fromJson this is strict: a missing or non-array Apps key, or an element that is not
     * an object, throws JSONException, so {"Apps":[{"BundleId":"a"}]} gives one model while {}
     * throws.
     */
    public static List<ApplicationModel> listFromJson(JSONObject json) throws JSONException {
        Assert.notNull(json, "json parameter can't be null.");

        JSONArray appArray = json.getJSONArray("Apps");
        List<ApplicationModel> result = new ArrayList<>();

        for (int i = 0; i < appArray.length(); i++) {
            ApplicationModel model = ApplicationModel.fromJson(appArray.getJSONObject(i));
            result.add(model);
        }

        return result;
    }
}
