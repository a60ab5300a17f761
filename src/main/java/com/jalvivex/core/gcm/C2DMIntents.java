/*
 * Groups shared string constants: a broadcast action name for push-messaging errors, an intent
 * extra key, and three sender identifiers.
 */
package com.jalvivex.core.gcm;

public final class C2DMIntents {
    public final static String C2DM_ERROR_ACTION = "com.mobivement.c2dm.error";
    public final static String C2DM_INTENT_PARAMS = "params";

    public static final String MOBILEMENT_SENDER_ID = "YOUR_MOBILEMENT_SENDER_ID";
    public static final String PARENTAL_BOARD_SENDER_ID = "YOUR_PARENTAL_BOARD_SENDER_ID";
    public static final String NETI_BOOMERANG_SENDER_ID = "YOUR_NETI_BOOMERANG_SENDER_ID";
}
