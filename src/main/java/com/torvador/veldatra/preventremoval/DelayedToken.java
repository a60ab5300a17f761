/*
 * Pairs a token request with its send status and a retry count. The with* methods return a new
 * instance instead of changing this one, and return this same instance when the value is
 * unchanged.
 */
package com.torvador.veldatra.preventremoval;

/**
 * Info about the token request that is planned to send in some time
 */
public class DelayedToken {
    public final TokenRequest request;
    private DelayedTokenStatus status;
    /**
     * Stays 5 for the constructors that don't take a count.
     */
    private int retryCount = 5;

    public DelayedToken(TokenRequest request) {
        // A request with zero or negative remaining time starts as READY_TO_SEND instead of
        // PENDING.
        this(request, request.remainingMillis() > 0 ? DelayedTokenStatus.PENDING : DelayedTokenStatus.READY_TO_SEND);
    }

    public DelayedToken(TokenRequest request, DelayedTokenStatus status, int retryCount) {
        this.request = request;
        this.status = status;
        this.retryCount = retryCount;
    }

    public DelayedToken(TokenRequest request, DelayedTokenStatus status) {
        this.request = request;
        this.status = status;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getDelay() {
        return request.remainingMillis();
    }

    public DelayedTokenStatus getStatus() {
        return status;
    }

    public DelayedToken withRetryCount(int newRetryCount) {
        if(this.retryCount == newRetryCount) return this;
        else return new DelayedToken(this.request, this.status, newRetryCount);
    }

    public DelayedToken withStatus(DelayedTokenStatus newStatus) {
        if(this.status == newStatus) return this;
        else return new DelayedToken(this.request, newStatus, this.retryCount);
    }
}
