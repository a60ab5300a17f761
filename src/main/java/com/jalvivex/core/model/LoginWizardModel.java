/*
 * Login payload with account, device and app fields, mapped to JSON by Gson through the
 * @SerializedName keys rather than a hand-written toJson. The fields are package-private finals,
 * so only this package can read them directly.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

public class LoginWizardModel extends ServiceAutoModel {

    @SerializedName("UserName")
    final String username;
    @SerializedName("Password")
    final String password;
    @SerializedName("DeviceSerialNumber")
    final String deviceSerialNumber;
    /**
     * deviceName is sent under Title, the same key the other login models use for the device
     * model.
     */
    @SerializedName("Title")
    final String deviceName;
    @SerializedName("DefaultConfiguration")
    final String defaultConfiguration;
    @SerializedName("AppType")
    final int appType;
    @SerializedName("DeviceOs")
    final int deviceOs;
    /**
     * childAge is sent under Age.
     */
    @SerializedName("Age")
    final int childAge;
    @SerializedName("Flavor")
    final int flavor;
    @SerializedName("Platform")
    final int platform;

    public LoginWizardModel(String username,
                            String password,
                            String deviceSerialNumber,
                            String deviceName,
                            String defaultConfiguration,
                            int appType,
                            int childAge,
                            int flavor,
                            int platform) {
        this.username = username;
        this.password = password;
        this.deviceSerialNumber = deviceSerialNumber;
        this.deviceName = deviceName;
        this.defaultConfiguration = defaultConfiguration;
        this.appType = appType;
        // deviceOs is not a constructor argument and is always 0 for models built here.
        this.deviceOs = 0;
        this.childAge = childAge;
        this.flavor = flavor;
        this.platform = platform;
    }
}
