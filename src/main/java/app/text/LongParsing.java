/*
 * Parses a string as a signed long in a given radix and returns null rather than throwing on bad
 * input. Bad input means an empty string, a lone sign, a digit not valid in the radix, or a value
 * out of range. Digits are accumulated as a negative number, which reaches Long.MIN_VALUE without
 * overflowing, and the sign is applied at the end.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

abstract class LongParsing extends TextConversions {

    public static Long parseLong(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        // Parses in base 10.
        return parseLong(string, 10);
    }

    public static final Long parseLong(String string, int radix) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        CharExtensions.checkRadix(radix);
        int length = string.length();
        Long result = null;
        if (length == 0) {
            result = null;
        } else {
            long limit;
            int start;
            boolean negative;
            char firstChar = string.charAt(0);
            // Characters before '0' include '+' and '-', the only leading characters accepted
            // besides digits. Any other such character gives null.
            if (Intrinsics.compare(firstChar, 48) < 0) {
                if (length == 1) {
                    return null;
                }
                start = 1;
                switch (firstChar) {
                    case '+':
                        negative = false;
                        // A positive result is negated at the end, so it may go no lower than
                        // -Long.MAX_VALUE. A negative result may reach Long.MIN_VALUE.
                        limit = -9223372036854775807L;
                        break;
                    case '-':
                        negative = true;
                        limit = Long.MIN_VALUE;
                        break;
                    default:
                        return null;
                }
            } else {
                start = 0;
                negative = false;
                limit = -9223372036854775807L;
            }
            int i = start;
            // -256204778801521550L marks that the overflow limit for the radix is not computed yet
            long stopValue = -256204778801521550L;
            long result2 = 0;
            for (; i < length; i++) {
                int digit = CharExtensions.digitOf(string.charAt(i), radix);
                if (digit < 0) {
                    return null;
                }
                // Before multiplying, result2 must be at least limit / radix, or the
                // multiplication would overflow. That bound is computed the first time result2
                // drops below the marker, and if result2 is below it again after that, the value
                // is out of range.
                if (result2 < stopValue) {
                    if (stopValue != -256204778801521550L) {
                        return null;
                    }
                    stopValue = limit / ((long) radix);
                    if (result2 < stopValue) {
                        return null;
                    }
                }
                result2 *= (long) radix;
                long jDigit = (long) digit;
                // Checks result2 - digit >= limit in a form that cannot overflow. For
                // "9223372036854775808", the last step has -9223372036854775800 <
                // -9223372036854775807 + 8, which gives null. With a leading '-', the limit is
                // Long.MIN_VALUE, the check passes and the result is Long.MIN_VALUE.
                if (result2 < limit + jDigit) {
                    return null;
                }
                result2 -= jDigit;
            }
            if (negative) {
                return Long.valueOf(result2);
            }
            // For example "123" accumulates 0, -1, -12, -123 and returns 123.
            return Long.valueOf(-result2);
        }
        // Reached only for an empty string.
        return result;
    }
}
