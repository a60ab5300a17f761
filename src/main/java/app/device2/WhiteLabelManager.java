/*
 * Reads the white label, application flavour and application type from the app's manifest
 * meta-data once at construction, and exposes them. The application mode is derived from the white
 * label's code. A failure while reading leaves the values not yet read at their defaults.
 * Subclasses supply the brand code.
 */
package app.device2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.jalvivex.core.aws.AmazonCredentialsProvider;
import com.jalvivex.core.settings.ApplicationMode;

import logging.Logger2;

public abstract class WhiteLabelManager {
    private final WhiteLabel whiteLabel;
    private final ApplicationFlavour applicationFlavour;
    private final int applicationType;

    public WhiteLabelManager(Context context, Logger2 logger) {
        WhiteLabel whiteLabel = WhiteLabel.MOBIVEMENT;
        ApplicationFlavour applicationFlavour = ApplicationFlavour.VANILLA;
        int applicationType = 0;

        // The reads run in order and each result is kept as it arrives. If the flavour read fails,
        // the white label already read stays, while flavour and type keep their defaults.
        try {
            whiteLabel = WhiteLabel.fromString(readStringMetaData(context, "whiteLabel"));
            logger.debug("Starting app with White Label %s", whiteLabel);

            applicationFlavour = ApplicationFlavour.fromString(readStringMetaData(context, "applicationFlavour"));
            logger.debug("Starting app with Flavor %s", applicationFlavour);

            applicationType = readIntMetaData(context, "applicationType");
        } catch (PackageManager.NameNotFoundException e) {
            logger.error("[WhitelabelManager]", e);
            // something goes wrong on manifest, so use default value
        } catch (RuntimeException e) {
            // RuntimeException covers a null metaData bundle and a non-Integer applicationType
            // value, either of which would otherwise abort construction.
            logger.error("[WhitelabelManager]", e);
            // something goes wrong on manifest, so use default value
        }

        this.whiteLabel = whiteLabel;
        this.applicationFlavour = applicationFlavour;
        this.applicationType = applicationType;
    }

    private int readIntMetaData(Context context, String key)
            throws PackageManager.NameNotFoundException {
        ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
                context.getPackageName(), PackageManager.GET_META_DATA);
        // The application info is fetched again on every call; a missing key gives 0.
        Object value = ai.metaData.get(key);
        if (value == null) {
            return 0;
        } else {
            return (Integer) value;
        }
    }

    private String readStringMetaData(Context context, String key)
            throws PackageManager.NameNotFoundException {
        ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
                context.getPackageName(), PackageManager.GET_META_DATA);
        // A missing key gives null, which fromString turns into the default constant.
        return (String) ai.metaData.get(key);
    }

    public WhiteLabel getWhiteLabel() {
        return whiteLabel;
    }

    public abstract String getBrandCode();

    public ApplicationFlavour getApplicationFlavour() {
        return applicationFlavour;
    }

    public int getApplicationType() {
        // A positive value makes DelegatingDeviceSettings replace status ids 1 and 2 with this
        // number.
        return applicationType;
    }

    /**
     * The white label read from the manifest, by its code.
     */
    public ApplicationMode getApplicationMode() {
        // ApplicationMode.fromInt receives the constant's code, for example 22, not its ordinal.
        return ApplicationMode.fromInt(whiteLabel.toInt());
    }

    public String getAmazonAccessKey() {
        // Both keys come from the static credentials provider, independent of the manifest values.
        return AmazonCredentialsProvider.getAmazonAccessKey();
    }

    public String getAmazonSecretKey() {
        return AmazonCredentialsProvider.getAmazonSecretKey();
    }

    public String getPackageName() {
        // A fixed string rather than context.getPackageName(), so it does not follow the installed
        // package.
        return "com.torvador.spinbrowser";
    }
}
