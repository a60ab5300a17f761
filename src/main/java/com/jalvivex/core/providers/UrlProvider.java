/*
 * Builds the URIs the app opens or requests, most of them as a path appended to a server address.
 * The address is read once, in the constructor, from the package's manifest meta-data key
 * serverAddress, with a built-in default when it is missing, and a host-only server name is
 * derived from it. Some links depend on the white label reported by WhiteLabelManager, some are
 * fixed, and app icon URIs combine a static prefix with a platform folder.
 */
package com.jalvivex.core.providers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.jalvivex.core.Logger;
import app.device2.WhiteLabel;
import app.device2.WhiteLabelManager;

public class UrlProvider {
    public static final String URL_PART_ANDROID = "android/";
    public static final String URL_PART_IOS = "ios/";
    /**
     * Icon URIs are this prefix plus an optional platform folder and either an app id or a
     * relative path.
     */
    protected static final String URL_PREFIX_IMAGES = "https://icons.example/app-icons/";

    protected static final String DEFAULT_SERVER_URL = "http://control-panel.example";

    private static final String MANAGE_DEVICE = "mobileManagement/Device";
    private static final String LOGON_TO_MANAGE = "Account/LogonMobile";
    private static final String FAQ_URL_PART = "faq";
    private static final String SERVICES_URL_PART = "services";
    private static final String TOUR_URL_PART = "mobilecontent/tour";
    private static final String WIZARD_CONFIGURATION_URL_PART = "MobileContent/WizardScreenTime";
    private static final String DASHBOARD_URL_PART = "My/";
    private static final String PROHIBITED_URL_PART = "mobileContent/prohibitedUrl";
    private final WhiteLabelManager whitelabelManager;

    private String serverUrl;
    private String serverName;

    public UrlProvider(Context context, Logger logger, WhiteLabelManager whitelabelManager) {
        readUrlsFromConfiguration(context, logger);
        this.whitelabelManager = whitelabelManager;
    }

    public static Uri getFullImageUriFromAppId(String appId, int platform) {
        String platformUriPart = "";
        // Platform 0 selects the Android folder and 1 the iOS folder; any other value adds no
        // folder, e.g. app id x on platform 1 gives the prefix, then ios/x.png.
        switch (platform) {
            case 0:
                platformUriPart = URL_PART_ANDROID;
                break;
            case 1:
                platformUriPart = URL_PART_IOS;
                break;
        }
        return Uri.parse(URL_PREFIX_IMAGES.concat(platformUriPart).concat(appId).concat(".png"));
    }

    private void readUrlsFromConfiguration(Context context, Logger logger) {
        try {
            ApplicationInfo app = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = app.metaData;
            // If the package lookup fails, the error is logged and the default below takes over.
            serverUrl = (String) bundle.get("serverAddress");
        } catch (PackageManager.NameNotFoundException e) {
            logger.fatal("Cannot get application info.", e);
        }

        // Also covers a bundle without the serverAddress key, since get then returns null.
        if (serverUrl == null) {
            serverUrl = DEFAULT_SERVER_URL;
        }

        int urlWithoutProtocolStart = serverUrl.indexOf("//") + 2;
        serverName = serverUrl.substring(urlWithoutProtocolStart);
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getServerName() {
        return serverName;
    }

    public String getServiceRootUrl() {
        return String.format("%s/%s", serverUrl, SERVICES_URL_PART);
    }

    public Uri getFaqUri() {
        WhiteLabel applicationMode = whitelabelManager.getWhiteLabel();
        // The BOOMERANG label gets a fixed external FAQ page; every other label uses the faq path
        // on the configured server.
        if (applicationMode == WhiteLabel.BOOMERANG) {
            return Uri.parse("https://parental-app.example/faq-2/");
        } else {
            return Uri.parse(String.format("%s/%s", serverUrl, FAQ_URL_PART));
        }
    }

    public Uri getBlogUri() {
        WhiteLabel applicationMode = whitelabelManager.getWhiteLabel();
        if (applicationMode == WhiteLabel.BOOMERANG) {
            return Uri.parse("https://parental-app.example/blog/");
        } else {
            // Callers must handle null, which every label other than BOOMERANG receives.
            return null;
        }
    }

    public Uri getSetupChildVideoUri() {
        // This and the other fixed URIs ignore both serverUrl and the white label.
        return Uri.parse("https://www.youtube.com/watch?v=8J1pd2EbyGE");
    }

    public Uri getTermsOfServiceUri() {
        return Uri.parse("https://parental-app.example/terms-of-service-agreement");
    }

    public Uri getPrivacyPolicyUri() {
        return Uri.parse("https://parental-app.example/privacy-policy");
    }

    public Uri getTourUri() {
        return Uri.parse(String.format("%s/%s", serverUrl, TOUR_URL_PART));
    }

    public Uri getLogonToManageUri(String publicToken, boolean defaultGroup) {
        // Boolean.toString renders the flag as true or false, e.g. token abc with true gives
        // serverUrl/Account/LogonMobile/abc?group=true.
        return Uri.parse(String.format("%s/%s/%s?group=%s", serverUrl, LOGON_TO_MANAGE, publicToken, Boolean.toString(defaultGroup)));
    }

    public Uri getManageDeviceUri(String publicToken) {
        return Uri.parse(String.format("%s/%s/%s", serverUrl, MANAGE_DEVICE, publicToken));
    }

    public Uri getManageDeviceUriNew(String publicToken) {
        return Uri.parse(String.format("%s/%s/%s", serverUrl, "mobileManagement/DeviceMgmt", publicToken));
    }

    public Uri getProhibitedUri(String appId) {
        return Uri.parse(String.format("%s/%s/%s", serverUrl, PROHIBITED_URL_PART, appId));
    }

    public Uri getWizardConfigurationUri() {
        return Uri.parse(String.format("%s/%s", serverUrl, WIZARD_CONFIGURATION_URL_PART));
    }

    public Uri getDashboardUri() {
        // DASHBOARD_URL_PART ends in a slash, so the result ends in one too.
        return Uri.parse(String.format("%s/%s", serverUrl, DASHBOARD_URL_PART));
    }

    public Uri getFullImageUri(String localImageUri) {
        // Unlike getFullImageUriFromAppId, nothing is added after the given path, so it must
        // already include any folder and extension.
        return Uri.parse(URL_PREFIX_IMAGES.concat(localImageUri));
    }

    public Uri getGroupDeletionUri()
    {
        return Uri.parse("https://app.parental-app.example/My/Settings/Management");
    }
    public Uri getResetPasswordUri() {
        return Uri.parse("https://app.parental-app.example/Account/RestorePassword");
    }
}
