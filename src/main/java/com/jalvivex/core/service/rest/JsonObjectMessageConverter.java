/*
 * Converts HTTP bodies to and from org.json JSONObject for Spring's RestTemplate. Reading parses
 * the whole body text, writing emits the object's toString as UTF-8 bytes, and only the exact
 * JSONObject class is accepted.
 */
package com.jalvivex.core.service.rest;

import app.util.StreamUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.HttpMessageNotWritableException;

public class JsonObjectMessageConverter extends AbstractHttpMessageConverter<JSONObject> {

    public static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

    public JsonObjectMessageConverter() {
        super(new MediaType("application", "json", DEFAULT_CHARSET));
    }

    @Override
    protected boolean supports(final Class<?> clazz) {
        // Exact class match, so subclasses of JSONObject are not handled by this converter.
        return clazz.equals(JSONObject.class);
    }

    @Override
    protected JSONObject readInternal(final Class<? extends JSONObject> clazz, final HttpInputMessage inputMessage) throws IOException, HttpMessageNotReadableException {
        String responseString = StreamUtils.readToString(inputMessage.getBody());

        try {
            return new JSONObject(responseString);
        } catch (JSONException ex) {
            // A parse error becomes HttpMessageNotReadableException, with the full body text in
            // its message.
            throw new HttpMessageNotReadableException("Failed to deserialize JSON string " + responseString, ex);
        }
    }

    @Override
    protected void writeInternal(final JSONObject jsonObject, final HttpOutputMessage outputMessage) throws IOException, HttpMessageNotWritableException {
        String text = jsonObject.toString();
        // Writes the compact toString form in UTF-8, the same charset declared in the media type
        // set by the constructor.
        outputMessage.getBody().write(text.getBytes(DEFAULT_CHARSET));
    }

}
