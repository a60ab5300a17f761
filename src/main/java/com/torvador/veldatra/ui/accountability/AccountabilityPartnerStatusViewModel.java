package com.torvador.veldatra.ui.accountability;

import app.util.RxTransformers;
import app.util.SingleLiveEvent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q_2;

import app.accountability.PartnerAccountabilityStore;
import app.accountability.PartnerInfo;

import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.ui.VeldaTraInjectingActivityCallbacks;

import precondition.Check;

import javax.inject.Inject;

public class AccountabilityPartnerStatusViewModel extends ViewModel {

    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    private final PartnerAccountabilityStore partnerAccountabilityManager;

    private final q_2 state = new q_2();

    private SingleLiveEvent errorEvent = new SingleLiveEvent();

    public AccountabilityPartnerStatusViewModel(PartnerAccountabilityStore partnerAccountabilityManager) {
        this.partnerAccountabilityManager = partnerAccountabilityManager;
        // Stored partner info is shown at once, then loadStatus fetches fresh data. This state
        // must exist before loadStatus casts it.
        state.o(new PartnerStatusState(partnerAccountabilityManager.getPartnerInfo(), false));

        loadStatus();
    }

    private void loadStatus() {
        state.o(((PartnerStatusState) state.f()).withEnabled(true));

        // On error the previous partner info is kept and only the busy flag is cleared; fetch
        // errors are not sent to errorEvent.
        disposables.add(partnerAccountabilityManager.fetchPartnerInfo().b(RxTransformers.maybeSchedulers())
                .l((partnerInfo, throwable) -> {
                    PartnerStatusState newState = ((PartnerStatusState) state.f()).withEnabled(false);
                    if (throwable == null) {
                        newState = newState.withPartnerInfo((PartnerInfo) partnerInfo);
                    }

                    state.o(newState);
                }));
    }

    public SingleLiveEvent getErrorEvent() {
        return errorEvent;
    }

    public LiveData getState() {
        return state;
    }

    public void refresh() {
        loadStatus();
    }

    /**
     * Runs checkInvitation. On success errorEvent carries null, which the fragment treats as
     * success. Partner info is not reloaded here, so the shown status changes only on the next
     * refresh.
     */
    public void removeAccountabilityPartner() {
        state.o(((PartnerStatusState) state.f()).withEnabled(true));

        disposables.add(partnerAccountabilityManager.checkInvitation().c(RxTransformers.singleSchedulers())
                .i(() -> {
                    state.o(((PartnerStatusState) state.f()).withEnabled(false));
                    errorEvent.o(null);
                }, throwable -> {
                    state.o(((PartnerStatusState) state.f()).withEnabled(false));
                    errorEvent.o(throwable);
                }));
    }

    public static class Factory extends VeldaTraInjectingActivityCallbacks {

        @Inject
        PartnerAccountabilityStore partnerAccountabilityManager;

        @Override
        public ViewModel create(Class modelClass) {
            Check.checkClass(modelClass, AccountabilityPartnerStatusViewModel.class);
            return new AccountabilityPartnerStatusViewModel(partnerAccountabilityManager);
        }

        @Override
        protected void injectComponent(VeldaTraComponent component) {
            component.inject(this);
        }
    }
}
