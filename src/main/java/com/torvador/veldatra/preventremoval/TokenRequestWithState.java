/*
 * Pairs a TokenRequest with its send state and a retry allowance. Each with-method returns the
 * same object when the value is unchanged, otherwise a copy with just that value replaced, and no
 * method modifies a field after construction.
 */
package com.torvador.veldatra.preventremoval;

public class TokenRequestWithState {
    /**
     * The default of 5 survives only in the constructors without a count. The three-argument
     * constructor overwrites it.
     */
    private int canRetryTimes = 5;
    public final TokenRequest tokenRequest;
    private TokenRequestState requestState;

    public TokenRequestWithState(TokenRequest tokenRequest, TokenRequestState state, int canRetryTimes) {
        this.tokenRequest = tokenRequest;
        this.requestState = state;
        this.canRetryTimes = canRetryTimes;
    }

    public TokenRequestWithState withTokenRequest(TokenRequest request) {
        // Compares by reference, so an equal but distinct request still yields a new copy.
        if (this.tokenRequest == request) {
            return this;
        }
        return new TokenRequestWithState(request, requestState, canRetryTimes);
    }

    public TokenRequestWithState withRequestState(TokenRequestState state) {
        if (this.requestState == state) {
            return this;
        }
        return new TokenRequestWithState(tokenRequest, state, canRetryTimes);
    }

    /**
     * canRetryTimes is not set here, so it keeps the default of 5.
     */
    public TokenRequestWithState(TokenRequest tokenRequest, TokenRequestState state) {
        this.tokenRequest = tokenRequest;
        this.requestState = state;
    }

    public TokenRequestWithState withCanRetryTimes(int canRetryTimes) {
        if (this.canRetryTimes == canRetryTimes) {
            return this;
        }
        return new TokenRequestWithState(tokenRequest, requestState, canRetryTimes);
    }

    public TokenRequestWithState(TokenRequest tokenRequest) {
        // The start state comes from the request's delay. With 3000 ms remaining it is PENDING,
        // and with 0 or a negative value it is READY_TO_SEND.
        this(tokenRequest, tokenRequest.remainingMillis() > 0 ? TokenRequestState.PENDING : TokenRequestState.READY_TO_SEND);
    }

    public int getCanRetryTimes() {
        return canRetryTimes;
    }

    public long getRemainingDelayMillis() {
        // Read from the request on each call rather than stored, so the value shrinks as time
        // passes.
        return tokenRequest.remainingMillis();
    }

    public TokenRequestState getRequestState() {
        return requestState;
    }
}
