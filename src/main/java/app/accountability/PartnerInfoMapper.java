/*
 * RxJava function adapter used in fetchPartnerInfo's map step, turning an invitation-status reply
 * into PartnerInfo through PartnerAccountabilityStore.toPartnerInfo.
 */
package app.accountability;

import com.torvador.veldatra.accountability.InvitationStatusResponseModel;

import io.reactivex.functions.Function;

public final class PartnerInfoMapper implements Function<InvitationStatusResponseModel, PartnerInfo> {
    @Override
    public final PartnerInfo apply(InvitationStatusResponseModel model) {
        return PartnerAccountabilityStore.toPartnerInfo(model);
    }
}
