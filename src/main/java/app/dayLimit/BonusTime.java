/*
 * Reports today's bonus seconds from settings: the stored grant date must equal the current date
 * formatted the same way, or else zero is returned.
 */
package app.dayLimit;

import com.jalvivex.core.storage.SettingsStorage;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BonusTime {

	private final SettingsStorage settings;

	public BonusTime(SettingsStorage settings) {
		this.settings = settings;
	}

	private String currentDateKey() {
		Date date = Calendar.getInstance().getTime();
		// A saved date only matches if it was written in this same month/day/year text pattern,
		// because the two are compared as strings.
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		return dateFormat.format(date);
	}

	// Bonus time only counts on the day it was granted.
	public int getBonusTime() {
		String savedDate = settings.getValueByKey("BONUS_SET_DAY_SETTINGS_KEY");
		String currentDate = currentDateKey();

		if (currentDate.equals(savedDate))
			return settings.getIntValueByKey("BONUS_TIME_SETTINGS_KEY");
		else
			return 0;
	}
}
