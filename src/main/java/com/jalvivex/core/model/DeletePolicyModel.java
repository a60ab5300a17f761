/*
 * Adds a PolicyType integer, serialized by Gson under "PolicyType", to the three tokens it passes
 * up to TargetDeviceCallModel.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

public class DeletePolicyModel extends TargetDeviceCallModel {

    @SerializedName(KEY_POLICY_TYPE)
    private final int policyType;

    /**
     * It can be used in the annotation above because it is a compile-time constant.
     */
    private static final String KEY_POLICY_TYPE = "PolicyType";

    public DeletePolicyModel(String deviceToken, String targetDeviceToken, String apiToken, int policyType) {
        super(deviceToken, targetDeviceToken, apiToken);
        this.policyType = policyType;
    }
}
