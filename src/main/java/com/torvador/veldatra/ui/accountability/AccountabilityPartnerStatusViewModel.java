/*
 * Loads and updates the accountability partner status for AccountabilityPartnerStatusFragment. The
 * constructor shows the locally held partner info right away, then starts a remote fetch that
 * replaces it when the fetch succeeds. Each request sets the enabled flag in a PartnerStatusState
 * while it runs. removeAccountabilityPartner reports its outcome only through the error event:
 * null for success, the Throwable for failure. All subscriptions are held in one
 * CompositeDisposable, which is disposed in onCleared.
 */
package com.torvador.veldatra.ui.accountability;

import app.util.RxTransformers;
import app.util.SingleLiveEvent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.accountability.PartnerAccountabilityStore;
import app.accountability.PartnerInfo;

import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.ui.VeldaTraInjectingActivityCallbacks;

import org.springframework.util.Assert;

import javax.inject.Inject;

public class AccountabilityPartnerStatusViewModel extends ViewModel {

    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    private final PartnerAccountabilityStore partnerAccountabilityManager;

    private final MutableLiveData state = new MutableLiveData();

    private SingleLiveEvent errorEvent = new SingleLiveEvent();

    public AccountabilityPartnerStatusViewModel(PartnerAccountabilityStore partnerAccountabilityManager) {
        this.partnerAccountabilityManager = partnerAccountabilityManager;
        // The seed from getPartnerInfo gives loadStatus and the fragment a non-null state before
        // any fetch completes.
        state.setValue(new PartnerStatusState(partnerAccountabilityManager.getPartnerInfo(), false));

        loadStatus();
    }

    private void loadStatus() {
        state.setValue(((PartnerStatusState) state.getValue()).withEnabled(true));

        disposables.add(partnerAccountabilityManager.fetchPartnerInfo().compose(RxTransformers.maybeSchedulers())
                .subscribe((partnerInfo, throwable) -> {
                    PartnerStatusState newState = ((PartnerStatusState) state.getValue()).withEnabled(false);
                    if (throwable == null) {
                        newState = newState.withStatus((PartnerInfo) partnerInfo);
                    }

                    state.setValue(newState);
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

    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }

    public void removeAccountabilityPartner() {
        // Enters the busy state and calls checkInvitation on the store, a Completable-style call
        // with no result value.
        state.setValue(((PartnerStatusState) state.getValue()).withEnabled(true));

        disposables.add(partnerAccountabilityManager.checkInvitation().compose(RxTransformers.singleSchedulers())
                .subscribe(() -> {
                    state.setValue(((PartnerStatusState) state.getValue()).withEnabled(false));
                    // The null value here is the success signal that the fragment turns into the
                    // "partner changed" snackbar.
                    errorEvent.setValue(null);
                }, throwable -> {
                    state.setValue(((PartnerStatusState) state.getValue()).withEnabled(false));
                    errorEvent.setValue(throwable);
                }));
    }

    public static class Factory extends VeldaTraInjectingActivityCallbacks {

        @Inject
        PartnerAccountabilityStore partnerAccountabilityManager;

        @Override
        public ViewModel create(Class modelClass) {
            // Throws IllegalArgumentException unless this view model class can be assigned to the
            // requested class.
            Assert.isAssignable(modelClass, AccountabilityPartnerStatusViewModel.class);
            return new AccountabilityPartnerStatusViewModel(partnerAccountabilityManager);
        }

        @Override
        protected void injectComponent(VeldaTraComponent component) {
            component.inject(this);
        }
    }
}
