/*
 * A Gson adapter that reads a Boolean leniently from a JSON boolean, null, string or integer, and
 * writes it back as a plain JSON boolean or null.
 */
package com.jalvivex.core.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Please note, that this adapter will treat any number different from 0 as 1
 */
public class UniversalBooleanTypeAdapter extends TypeAdapter<Boolean> {
    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();

        switch (jsonToken) {
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            case STRING:
                // Only "true", in any letter case, gives true. Any other text, such as "1" or
                // "yes", gives false.
                return Boolean.parseBoolean(in.nextString());
            case NUMBER:
                // nextInt throws if the number is not integral or does not fit in an int. For
                // example, 2 and -1 give true, and 0 gives false.
                return in.nextInt() == 0 ? false : true;
            default:
                throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + jsonToken);
        }
    }
}
