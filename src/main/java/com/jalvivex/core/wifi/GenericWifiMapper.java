/*
 * Fills an Android WifiConfiguration from app-level WifiSettings by implementing the hooks of
 * BaseWifiMapper. preConfiguration sets the SSID, hidden flag and priority, and empties each
 * allowed-* bit set. One configure method per security type then sets bits and credentials, and
 * postConfiguration marks the profile enabled. The configure methods only ever set bits, so stale
 * bits survive unless the clearing in preConfiguration runs before them. EAP credentials are
 * written through reflection on a nested EnterpriseField type, and any reflection failure is
 * logged rather than thrown.
 */
package com.jalvivex.core.wifi;

import android.net.wifi.WifiConfiguration;
import android.text.TextUtils;

import com.jalvivex.core.Logger;
import com.jalvivex.core.hardware.wifi.WifiSettings;
import com.jalvivex.core.hardware.wifi.WifiUtils;
import com.jalvivex.core.utils.StringUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class GenericWifiMapper extends BaseWifiMapper<WifiConfiguration> {
    private static final String INT_EAP = "eap";
    private static final String INT_PHASE2 = "phase2";
    private static final String INT_IDENTITY = "identity";
    private static final String INT_PASSWORD = "password";

    /**
     * This is the binary name with "$", which is the form Class.getName returns for a nested
     * class.
     */
    private static final String INT_ENTERPRISE_FIELD_NAME = "android.net.wifi.WifiConfiguration$EnterpriseField";

    /**
     * Used only to report failures of the EAP reflection block.
     */
    private final Logger logger;

    public GenericWifiMapper(Logger logger){
        this.logger = logger;
    }

    @Override
    protected void configureNone(WifiSettings wifiSettings, WifiConfiguration wifiConfiguration) {
        wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
    }

    @Override
    protected void configureWpa(WifiSettings wifiSettings, WifiConfiguration wifiConfiguration) {
        // Bits are set by raw index rather than by named constants, so their meaning depends on
        // the index order of the WifiConfiguration constant classes.
        wifiConfiguration.allowedGroupCiphers.set(2);
        wifiConfiguration.allowedGroupCiphers.set(3);
        wifiConfiguration.allowedKeyManagement.set(1);
        wifiConfiguration.allowedPairwiseCiphers.set(2);
        wifiConfiguration.allowedPairwiseCiphers.set(1);
        String password = wifiSettings.getPassword();
        // A null or empty password leaves preSharedKey as it was.
        if(!TextUtils.isEmpty(password)){
            wifiConfiguration.preSharedKey = StringUtils.convertToQuotedString(password);
        }
    }

    @Override
    protected void configureWep(WifiSettings wifiSettings, WifiConfiguration wifiConfiguration) {
        String password = wifiSettings.getPassword();
        if(!TextUtils.isEmpty(password)){
            // Only key slot 0 is filled, and wepTxKeyIndex below selects that same slot for
            // transmission.
            wifiConfiguration.wepKeys[0] = WifiUtils.getWepKey(password);
        }
        wifiConfiguration.wepTxKeyIndex = 0;
        // Both open and shared-key authentication are allowed, so either mode can be used with the
        // WEP key.
        wifiConfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
        wifiConfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
        wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
    }

    @Override
    protected void configureEap(WifiSettings wifiSettings, WifiConfiguration wifiConfiguration) {
        // A null EAP method or phase-2 value fails here with NullPointerException, before the try
        // block, so it propagates to the caller instead of being logged.
        String eapMethod = wifiSettings.getEapMethod().getName();
        String phaseTwo = wifiSettings.getPhase2Auth().getName();
        String user = wifiSettings.getUser();
        String password = wifiSettings.getPassword();

        wifiConfiguration.allowedKeyManagement.set(3);
        wifiConfiguration.allowedKeyManagement.set(2);
        wifiConfiguration.allowedGroupCiphers.set(3);
        wifiConfiguration.allowedGroupCiphers.set(2);
        wifiConfiguration.allowedGroupCiphers.set(1);
        wifiConfiguration.allowedGroupCiphers.set(0);
        wifiConfiguration.allowedPairwiseCiphers.set(2);
        wifiConfiguration.allowedPairwiseCiphers.set(1);
        wifiConfiguration.allowedProtocols.set(1);
        wifiConfiguration.allowedProtocols.set(0);

        try {
            boolean hasEnterpriseField = false;
            Class<?> classEnterpriseField = null;
            // If no public nested class has this name, hasEnterpriseField stays false and none of
            // the four credential values is written, without any error.
            for (Class<?> clazz : WifiConfiguration.class.getClasses()) {
                if (clazz.getName().equals(INT_ENTERPRISE_FIELD_NAME)) {
                    hasEnterpriseField = true;
                    classEnterpriseField = clazz;
                    break;
                }
            }

            Field eapField = null;
            Field phase2Field = null;
            Field identityField = null;
            Field passwordField = null;
            // getFields lists public fields only. A name that is not found leaves its Field null,
            // and using it below throws a NullPointerException that the catch logs.
            for(Field f : WifiConfiguration.class.getFields())
            {
                if (f.getName().equals(INT_EAP))
                {
                    eapField = f;
                }
                else if (f.getName().equals(INT_IDENTITY))
                {
                    identityField = f;
                }
                else if (f.getName().equals(INT_PASSWORD))
                {
                    passwordField = f;
                }
                else if (f.getName().equals(INT_PHASE2))
                {
                    phase2Field = f;
                }
            }

            Method setValueMethod = null;
            if (hasEnterpriseField)
            {
                for (Method m : classEnterpriseField.getMethods())
                {
                    String methodName = m.getName().trim();
                    // If setValue is overloaded, the last match returned by getMethods wins.
                    if (methodName.equals("setValue"))
                    {
                        setValueMethod = m;
                    }
                }
            }

            if (hasEnterpriseField)
            {
                // Each step reads the field's EnterpriseField object from this configuration and
                // calls setValue on it. A failure at any step skips all the credentials after it,
                // while the bits set above stay in place.
                setValueMethod.invoke(eapField.get(wifiConfiguration), eapMethod);
            }

            if (hasEnterpriseField)
            {
                setValueMethod.invoke(phase2Field.get(wifiConfiguration), phaseTwo);
            }

            if (hasEnterpriseField)
            {
                setValueMethod.invoke(identityField.get(wifiConfiguration), user);
            }

            if (hasEnterpriseField)
            {
                setValueMethod.invoke(passwordField.get(wifiConfiguration), password);
            }
        }
        catch (Exception e)
        {
            // Every reflection or invocation error ends here, so the method always returns
            // normally with the credentials possibly unset.
            logger.error("setupEAPSecurity() failed", e);
        }
    }

    @Override
    protected void preConfiguration(WifiSettings wifiSettings, WifiConfiguration wifiConfiguration) {
        wifiConfiguration.SSID = StringUtils.convertToQuotedString(wifiSettings.getSsid());
        // Every profile is marked hidden, whatever the settings say.
        wifiConfiguration.hiddenSSID = true;
        wifiConfiguration.priority = wifiSettings.getPriority();
        wifiConfiguration.allowedAuthAlgorithms.clear();
        wifiConfiguration.allowedGroupCiphers.clear();
        wifiConfiguration.allowedKeyManagement.clear();
        wifiConfiguration.allowedPairwiseCiphers.clear();
        wifiConfiguration.allowedProtocols.clear();
    }

    @Override
    protected void postConfiguration(WifiSettings wifiSettings, WifiConfiguration wifiConfiguration) {
        wifiConfiguration.status = WifiConfiguration.Status.ENABLED;
    }

    @Override
    protected WifiConfiguration getProfileConfiguration() {
        // Each mapping starts from a new, empty configuration object.
        return new WifiConfiguration();
    }
}
