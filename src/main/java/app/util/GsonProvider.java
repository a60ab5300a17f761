package app.util;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;

/**
 * One Gson instance is built once in the static block and shared by every caller.
 */
public abstract class GsonProvider {

    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final Gson gson;

    static {
        BooleanTypeAdapter booleanTypeAdapter = new BooleanTypeAdapter();
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Fields use upper camel case names. The same adapter is given for both the boxed and the
        // primitive boolean type.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).registerTypeAdapter(Boolean.class, booleanTypeAdapter).registerTypeAdapter(Boolean.TYPE, booleanTypeAdapter);
        gson = gsonBuilder.create();
    }

    public static Gson getGson() {
        return gson;
    }
}
