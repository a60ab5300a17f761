/*
 * RxJava function adapter used by PartnerAccountabilityStore.validateToken that turns the server's
 * token-validation reply into a PinCheckResult through
 * PartnerAccountabilityStore.toValidationResult.
 */
package app.accountability;

import com.torvador.veldatra.accountability.TokenValidationResponseModel;
import com.torvador.veldatra.preventremoval.PinCheckResult;

import io.reactivex.functions.Function;

public final class ValidationResultMapper implements Function<TokenValidationResponseModel, PinCheckResult> {
    @Override
    public final PinCheckResult apply(TokenValidationResponseModel model) {
        return PartnerAccountabilityStore.toValidationResult(model);
    }
}
