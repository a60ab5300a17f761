package app.accountability;

import android.support.v4.media.a_2;

import app.async.functions.Function;

/**
 * The argument goes to a_2.a and is discarded; the result comes from a null response.
 */
public final class PartnerInfoMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        a_2.a(obj);
        return PartnerAccountabilityStore.toPartnerInfo(null);
    }
}
