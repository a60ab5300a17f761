package app.math;

import app.check.ArgumentChecks;

public abstract class IntClamp extends IntClampBase {
	
	/**
	 * Returns number that is equal to the argument number if this number is in range 
	 * between min and max or the according bound try: Math:max(min,min(max,number))
	 * @param number The number to clamp
	 * @param min The smallest valid value. This value must be smallest or equals to the max param
	 * @param max The greatest valid value. This value must be greater or equals to the min param
	 */
	public static int clamp(int number, int min, int max) {
        // This is checked first, so an inverted range fails instead of quietly returning max.
        ArgumentChecks.checkArgument(min <= max, "min (%s) must be less than or equal to max (%s)", min, max);
        // For example, clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0.
        return Math.min(Math.max(number, min), max);
    }
}
