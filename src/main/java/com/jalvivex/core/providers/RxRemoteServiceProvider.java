/*
 * Wraps the callback-based remote services in RxJava types so callers can compose device
 * management calls. Each method builds a request from the stored device token, usually with the
 * API token, and hands the service a callback adapter that feeds the emitter. Policy and
 * installed-application reads return Singles; policy changes, device rename and delete, and
 * commands return Completables. A command is registered with ServerCommandFeedbackManager before
 * it is sent and removed again if any step fails.
 */
package com.jalvivex.core.providers;

import com.jalvivex.core.Logger;
import com.jalvivex.core.device.command.ServerCommandFeedbackManager;
import com.jalvivex.core.lifetime.Notifications;
import com.jalvivex.core.model.ApplicationModel;
import com.jalvivex.core.model.ApplyPolicyRequestModel;
import com.jalvivex.core.model.BaseRequestModel;
import com.jalvivex.core.model.CPolicyModel;
import com.jalvivex.core.model.DeleteDeviceModel;
import com.jalvivex.core.model.DeletePolicyModel;
import com.jalvivex.core.model.DeviceModel;
import com.jalvivex.core.model.ExtendTimeModel;
import com.jalvivex.core.model.PolicyModel;
import com.jalvivex.core.model.RenameDeviceModel;
import com.jalvivex.core.model.TimeoutModel;
import com.jalvivex.core.model.command.send.ServerCommandModel;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.service.RemoteServiceProvider;
import com.jalvivex.core.settings.ApplicationSettings;
import app.util.GsonProvider;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public class RxRemoteServiceProvider {
    private final RemoteServiceProvider remoteServiceProvider;
    private final ApplicationSettings applicationSettings;
    private final NotificationService notificationService;
    private final Logger logger;
    private final ServerCommandFeedbackManager serverCommandFeedbackManager;

    public RxRemoteServiceProvider(RemoteServiceProvider remoteServiceProvider,
                                   ApplicationSettings applicationSettings,
                                   NotificationService notificationService,
                                   Logger logger,
                                   ServerCommandFeedbackManager serverCommandFeedbackManager) {
        this.remoteServiceProvider = remoteServiceProvider;
        this.applicationSettings = applicationSettings;
        this.notificationService = notificationService;
        this.logger = logger;
        this.serverCommandFeedbackManager = serverCommandFeedbackManager;
    }

    /**
     * Single.create defers the remote call and the settings read in makeRequest until
     * subscription; doOnError only logs, so the error still reaches the subscriber.
     */
    public Single<List<PolicyModel>> getDevicePolicies(String sessionToken) {
        return Single.create(emitter ->
                remoteServiceProvider.getDeviceManagementService().getDevicePolicies(makeRequest(sessionToken), new RxCallback<>(emitter)))
                .doOnError(t -> logger.fatal("Failed to get policies", t) );
    }

    /**
     * Same pattern as getDevicePolicies, but without error logging.
     */
    public Single<List<ApplicationModel>> getInstalledApplications(String sessionToken){
        return Single.create(emitter ->
                remoteServiceProvider.getDeviceManagementService().getInstalledApplications(makeRequest(sessionToken), new RxCallback<>(emitter)));
    }

    /**
     * Device and API tokens are read from settings on every call, so getDeviceState must be set by
     * the time a request is made.
     */
    private BaseRequestModel makeRequest(String sessionToken) {
        return new BaseRequestModel(
                applicationSettings.getDeviceState().getDeviceToken(),
                applicationSettings.getDeviceState().getStatus().getApiToken(),
                sessionToken,
                0,
                Integer.MAX_VALUE,
                0);
    }

    public Completable deletePolicy(int policyType, String policyToken) {
        // Unlike the Single methods, this model is built when deletePolicy is called, not on
        // subscription, so it carries the tokens current at call time.
        DeletePolicyModel model = new DeletePolicyModel(applicationSettings.getDeviceState().getDeviceToken(),
                applicationSettings.getDeviceState().getStatus().getApiToken(),
                policyToken,
                policyType);
        return Completable.create(emitter ->
                remoteServiceProvider.getDeviceManagementService().deletePolicy(model,
                        new RxCallbackComplete(emitter)));
    }

    public <T extends CPolicyModel> Completable applyPolicy(T policyValue, String sessionToken) {
        ApplyPolicyRequestModel<T> requestModel = new ApplyPolicyRequestModel<>(
                applicationSettings.getDeviceState().getDeviceToken(),
                applicationSettings.getDeviceState().getStatus().getApiToken(),
                sessionToken,
                policyValue);
        // applyPolicy likewise captures its tokens when called; the request carries the session
        // token alongside the policy value.
        return Completable.create(emitter ->
                remoteServiceProvider.getDeviceManagementService().applyPolicy(requestModel, new RxCallbackComplete(emitter)));
    }

    public Completable sendCommand(String targetDeviceToken, int commandId, Object data) {
        Date creationDate = new Date();
        // The request, with its creation time in milliseconds and data serialized to JSON by Gson,
        // is built once at call time and shared by every stage below.
        ServerCommandModel request = new ServerCommandModel(
                applicationSettings.getDeviceState().getDeviceToken(),
                creationDate.getTime(),
                targetDeviceToken,
                commandId,
                GsonProvider.getGson().toJson(data));

        // Registers the command as pending first; a false result becomes an error carrying the
        // user-facing message.
        return Completable.fromCallable(() -> {
            if(!this.serverCommandFeedbackManager.addPendingCommand(request)) {
                throw new Exception("We could not deliver your command to the target device yet. We keep trying...");
            }
            return true;
        })
                .onErrorComplete(throwable -> {
                    // The predicate returns false, so this stage only fires the status-changed
                    // notification and lets the error pass on; the send stage is then skipped.
                    notificationService.fireNotification(Notifications.SERVER_COMMAND_STATUS_CHANGED);
                    return false;
                })
                .andThen(Completable.create(emitter -> {
                            // Runs only after registration succeeds; RxCallbackComplete turns the
                            // send result into completion or an error.
                            remoteServiceProvider.getCommandService().sendCommand(request,
                                    new RxCallbackComplete(emitter));
                        })
                )
                .onErrorComplete(throwable -> {
                    // Catches errors from both registration and sending: the command is removed
                    // from the pending set and, because false is returned, the error still reaches
                    // the subscriber.
                    serverCommandFeedbackManager.removePendingCommand(request);
                    return false;
                });
    }

    public Completable extendTime(DeviceModel device, int minutes) {
        // The command id depends on the platform, e.g. extending an Android device by 15 minutes
        // sends command 30 with ExtendTimeModel(15); any other device gets 31.
        int commandType = device.isAndroid() ? 30 : 31;

        return sendCommand(device.getDeviceToken(), commandType, new ExtendTimeModel(minutes));
    }

    public Completable timeOut(DeviceModel device, int minutes) {
        // Same platform split as extendTime, with ids 20 and 21 and a TimeoutModel.
        int commandType = device.isAndroid() ? 20 : 21;

        return sendCommand(device.getDeviceToken(), commandType, new TimeoutModel(minutes));
    }

    public Completable rename(DeviceModel device, String deviceName){
        // Here the model is built inside create, so its tokens are read at subscription, not when
        // rename is called.
        return Completable.create(emitter -> {
            remoteServiceProvider.getDeviceService().rename(
                    new RenameDeviceModel(
                            applicationSettings.getDeviceState().getDeviceToken(),
                            device.getDeviceToken(),
                            applicationSettings.getDeviceState().getStatus().getApiToken(),
                            deviceName),
                    new RxCallbackComplete(emitter));
        });
    }

    public Completable delete(DeviceModel device) {
        // Like rename, the tokens are read on subscription and no session token is sent.
        return Completable.create(emitter -> {
            remoteServiceProvider.getDeviceService().delete(
                    new DeleteDeviceModel(
                            applicationSettings.getDeviceState().getDeviceToken(),
                            device.getDeviceToken(),
                            applicationSettings.getDeviceState().getStatus().getApiToken()),
                    new RxCallbackComplete(emitter));
        });
    }
}
