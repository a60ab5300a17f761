package com.jalvivex.core.managers;

import com.jalvivex.core.model.PasswordPolicy;

/**
 * Contract for applying and clearing device password restrictions, and for prompting the user when
 * the current password falls short.
 */
public interface PasswordPolicyManager {

    /**
     * Apply password policy
     * @param policy corresponding password policy
     * @return true if policy applied, otherwise false
     */
    boolean applyPolicy(PasswordPolicy policy);

    /**
     * Clears password policy (remove restrictions)
     * @return true if password policy removed, otherwise false
     */
    boolean wipePolicy();

    /**
     * Prompts the user to set a new password if needed.
     */
    void requireNewPasswordIfNeeded();

    /**
     * @return true if the user's active password fulfills or exceeds requirements, otherwise false.
     */
    boolean isActivePasswordSufficient();
}
