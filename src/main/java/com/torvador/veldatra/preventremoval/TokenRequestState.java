/*
 * Lists the states a delayed token request moves through.
 */
package com.torvador.veldatra.preventremoval;

public enum TokenRequestState {
    PENDING,
    READY_TO_SEND,
    CANCELLED,
    SENT,
    SENDING_UNSUCCESSFUL_RETRYING,
    SENDING_FAILED;
}
