/*
 * Request body that adds a policy object of any type T, serialized by Gson under the Policy key,
 * to the tokens passed to TargetDeviceCallModel.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

public class ApplyPolicyRequestModel<T> extends TargetDeviceCallModel {
    private static final String KEY_POLICY = "Policy";

    @SerializedName(KEY_POLICY)
    private final T policyModel;

    public ApplyPolicyRequestModel(final String deviceToken,
                            final String apiToken,
                            final String targetDeviceToken,
                                   T policyModel) {
        super(deviceToken, apiToken, targetDeviceToken);

        this.policyModel = policyModel;
    }

}
