/*
 * Supplies a license key to a LicenseKeyProvider by decoding a Base64 constant embedded in the
 * code as UTF-8 text.
 */
package provider;

import com.jalvivex.core.admin.LicenseKeyProvider;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class ConfigValueProvider implements LicenseKeyProvider {

    /**
     * Decodes again on every call; the result is not cached.
     */
    private static String decodeValue() {
        byte[] decoded = Base64.decode("S0xNMDktN1I5OE8tM0pJV1EtWTE3R0ItME1OQ1ctOVpROUg=", Base64.DEFAULT);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @Override
    public void retrieveKey(LicenseKeyRetrievingCallback complete) {
        // The key is delivered synchronously, before retrieveKey returns.
        complete.onRetrieved(decodeValue());
    }
}
