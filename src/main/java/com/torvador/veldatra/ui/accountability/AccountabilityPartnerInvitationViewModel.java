/*
 * Runs the partner invitation flow for AccountabilityPartnerInvitationFragment. sendInvitation
 * marks the screen busy and asks PartnerAccountabilityStore to create the invitation. On success
 * it clears busy and asks for either a protection permission or the admin-required confirmation,
 * depending on ProtectionController. The fragment reports the permission result back through
 * onAdminGranted, and the confirmation through onPermissionDialogConfirmed, which locks via
 * LockAppManager and signals completion. Each subscription goes into one CompositeDisposable,
 * which is disposed when the view model is cleared.
 */
package com.torvador.veldatra.ui.accountability;

import app.util.RxTransformers;
import app.util.SingleLiveEvent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.accountability.PartnerAccountabilityStore;
import app.device4.ProtectionController;

import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.preventremoval.LockAppManager;
import com.torvador.veldatra.ui.VeldaTraInjectingActivityCallbacks;

import org.springframework.util.Assert;

import javax.inject.Inject;

public class AccountabilityPartnerInvitationViewModel extends ViewModel {

    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final PartnerAccountabilityStore partnerAccountabilityManager;
    private final LockAppManager lockAppManager;
    private final ProtectionController deviceSecurityManager;

    /**
     * Holds a BooleanState whose enabled flag is true while an invitation request is in flight. It
     * is seeded in the constructor, so the casts of getValue() below never see null.
     */
    private MutableLiveData state = new MutableLiveData();

    /**
     * Carries a Throwable on failure. The fragment only shows a toast for a non-null value.
     */
    private SingleLiveEvent errorEvent = new SingleLiveEvent();

    private SingleLiveEvent permissionRequestEvent = new SingleLiveEvent();

    private SingleLiveEvent adminRequiredEvent = new SingleLiveEvent();

    private SingleLiveEvent invitationDoneEvent = new SingleLiveEvent();

    public AccountabilityPartnerInvitationViewModel(PartnerAccountabilityStore partnerAccountabilityManager,
                                                    LockAppManager lockAppManager,
                                                    ProtectionController deviceSecurityManager) {
        this.partnerAccountabilityManager = partnerAccountabilityManager;
        this.lockAppManager = lockAppManager;
        this.deviceSecurityManager = deviceSecurityManager;
        state.setValue(new BooleanState(false));
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }

    public SingleLiveEvent getAdminRequiredEvent() {
        return adminRequiredEvent;
    }

    public LiveData getErrorEvent() {
        return errorEvent;
    }

    public LiveData getState() {
        return state;
    }

    public SingleLiveEvent getPermissionRequestEvent() {
        return permissionRequestEvent;
    }

    public SingleLiveEvent getInvitationDoneEvent() {
        return invitationDoneEvent;
    }

    public void onAdminGranted() {
        // Takes the granted-permission path to the same confirmation the already-protected path
        // reaches directly: the fragment shows the admin-required dialog.
        adminRequiredEvent.call();
    }

    public void onPermissionDialogConfirmed() {
        // lockForever runs before the done event, so the activity only switches to the status
        // screen after the lock call has been made.
        lockAppManager.lockForever();

        invitationDoneEvent.call();
    }

    public void sendInvitation(String name, String email, String message, String additionalEmail) {
        // Sets the busy state before subscribing, so the button is disabled and the dialog shown
        // while the request runs.
        state.setValue(((BooleanState) state.getValue()).withEnabled(true));

        disposables.add(
                partnerAccountabilityManager.createInvitation(name, email, message, additionalEmail)
                        .compose(RxTransformers.singleSchedulers()).subscribe(() -> {
                            // Busy is cleared first, then the error event fires. The fragment
                            // ignores it unless it carries a Throwable. If protection is not yet
                            // enabled, the fragment launches the permission settings screen;
                            // otherwise it goes straight to the admin-required dialog.
                            state.setValue(((BooleanState) state.getValue()).withEnabled(false));
                            errorEvent.call();
                            if (!deviceSecurityManager.isProtectionEnabled()) {
                                permissionRequestEvent.call();
                            } else {
                                adminRequiredEvent.call();
                            }
                        },
                        throwable -> {
                            state.setValue(((BooleanState) state.getValue()).withEnabled(false));
                            // postValue is used on this branch, while success uses setValue and
                            // call. The fragment shows the throwable as a toast.
                            errorEvent.postValue(throwable);
                        }
                ));
    }

    /**
     * Built by the fragment. Its three fields are filled through injectComponent and must be set
     * before create runs.
     */
    public static class Factory extends VeldaTraInjectingActivityCallbacks {

        @Inject
        PartnerAccountabilityStore partnerAccountabilityManager;

        @Inject
        LockAppManager lockAppManager;

        @Inject
        ProtectionController deviceSecurityManager;

        @Override
        public ViewModel create(Class modelClass) {
            // Spring's Assert throws IllegalArgumentException unless this view model class can be
            // assigned to the requested class.
            Assert.isAssignable(modelClass, AccountabilityPartnerInvitationViewModel.class);
            return new AccountabilityPartnerInvitationViewModel(partnerAccountabilityManager,
                    lockAppManager, deviceSecurityManager);
        }

        @Override
        protected void injectComponent(VeldaTraComponent component) {
            component.inject(this);
        }
    }
}
