/*
 * Probes the EnterpriseDeviceManager class by reflection and turns the SDK version it reports into
 * a numeric code. detectPrimaryMdm picks the class by API level, builds it with the Context and
 * calls getEnterpriseSdkVer. It then parses the result with underscores as separators and looks
 * the version up in mdmMappings. Failures map to 128, 4096 or the default 8192, depending on the
 * exception. isSupportedMdm gates all of this behind knoxEnabled.
 */
package app.platform.detect;

import android.content.Context;
import android.os.Build;
import android.util.Pair;

import com.samsung.android.knox.EnterpriseDeviceManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import logging.Logger2;

public class SamsungDetector {
    private static final List<Integer> knownErrorCodes = Arrays.asList(4096, 8192, 16384);
    /**
     * Half-open ranges checked in order, and the first match wins. For example, 3.5 falls in [3,
     * 4) and maps to 16384, and 5.0 or later maps to 65536. Versions below 2 match nothing.
     */
    private static final List<Pair<VersionRange, Integer>> mdmMappings = Arrays.asList(
            Pair.create(VersionRange.of(Version.of(2),
                    Version.of(2, 1)), 8192),
            Pair.create(VersionRange.of(Version.of(2, 1),
                    Version.of(3)), 8192),
            Pair.create(VersionRange.of(Version.of(3),
                    Version.of(4)), 16384),
            Pair.create(VersionRange.of(Version.of(4),
                    Version.of(5)), 32768),
            Pair.create(VersionRange.atLeast(Version.of(5)), 65536)
    );

    private final Context context;
    private final boolean knoxEnabled;
    private final Logger2 logger;

    public SamsungDetector(Context context, Logger2 logger, boolean knoxEnabled){
        this.context = context;
        this.logger = logger;
        this.knoxEnabled = knoxEnabled;
    }

    public static boolean isSupportedStatus(int status){
        // Example: 32768 and 65536 pass, while 128, 4096, 8192 and 16384 are rejected.
        return status != 128 && !knownErrorCodes.contains(status);
    }

    private int readMdmCode(Class<?> mdmClass, Method versionMethod) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // The class needs a public constructor taking a Context; otherwise getConstructor throws
        // NoSuchMethodException, which detectPrimaryMdm turns into 4096.
        Constructor<?> constructor = mdmClass.getConstructor(Context.class);
        Object instance = constructor.newInstance(context);
        Object versionObj = versionMethod.invoke(instance);
        return findMappedCode(VersionParser.parseVersion(versionObj.toString(), "_"));
    }

    public int detectPrimaryMdm() {
        logger.debug("[SamsungDetector][detectPrimaryMdm]");
        // Kept when building the instance or invoking getEnterpriseSdkVer fails with an
        // instantiation, access or invocation error.
        int mdmCode = 8192;

        try {
            Class<?> mdmClass;
            // API level 29 and below load the older class by name, so its absence shows up as
            // ClassNotFoundException and the code 128.
            if (Build.VERSION.SDK_INT <= 29) {
                mdmClass = Class.forName("android.app.enterprise.EnterpriseDeviceManager");
            } else {
                mdmClass = EnterpriseDeviceManager.class;
                int knoxNotSupported = EnterpriseDeviceManager.KNOX_NOT_SUPPORTED;
            }

            Method versionMethod = mdmClass.getMethod("getEnterpriseSdkVer");
            if (versionMethod != null) {
                mdmCode = readMdmCode(mdmClass, versionMethod);
            } else {
                logger.debug("[SamsungDetector][detectPrimaryMdm] method is null");
                mdmCode = 128;
            }

        } catch (ClassNotFoundException ex) {
            mdmCode = 128;
        } catch (NoSuchMethodException ex) {
            logger.info("[SamsungDetector][detectPrimaryMdm] no such method: %s", ex.getMessage());
            // A missing getEnterpriseSdkVer or Context constructor gives 4096.
            mdmCode = 4096;
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
            // keeps the default code
        } catch (Exception ex) {
            logger.debug("[SamsungDetector][detectPrimaryMdm] exception: %s", ex.getMessage());
            mdmCode = 128;
        } catch (Error error) {
            logger.debug("[SamsungDetector][detectPrimaryMdm] error: %s", error.getMessage());
            // Errors, such as NoClassDefFoundError when the referenced class is absent, also
            // report 128 instead of propagating.
            mdmCode = 128;
        }

        logger.debug("[SamsungDetector][detectPrimaryMdm] detected %s", mdmCode);
        return mdmCode;
    }

    int findMappedCode(Version version) {
        for (Pair<VersionRange, Integer> pair : mdmMappings) {
            if (pair.first.contains(version)) {
                return pair.second;
            }
        }
        // Reached for a version outside every range, for example 1.9.
        return 4096;
    }

    public boolean isSupportedMdm(){
        // With knoxEnabled false, the reflective probe is skipped.
        if (!knoxEnabled) {
            return false;
        }
        int platform = detectPrimaryMdm();
        return isSupportedStatus(platform);
    }
}
