/*
 * Holds the unlock screen's state and runs the partner and token requests behind it. The
 * constructor seeds the state from the policy's mode and delay and the stored partner, then starts
 * a partner fetch at once. refresh repeats that fetch, and requestToken checks the invitation.
 * Results go out on three LiveData streams: state, errors and durations. Every Rx subscription is
 * collected in one CompositeDisposable, which is disposed in onCleared.
 */
package com.torvador.veldatra.ui.unlocktoken;

import app.util.RxTransformers;
import app.util.SingleLiveEvent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.preventremoval.LockAppManager;
import com.torvador.veldatra.ui.VeldaTraInjectingActivityCallbacks;
import app.accountability.AccountabilityPolicy;
import app.accountability.PartnerAccountabilityStore;
import org.springframework.util.Assert;

import java.time.Duration;

import javax.inject.Inject;

public class GetUnlockTokenViewModel extends ViewModel {

    private final LockAppManager lockAppManager;

    private final AccountabilityPolicy accountabilityManager;

    private final PartnerAccountabilityStore partnerAccountabilityManager;
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Holds a value from the constructor onward, so the getValue calls below do not return null.
     */
    private final MutableLiveData<GetUnlockTokenState> state = new MutableLiveData<>();

    private SingleLiveEvent<Throwable> errors = new SingleLiveEvent<>();

    private final SingleLiveEvent<Duration> durations = new SingleLiveEvent<>();

    public GetUnlockTokenViewModel(LockAppManager lockAppManager,
                                   AccountabilityPolicy accountabilityManager,
                                   PartnerAccountabilityStore partnerAccountabilityManager) {
        this.lockAppManager = lockAppManager;
        this.accountabilityManager = accountabilityManager;
        this.partnerAccountabilityManager = partnerAccountabilityManager;
        // LiveData.setValue must be called on the main thread, so the view model has to be created
        // there.
        this.state.setValue(new GetUnlockTokenState(
                false,
                accountabilityManager.getMode(),
                accountabilityManager.getDelay(),
                partnerAccountabilityManager.getPartnerInfo())
        );

        refreshState();
    }

    private void refreshState() {
        // Loading is raised before subscribing, so the spinner is visible for the whole fetch.
        state.setValue(state.getValue().withLoading(true));

        disposables.add(partnerAccountabilityManager.fetchPartnerInfo()
                .compose(RxTransformers.maybeSchedulers())
                .subscribe((p, throwable) -> {
                    GetUnlockTokenState newState = state.getValue()
                            .withLoading(false);
                    if (throwable == null) {
                        newState = newState.withPartner(p);
                    }
                    state.setValue(newState);
                }));
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }

    public LiveData<Throwable> getErrors() {
        return errors;
    }

    public LiveData<GetUnlockTokenState> getState() {
        return state;
    }

    public LiveData<Duration> getDurations() { return durations; }

    public void refresh() {
        refreshState();
    }

    public void sendTokenToEmail(String email) {
        // Partner mode sends a zero delay. Other modes send the policy's delay in whole minutes,
        // so 90 minutes 30 seconds becomes 90.
        int delayMins = accountabilityManager.getMode() == AccountabilityPolicy.Mode.PARTNER
                ? 0 :
                (int) accountabilityManager.getDelay().toMinutes();
        lockAppManager.requestToken(email, "", delayMins);
        // The same minutes are posted right after requestToken returns, and they decide which
        // success text the activity shows.
        durations.setValue(Duration.ofMinutes(delayMins));
    }

    public void requestToken() {
        // Both outcomes clear loading before reporting, so the token button is enabled again
        // either way.
        state.setValue(state.getValue().withLoading(true));
        disposables.add(partnerAccountabilityManager.checkInvitation()
                .compose(RxTransformers.singleSchedulers())
                .subscribe(() -> {
                    state.setValue(state.getValue().withLoading(false));
                    // Success is signalled on the errors stream through call() rather than with a
                    // Throwable. The activity handles this non-error case with the
                    // partner-requested snackbar.
                    errors.call();
                }, (e) -> {
                    state.setValue(state.getValue().withLoading(false));
                    errors.setValue(e);
                }));
    }

    /**
     * Receives its three dependencies by field injection through injectComponent and hands them to
     * each view model it creates.
     */
    public static class Factory extends VeldaTraInjectingActivityCallbacks {

        @Inject
        LockAppManager lockAppManager;

        @Inject
        AccountabilityPolicy accountabilityManager;

        @Inject
        PartnerAccountabilityStore partnerAccountabilityManager;

        @Override
        protected void injectComponent(VeldaTraComponent component) {
            component.inject(this);
        }

        @Override
        public ViewModel create(Class cls) {
            // Any requested class that is not GetUnlockTokenViewModel or one of its supertypes
            // fails the assertion with an exception.
            Assert.isAssignable(cls, GetUnlockTokenViewModel.class);
            return new GetUnlockTokenViewModel(lockAppManager, accountabilityManager, partnerAccountabilityManager);
        }
    }
}
