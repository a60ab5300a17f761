/*
 * Gson adapter that writes Boolean values as JSON booleans or null, and reads them leniently from
 * booleans, numbers or strings.
 */
package app.util;

import com.google.gson.TypeAdapter;

public class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, Boolean aBoolean) throws java.io.IOException {
        writeBoolean(jsonWriter, aBoolean);
    }

    @Override
    public Boolean read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
        // Examples: 0 reads false, 2 or -1 read true, "TRUE" reads true, "yes" reads false;
        // arrays, objects and other tokens throw.
        switch (jsonReader.peek()) {
            case BOOLEAN:
                return jsonReader.nextBoolean();
            case NUMBER:
                // nextInt fails for a number that isn't a whole int, such as 1.5.
                int value = jsonReader.nextInt();
                return value == 0 ? false : true;
            case STRING:
                return Boolean.parseBoolean(jsonReader.nextString());
            case NULL:
                jsonReader.nextNull();
                return null;
            default:
                throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + jsonReader.peek());
        }
    }

    public void writeBoolean(com.google.gson.stream.JsonWriter jsonWriter, Boolean aBoolean) throws java.io.IOException {
        // A null Boolean is written as JSON null instead of being unboxed.
        if (aBoolean == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(aBoolean);
        }
    }
}
