/*
 * Prepares WEP keys. A key is returned unchanged when it is hex text of a WEP hex length, and is
 * passed to StringUtils.convertToQuotedString otherwise.
 */
package com.jalvivex.core.hardware.wifi;

import com.jalvivex.core.utils.StringUtils;

import java.util.regex.Pattern;

public class WifiUtils {

    public static final int HEX_ENCODED_LENGTH_10 = 10;
    public static final int HEX_ENCODED_LENGTH_26 = 26;
    public static final int HEX_ENCODED_LENGTH_58 = 58;

    /**
     * The star would accept an empty string, but isHexWepKey checks the length first, so only 10,
     * 26 or 58 characters reach this pattern.
     */
    private static final Pattern HEX_PATTERN = Pattern.compile("[1234567890abcdefABCDEF]*");

    private WifiUtils() {
    }

    public static String getWepKey(String key) {
        // For example, "0123456789ABCDEF0123456789" (26 hex characters) comes back as is, while
        // "secret" goes to convertToQuotedString. A null key also takes that branch, since
        // isHexWepKey returns false for it.
        return isHexWepKey(key) ? key : StringUtils.convertToQuotedString(key);
    }

    /**
     * Match the given input against the following patterns:
     * ^[0-9A-Fa-f]{10}$
     * ^[0-9A-Fa-f]{26}$
     * ^[0-9A-Fa-f]{58}$
     */
    public static boolean isHexWepKey(String key) {
        if (key == null) {
            return false;
        }
        final int len = key.length();

        // WEP-40, WEP-104 and WEP-232 hex key lengths
        return (len == HEX_ENCODED_LENGTH_10 || len == HEX_ENCODED_LENGTH_26 || len == HEX_ENCODED_LENGTH_58) && isHex(key);
    }

    private static boolean isHex(String key) {
        return HEX_PATTERN.matcher(key).matches();
    }
}
