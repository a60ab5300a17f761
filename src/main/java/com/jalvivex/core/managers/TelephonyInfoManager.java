/*
 * Contract for reading device identity, carrier, SIM and phone details, mobile traffic byte
 * counters, signal strength and roaming state.
 */
package com.jalvivex.core.managers;

public interface TelephonyInfoManager {

    String getDeviceId();

    String getCarrier();

    long trafficStatsGetMobileTxBytes();

    long trafficStatsGetMobileRxBytes();

    int getSignalStrength();

    String getSubscriberId();

    String getSimSerialNumber();

    String getPhoneNumber();

    boolean isVoiceCapable();

    boolean isPhone();

    boolean isInRoaming();

}
