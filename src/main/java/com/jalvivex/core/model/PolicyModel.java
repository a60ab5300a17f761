package com.jalvivex.core.model;

import app.util.GsonProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;

/**
 * Represent policy request model.
 */
public class PolicyModel implements ServiceModel{

    public static final String TYPE = "Type";
    public static final String SUBTYPE = "SubType";
    public static final String PROPERTIES = "Properties";
    public static final String CONTENT = "Content";
    private static final String TOKEN = "Token";
    private static final String OBJECT_ID = "ObjectId";
    private static final String OBJECT_TOKEN = "ObjectToken";

    private final int type;
    private final int subType;
    private final long token;
    private final String properties;
    private final List<String> content;
    private final String objectId;
    private final long objectToken;

    public PolicyModel(int type, int subType, long token, String properties, List<String> content, String objectId, long objectToken) {
        this.type = type;
        this.subType = subType;
        this.token = token;
        this.properties = properties;
        this.content = content;
        this.objectId = objectId;
        this.objectToken = objectToken;
    }

    /**
     * Gets type value.
     *
     * @return Type value.
     */
    public int getType() {
        return type;
    }

    /**
     * Gets sub-type value.
     *
     * @return Sub-type value.
     */
    public int getSubType() {
        return subType;
    }

    /**
     * Gets policy token.
     *
     * @return Policy token.
     */
    public long getToken() {
        return token;
    }

    /**
     * Gets policy properties.
     *
     * @return Properties string.
     */
    public String getProperties() {
        return properties;
    }

    /**
     * Gets properties content.
     *
     * @return Policy content list.
     */
    public List<String> getContent() {
        return content;
    }

    public String getObjectId() {
        return objectId;
    }

    public long getObjectToken() {
        return objectToken;
    }

    /**
     * Converts json to model.
     *
     * @param json JSONObject that represents policy model.
     * @return Policy model.
     * @throws JSONException if ParseException.
     */
    public static PolicyModel fromJson(final JSONObject json) throws JSONException {
        // Type is required and getInt throws if it is missing. SubType defaults to 0.
        final int type = json.getInt(TYPE);
        final int subType = json.optInt(SUBTYPE, 0);

        String properties = null;
        // An explicit JSON null is treated like an absent key, so properties stays null. It does
        // not become a string read from the null value.
        if (json.has(PROPERTIES) && !json.isNull(PROPERTIES)) {
            properties = json.getString(PROPERTIES);
        }

        // Content stays null when it is absent or JSON null. An empty array gives an empty list,
        // not null.
        List<String> values = null;
        if (json.has(CONTENT) && !json.isNull(CONTENT)) {
            final JSONArray contentArray = json.getJSONArray(CONTENT);
            values = new ArrayList<>();
            for (int i = 0; i < contentArray.length(); i++) {
                values.add(contentArray.getString(i));
            }
        }

        long token = 0;
        // Token and ObjectToken are checked only with has(), and ObjectId stays null when it is
        // absent or JSON null. A present value must
        // convert to the expected type, or the getter throws JSONException.
        if (json.has(TOKEN)) {
            token = json.getLong(TOKEN);
        }

        String objectId = null;
        if (json.has(OBJECT_ID) && !json.isNull(OBJECT_ID)) {
            objectId = json.getString(OBJECT_ID);
        }

        long objectToken = 0;
        if (json.has(OBJECT_TOKEN)) {
            objectToken = json.getLong(OBJECT_TOKEN);
        }

        return new PolicyModel(type, subType, token, properties, values, objectId, objectToken);
    }

    /**
     * Converts json to model list.
     *
     * @return Policy model list.
     * @throws JSONException if ParseException.
     */
    public static List<PolicyModel> listFromJson(final JSONObject json) throws JSONException {
        // A null json throws IllegalArgumentException, and a missing "Policies" array throws
        // JSONException. One malformed item aborts the whole list.
        Assert.notNull(json, "json parameter can't be null.");
        final JSONArray array = json.getJSONArray("Policies");
        final List<PolicyModel> models = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            final JSONObject item = array.getJSONObject(i);
            models.add(fromJson(item));
        }
        return models;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(TYPE, type);
        json.put(SUBTYPE, subType);
        // A null properties or objectId is written as an explicit JSON null, so these keys are
        // always present.
        json.put(PROPERTIES, properties == null ? JSONObject.NULL : properties);
        json.put(TOKEN, token);
        json.put(OBJECT_ID, objectId == null ? JSONObject.NULL : objectId);
        json.put(OBJECT_TOKEN, objectToken);
        // Content is always written as an array, so null content becomes [] and reads back as an
        // empty list.
        JSONArray array = new JSONArray();
        if (content != null){
            for (int i = 0; i < content.size(); i++) {
                array.put(content.get(i));
            }
        }
        json.put(CONTENT, array);
        return json;
    }

    /**
     * Parses the properties JSON with the shared Gson instance. Gson returns null when properties
     * is null.
     */
    public <T> T getProps(Class<T> type) {
        return GsonProvider.getGson().fromJson(getProperties(), type);
    }

    @Override
    public String toString() {
        return "PolicyModel{" +
                "type=" + type +
                ", subType=" + subType +
                ", properties='" + properties + '\'' +
                ", content=" + content +
                '}';
    }
}
