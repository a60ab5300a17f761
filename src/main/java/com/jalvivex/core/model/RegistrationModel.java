/*
 * Holds registration data that ServiceAutoModel turns into JSON with Gson, using each
 * SerializedName as the key. The eight constructor values are fixed once the object is built.
 * Referrer, default configuration, flavor and platform are optional and are set afterwards through
 * setters, so those calls must come before toJson for the values to appear in the output.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

public class RegistrationModel extends ServiceAutoModel {

    /**
     * username, email, password and title are public for direct reads; the other constructor
     * fields are visible only within the package.
     */
    @SerializedName("UserName")
    public final String username;
    @SerializedName("DeviceSerialNumber")
    final String deviceSerialNumber;
    @SerializedName("Email")
    public final String email;
    @SerializedName("FullName")
    final String fullName;
    @SerializedName("Password")
    public final String password;
    @SerializedName("Title")
    public final String title;
    @SerializedName("AppType")
    final int appType;
    /**
     * Serialized under the key Age, not childAge.
     */
    @SerializedName("Age")
    final int childAge;
    /**
     * Until the setters run, referrer and defaultConfiguration are null and flavor and platform
     * are 0.
     */
    @SerializedName("Referrer")
    private String referrer;
    @SerializedName("DefaultConfiguration")
    private String defaultConfiguration;
    @SerializedName("Flavor")
    private int flavor;
    @SerializedName("Platform")
    private int platform;

    public RegistrationModel(String username, String deviceSerialNumber,
                             String email, String fullName,
                             String password, String title,
                             int appType, int childAge) {
        this.username = username;
        this.deviceSerialNumber = deviceSerialNumber;
        this.email = email;
        this.fullName = fullName;
        this.password = password;
        this.title = title;
        this.appType = appType;
        this.childAge = childAge;
    }
    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setDefaultConfiguration(String defaultConfiguration) {
        this.defaultConfiguration = defaultConfiguration;
    }

    public void setFlavor(int flavor) {
        this.flavor = flavor;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

}
