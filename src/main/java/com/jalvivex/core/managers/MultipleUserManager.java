package com.jalvivex.core.managers;

/**
 * Implementations report multipleUsersSupported as true unless they override it.
 */
public interface MultipleUserManager {
    default boolean multipleUsersSupported() {
        return true;
    }
    boolean multipleUsersAllowed();
    void allowMultipleUsers(boolean allow);
}
