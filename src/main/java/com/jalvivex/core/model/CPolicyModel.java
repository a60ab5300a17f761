/*
 * Packs a policy record for Gson, which writes each field under its SerializedName key, and turns
 * a generic properties value into a string when the record is built. Both constructors set token
 * from the current time in milliseconds, so two records built in the same millisecond share a
 * token.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;
import app.util.GsonProvider;

import java.util.ArrayList;
import java.util.Collection;

public class CPolicyModel<T> {

    private static final String TYPE = "Type";
    private static final String SUBTYPE = "SubType";
    private static final String TOKEN = "Token";
    private static final String PROPERTIES = "Properties";
    private static final String CONTENT = "Content";
    private static final String OBJECT_ID = "ObjectId";
    private static final String OBJECT_TOKEN = "ObjectToken";

    @SerializedName(TYPE)
    final int type;
    @SerializedName(SUBTYPE)
    final int subType;
    @SerializedName(TOKEN)
    final long token;
    @SerializedName(PROPERTIES)
    final String properties;
    @SerializedName(CONTENT)
    final Collection<String> content;
    @SerializedName(OBJECT_ID)
    final String objectId;
    @SerializedName(OBJECT_TOKEN)
    final long objectToken;

    public CPolicyModel(int type, int subType, T properties, Collection<String> content, String objectId, long objectToken) {
        this.type = type;
        this.subType = subType;
        this.token = System.currentTimeMillis();
        // Properties becomes text: null gives an empty string, a String is kept as is, and any
        // other value is serialized to JSON with the shared Gson instance, so T shapes only the
        // input and never the stored field.
        if (properties == null) {
            this.properties = "";
        } else {
            if (properties instanceof String) {
                this.properties = (String) properties;
            } else {
                this.properties = GsonProvider.getGson().toJson(properties);
            }
        }
        this.content = content;
        this.objectId = objectId;
        this.objectToken = objectToken;
    }
    public CPolicyModel(int type, T properties) {
        // Short form: subType 0, an empty content list and no object id; objectToken reads the
        // clock in a separate call from token, so the two values can differ.
        this(type, 0, properties, new ArrayList<String>(), null, System.currentTimeMillis());
    }
}
