/*
 * Immutable holder of a setting key, a title, an integer value and a long policy token; all four
 * fields are final, set once in the constructor and read only through getters.
 */
package com.jalvivex.core.policyprocessor;

public class CustomSettingOption {
    private final String key;
    private final String title;
    private final int value;
    private final long policyToken;

    public CustomSettingOption(String key, String title, int value, long policyToken) {
        this.key = key;
        this.title = title;
        this.value = value;
        this.policyToken = policyToken;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }

    public long getPolicyToken() {
        return policyToken;
    }

}
