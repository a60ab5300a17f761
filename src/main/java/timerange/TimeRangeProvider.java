/*
 * Turns a TimeRangeType preset into a pair of epoch-millisecond bounds. Every bound is read from
 * the injected Clock and its zone, so a fixed clock gives repeatable ranges.
 */
package timerange;

import androidx.core.util.Pair;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;

public class TimeRangeProvider {
  private final Clock clock;

  public TimeRangeProvider(Clock clock) {
    this.clock = clock;
  }

  public Pair getRange(TimeRangeType type) {
    long from, to;
    switch (type) {
      case TIME_RANGE_TYPE_TODAY:
        // From local midnight today to this instant. At 15:00 on 10 March the range is 10 March
        // 00:00 to 15:00.
        from = LocalDate.now(clock).atStartOfDay(clock.getZone()).toInstant().toEpochMilli();
        to = Instant.now(clock).toEpochMilli();
        break;
      case TIME_RANGE_TYPE_YESTERDAY:
        // Both bounds fall on local midnights, covering the whole previous calendar day: 9 March
        // 00:00 to 10 March 00:00.
        from = LocalDate.now(clock).minusDays(1).atStartOfDay(clock.getZone()).toInstant()
                .toEpochMilli();
        to = LocalDate.now(clock).atStartOfDay(clock.getZone()).toInstant().toEpochMilli();
        break;
      case TIME_RANGE_TYPE_7_DAYS:
        // The days are counted back from today's midnight. At 15:00 on 10 March the start is 3
        // March 00:00, so the range covers seven full days plus today so far.
        from = LocalDate.now(clock).atStartOfDay(clock.getZone()).minusDays(7).toInstant()
                .toEpochMilli();
        to = Instant.now(clock).toEpochMilli();
        break;
      case TIME_RANGE_TYPE_14_DAYS:
        from = LocalDate.now(clock).atStartOfDay(clock.getZone()).minusDays(14).toInstant()
                .toEpochMilli();
        to = Instant.now(clock).toEpochMilli();
        break;
      case TIME_RANGE_TYPE_30_DAYS:
        from = LocalDate.now(clock).atStartOfDay(clock.getZone()).minusDays(30).toInstant()
                .toEpochMilli();
        to = Instant.now(clock).toEpochMilli();
        break;
      // A null type throws NullPointerException at the switch and never reaches this branch.
      default:
        throw new IllegalArgumentException("Unknown range passed");
    }

    // The two longs are boxed into Long, with the start first and the end second.
    return new Pair(from, to);
  }
}
