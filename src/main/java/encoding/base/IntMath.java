package encoding.base;

import java.math.RoundingMode;
import java.util.Objects;

public abstract class IntMath {

  /**
   * Returns the result of dividing {@code p} by {@code q}, rounding using the specified {@code
   * RoundingMode}.
   *
   * @throws ArithmeticException if {@code q == 0}
   */
  public static int divide(int p, int q, RoundingMode mode) {
    // mode is checked up front, even when the division turns out to be exact.
    Objects.requireNonNull(mode);
    if (q == 0) {
      throw new ArithmeticException("/ by zero");
    }
    int div = p / q;
    int rem = p - q * div; // equals p % q

    // An exact quotient needs no rounding, so every mode, UNNECESSARY included, returns here.
    if (rem == 0) {
      return div;
    }

    /*
     * Normal Java division rounds towards 0, consistently with RoundingMode.DOWN. We just have to
     * deal with the cases where rounding towards 0 is wrong, which typically depends on the sign of
     * p / q.
     *
     * signum is 1 if p and q are both nonnegative or both negative, and -1 otherwise.
     */
    int signum = 1 | ((p ^ q) >> (Integer.SIZE - 1));
    switch (mode) {
      case UNNECESSARY:
        // rem is nonzero at this point, so the condition passed is always false.
        MathPreconditions.checkRoundingUnnecessary(rem == 0);
        return div;
      case DOWN:
        return div;
      case FLOOR:
        // div was truncated toward zero, so a negative quotient steps one further down; -7/2 gives
        // -3, then -4.
        return (signum < 0) ? div + signum : div;
      case UP:
        return div + signum;
      case CEILING:
        // CEILING moves only positive quotients; 7/2 gives 3, then 4.
        return (signum < 0) ? div : div + signum;
      case HALF_DOWN:
      case HALF_UP:
      case HALF_EVEN:
        int absRem = Math.abs(rem);
        // Comparing against abs(q) - abs(rem) avoids truncating an odd abs(q) / 2; for 7/2, rem 1
        // gives 1 - 1 = 0, a tie.
        int cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
        // subtracting two nonnegative ints can't overflow
        // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q) / 2).
        if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
          // On a tie HALF_UP always moves away from zero, HALF_EVEN only when div is odd; 7/2
          // gives 4, while 5/2 stays 2.
          return ((mode == RoundingMode.HALF_UP) | (((div & 1) != 0) & (mode == RoundingMode.HALF_EVEN)))
                  ? div + signum
                  : div;
        } else if (cmpRemToHalfDivisor > 0) { // closer to the UP value
          return div + signum;
        } else { // closer to the DOWN value
          return div;
        }
      default:
        throw new AssertionError();
    }
  }

  /**
   * Returns the base-2 logarithm of {@code x}, rounded according to the specified rounding mode.
   *
   * @throws IllegalArgumentException if {@code x <= 0}
   */
  public static int log2(int x, RoundingMode mode) {
    // Zero and negative numbers have no base-2 logarithm.
    if (x <= 0) {
      throw new IllegalArgumentException("x (0) must be > 0");
    }
    switch (mode) {
      case UNNECESSARY:
        // x & (x - 1) clears the lowest set bit, so only powers of two pass; 8 & 7 is 0.
        MathPreconditions.checkRoundingUnnecessary((x & (x - 1)) == 0);
        // fall through
      case DOWN:
      case FLOOR:
        // Gives the index of the highest set bit; x = 10 has 28 leading zeros, so the result is 3.
        return (Integer.SIZE - 1) - Integer.numberOfLeadingZeros(x);

      case UP:
      case CEILING:
        // Using x - 1 keeps exact powers unchanged; 8 gives 3, 9 gives 4, and 1 gives 0.
        return Integer.SIZE - Integer.numberOfLeadingZeros(x - 1);

      case HALF_DOWN:
      case HALF_UP:
      case HALF_EVEN:
        // Since sqrt(2) is irrational, log2(x) - logFloor cannot be exactly 0.5
        int leadingZeros = Integer.numberOfLeadingZeros(x);
        // Moves the threshold into x's bit range; cmp - x goes negative, setting bit 31, only when
        // x exceeds it.
        int cmp = MAX_POWER_OF_SQRT2_UNSIGNED >>> leadingZeros;
        int logFloor = (Integer.SIZE - 1) - leadingZeros;
        // adds 1 when x lies above cmp
        return logFloor + ((cmp - x) >>> 31);

      default:
        throw new AssertionError();
    }
  }

  /** floor(2^31.5), stored as an unsigned int. */
  static final int MAX_POWER_OF_SQRT2_UNSIGNED = 0xB504F333;
}
