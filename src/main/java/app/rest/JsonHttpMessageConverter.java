/*
 * Lets a Spring RestTemplate send and receive org.json JSONObject values as application/json
 * bodies encoded in UTF-8.
 */
package app.rest;

import java.io.IOException;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageNotReadableException;

import app.util.StreamUtils;

import org.springframework.http.converter.AbstractHttpMessageConverter;

public class JsonHttpMessageConverter extends AbstractHttpMessageConverter {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public JsonHttpMessageConverter() {
        super(new MediaType("application", "json", UTF8));
    }

    /**
     * Exact class match, so a JSONObject subclass or any other type is left to other converters.
     */
    @Override
    protected boolean supports(Class clazz) {
        return clazz.equals(JSONObject.class);
    }

    @Override
    protected void writeInternal(Object object, HttpOutputMessage outputMessage) throws IOException {
        writeJson((JSONObject)object, outputMessage);
    }

    /**
     * Reads the whole body into one string before parsing. A body that is not a JSON object
     * becomes an HttpMessageNotReadableException whose message embeds the full body text.
     */
    @Override
    protected JSONObject readInternal(Class clazz, HttpInputMessage inputMessage) throws IOException {
        String str = StreamUtils.readToString(inputMessage.getBody());

        try {
            return new JSONObject(str);

        } catch (JSONException e) {
            throw new HttpMessageNotReadableException("Failed to deserialize JSON string " + str, e);
        }
    }
    /**
     * Serializes with toString and writes the bytes as UTF-8, matching the charset declared in the
     * constructor.
     */
    protected void writeJson(JSONObject json, HttpOutputMessage outputMessage) throws IOException {
        String str = json.toString();
        outputMessage.getBody().write(str.getBytes(UTF8));
    }
}
