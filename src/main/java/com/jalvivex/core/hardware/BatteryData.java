/*
 * Wraps one battery reading (level, voltage, status code, temperature) taken from an Intent's
 * integer extras, and turns the status and temperature into display text. fromIntent reads the
 * extras and passes them to the constructor, which forces the level to 0 when the voltage is 0.
 */
package com.jalvivex.core.hardware;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class BatteryData {
    /**
     * Status codes with a label; getStatusDisplay returns "Unknown" for any code not listed here.
     */
    private static final Map<Integer, String> BATTERY_STATUS_TABLE;

    static {
        BATTERY_STATUS_TABLE = new HashMap<Integer, String>();
        BATTERY_STATUS_TABLE.put(2, "Charging");
        BATTERY_STATUS_TABLE.put(3, "Discharging");
        BATTERY_STATUS_TABLE.put(5, "Status Full");
        BATTERY_STATUS_TABLE.put(4, "Not Charging");
    }

    private final int level;
    private final int voltage;
    private final int status;
    private final int temperature;

    BatteryData(
            int level,
            int voltage,
            int status,
            int temperature
    ) {
        // A zero voltage, which is also what fromIntent gets when the extra is absent, makes the
        // stored level 0 whatever level was passed.
        int levelToAssign = (voltage == 0) ? 0 : level;
        this.level = levelToAssign;
        this.voltage = voltage;
        this.status = status;
        this.temperature = temperature;
    }

    static BatteryData fromIntent(Intent intent) {
        if (intent == null) {
            throw new NullPointerException("intent is marked non-null but is null");
        }
        // Each extra that is missing becomes 0.
        int level = intent.getIntExtra("level", 0);
        int voltage = intent.getIntExtra("voltage", 0);
        int status = intent.getIntExtra("status", 0);
        int temperature = intent.getIntExtra("temperature", 0);
        return new BatteryData(level, voltage, status, temperature);
    }

    public int getStatus() {
        return this.status;
    }

    public String getStatusDisplay() {
        String status = BATTERY_STATUS_TABLE.get(this.status);
        return status != null ? status : "Unknown";
    }

    public int getLevel() {
        return this.level;
    }

    public int getVoltage() {
        return this.voltage;
    }

    public int getTemperature() {
        return this.temperature;
    }

    public String getTemperatureDisplay() {
        return formatTemperature(this.temperature);
    }

    /**
     * Reads the value as tenths of a degree: 253 gives "25.3 C", and -57 gives "-5.7 C". The sign
     * is added separately because both parts go through Math.abs, so -5 still prints as "-0.5 C".
     */
    private static String formatTemperature(int temperature) {
        return new StringBuffer().
                append(temperature < 0 ? "-" : "").
                append(Math.abs(temperature / 10)).
                append('.').
                append(Math.abs(temperature % 10)).
                append(" C").
                toString();
    }
}
