package timerange;

import com.torvador.veldatra.R;

/**
 * Presets for time ranges.
 */
public enum TimeRangeType {
  /**
   * The ids run from 0 to 4 in declaration order.
   */
  TIME_RANGE_TYPE_TODAY(0, R.string.timeRangeToday),
  TIME_RANGE_TYPE_YESTERDAY(1, R.string.timeRangeYesterday),
  TIME_RANGE_TYPE_7_DAYS(2, R.string.timeRange7Days),
  TIME_RANGE_TYPE_14_DAYS(3, R.string.timeRange14Days),
  TIME_RANGE_TYPE_30_DAYS(4, R.string.timeRange30Days);

  private final int id;
  private final int textResId;

  TimeRangeType(int id, int textResId) {
    this.id = id;
    this.textResId = textResId;
  }

  /**
   * Returns range type corresponding to the given numerical id, or null if none matches.
   */
  public static TimeRangeType fromId(int id) {
    // This is a linear scan over all constants.
    for (TimeRangeType item : values()) {
      if (item.id == id) {
        return item;
      }
    }

    // Any id outside 0..4 gives null, so callers must handle it.
    return null;
  }

  /**
   * Returns an id corresponding to a specific range type.
   */
  public int getId() {
    return id;
  }

  /**
   * Returns resource id of string containing a preset name.
   */
  public int getTextResId() {
    return textResId;
  }
}
