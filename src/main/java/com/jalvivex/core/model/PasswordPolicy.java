package com.jalvivex.core.model;

/**
 * Represents a password policy.
 */
public class PasswordPolicy {
    private static final int DEFAULT_MIN_PASSWORD_LENGTH = 4;

    /**
     * The default value for each policy if it wasn't set.
     */
    public static final int NOT_SET = -1;

    /**
     * Every numeric limit starts as NOT_SET (-1) and quality as UNSPECIFIED. Setters do no checks,
     * so any value, including other negatives, is stored as given. Callers must test for NOT_SET
     * before treating a value as a limit.
     */
    private PasswordQuality passwordQuality = PasswordQuality.UNSPECIFIED;
    private int maxFailedAttempts = NOT_SET;
    /**
     * NOT_SET widens to -1L here, so comparing this field with NOT_SET still works.
     */
    private long maxInactivityToLock = NOT_SET;
    private int passwordMinimumLength = NOT_SET;
    private int minComplexChars = NOT_SET;

    public void setMaxFailedAttempts(int maxFailedAttempts) {
        this.maxFailedAttempts = maxFailedAttempts;
    }

    public void setMaxInactivityToLock(long maxInactivityToLock) {
        this.maxInactivityToLock = maxInactivityToLock;
    }

    public void setMinComplexChars(int minComplexChars) {
        this.minComplexChars = minComplexChars;
    }

    public void setPasswordMinimumLength(int passwordMinimumLength) {
        this.passwordMinimumLength = passwordMinimumLength;
    }

    public void setPasswordQuality(PasswordQuality passwordQuality) {
        this.passwordQuality = passwordQuality;
    }

    /**
     * Gets the password quality policy.
     *
     * @return the password quality policy
     * @see PasswordQuality
     */
    public PasswordQuality getPasswordQuality() {
        return passwordQuality;
    }

    /**
     * Returns the maximum times to be tried to enter a password.
     *
     * @return the maximum number of failed password attempts
     */
    public int getMaxFailedAttempts() {
        return maxFailedAttempts;
    }

    /**
     * Returns the maximum inactivity time before the device locks itself.
     *
     * @return the maximum inactivity time before the device locks itself
     */
    public long getMaxInactivityToLock() {
        return maxInactivityToLock;
    }

    /**
     * Returns the minimum password length.
     *
     * @return the minimum password length
     */
    public int getPasswordMinimumLength() {
        return passwordMinimumLength;
    }

    public int getMinComplexChars() {
        return minComplexChars;
    }
}
