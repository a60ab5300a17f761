/*
 * Keeps extra seconds of allowance granted for the current day, stored together with the date they
 * were set, so a bonus saved on an earlier date reads as zero. addBonusTime builds on
 * getBonusTime, so grants on the same day add up, and the first grant on a new day starts from
 * zero and stamps today's date.
 */
package com.jalvivex.core.applications.daylimit;

import com.jalvivex.core.storage.SettingsStorage;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BonusTimeManager {
    private static final String BONUS_SET_DAY_SETTINGS_KEY = "BONUS_SET_DAY_SETTINGS_KEY";
    private static final String BONUS_TIME_SETTINGS_KEY = "BONUS_TIME_SETTINGS_KEY";

    private final SettingsStorage settingsStorage;

    public BonusTimeManager(SettingsStorage settingsStorage) {
        this.settingsStorage = settingsStorage;
    }

    public int getBonusTime() {
        String bonusSetDay = settingsStorage.getValueByKey(BONUS_SET_DAY_SETTINGS_KEY);
        if (getCurrentDateString().equals(bonusSetDay)) {
            return settingsStorage.getIntValueByKey(BONUS_TIME_SETTINGS_KEY);
        }

        return 0;
    }

    public void addBonusTime(int seconds) {
        int bonusTime = getBonusTime();

        settingsStorage.setIntValueByKey(BONUS_TIME_SETTINGS_KEY, bonusTime + seconds);
        settingsStorage.setValueByKey(BONUS_SET_DAY_SETTINGS_KEY, getCurrentDateString());
    }

    private String getCurrentDateString() {
        // The day is taken from the device's default time zone, so the bonus lapses at local
        // midnight.
        return new SimpleDateFormat("MM/dd/yyyy").format(Calendar.getInstance().getTime());
    }
}
