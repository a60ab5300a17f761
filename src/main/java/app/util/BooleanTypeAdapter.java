package app.util;

import com.google.gson.TypeAdapter;

public class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(p3.c_2 jsonWriter, Boolean aBoolean) {
        writeBoolean(jsonWriter, aBoolean);
    }

    @Override
    public Boolean read(p3.a_2 jsonReader) {
        // Accepts more than booleans: numbers, strings and null are read too; any other token
        // throws.
        switch (jsonReader.v0()) {
            case BOOLEAN:
                return jsonReader.Q();
            case NUMBER:
                int value = jsonReader.U();
                // Any nonzero number reads as true.
                return value == 0 ? false : true;
            case STRING:
                // Boolean.parseBoolean gives true only for "true" in any letter case; every other
                // string is false.
                return Boolean.parseBoolean(jsonReader.s0());
            case NULL:
                jsonReader.m0();
                return null;
            default:
                throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + jsonReader.v0());
        }
    }

    public void writeBoolean(p3.c_2 jsonWriter, Boolean aBoolean) {
        // A null Boolean takes a separate path from true and false.
        if (aBoolean == null) {
            jsonWriter.Q();
        } else {
            jsonWriter.J0(aBoolean);
        }
    }
}
