/*
 * Creates, stores, checks and clears the one unlock PIN held in settings. Each new PIN replaces
 * the previous one.
 */
package com.torvador.veldatra.preventremoval;

import java.security.SecureRandom;
import java.util.Random;

import app.veldatra.settings.VeldaTraSettings;
import logging.Logger2;

public class UnlockPinManager {
    private final VeldaTraSettings settings;
    private final Logger2 logger;
    public UnlockPinManager(VeldaTraSettings settings,Logger2 logger) {
        this.settings = settings;
        this.logger=logger;
    }

    public String generatePin() {
        Random rand = new SecureRandom();

        StringBuilder codeMsg = new StringBuilder();
        // Five SecureRandom letters from A to Z give 26^5 = 11,881,376 possible codes.
        for (int i = 0; i < 5; i++) {
            int randomChar = rand.nextInt(26);
            codeMsg.append((char) ('A' + randomChar));
        }

        String pin = codeMsg.toString();
        settings.setPin(pin);
        logger.log("[UnlockPinManager][Pin generated]");
        return pin;
    }

    public boolean isPinCorrect(String value) {
        String pin = settings.getPin();
        // The comparison ignores case, so "abcde" matches a stored "ABCDE". When no PIN is stored,
        // every value fails.
        return pin != null && pin.equalsIgnoreCase(value);
    }

    public void clearPin() {
        settings.clearPin();
    }
}
