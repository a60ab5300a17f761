/*
 * Send states of a delayed token request, including retrying and final failure.
 */
package com.torvador.veldatra.preventremoval;

public enum DelayedTokenStatus {
    PENDING,
    READY_TO_SEND,
    CANCELLED,
    SENT,
    SENDING_UNSUCCESSFUL_RETRYING,
    SENDING_FAILED
}
