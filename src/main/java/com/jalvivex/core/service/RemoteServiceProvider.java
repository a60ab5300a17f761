/*
 * Holds one instance of each remote service interface, fixed at construction, and hands them out
 * through getters so callers can reach every service through one object. Nothing is checked on the
 * way in, so a null argument is simply returned later by its getter.
 */
package com.jalvivex.core.service;

public class RemoteServiceProvider {
    private final UserService userService;
    private final PositionService positionService;
    private final DeviceService deviceService;
    private final DeviceManagementService deviceManagementService;
    private final FamilyService familyService;
    private final SupportService supportService;
    private final PaymentService paymentService;
    private final MobileService mobileService;
    private final ClassificationService classificationService;
    /**
     * Typed as the CommandService interface, so either the retrying wrapper in this package or a
     * direct implementation can be supplied.
     */
    private final CommandService commandService;
    private final FirebaseTokenService firebaseTokenService;
    private final PushNotificationService pushNotificationService;
    private final ReportsService reportsService;
    private final PerpectiveService perpectiveService;

    /**
     * All fourteen parameters have different interface types, so passing two services in swapped
     * positions fails to compile instead of wiring the wrong service.
     */
    public RemoteServiceProvider(UserService userService,
                                 PositionService positionService,
                                 DeviceService deviceService,
                                 DeviceManagementService deviceManagementService,
                                 FamilyService familyService,
                                 SupportService supportService,
                                 PaymentService paymentService,
                                 MobileService mobileService,
                                 ClassificationService classificationService,
                                 CommandService commandService,
                                 FirebaseTokenService firebaseTokenService,
                                 PushNotificationService pushNotificationService,
                                 ReportsService reportsService,
                                 PerpectiveService perpectiveService) {
        this.userService = userService;
        this.positionService = positionService;
        this.deviceService = deviceService;
        this.deviceManagementService = deviceManagementService;
        this.familyService = familyService;
        this.supportService = supportService;
        this.paymentService = paymentService;
        this.mobileService = mobileService;
        this.classificationService = classificationService;
        this.commandService = commandService;
        this.firebaseTokenService = firebaseTokenService;
        this.pushNotificationService = pushNotificationService;
        this.reportsService = reportsService;
        this.perpectiveService = perpectiveService;
    }

    /**
     * Each getter returns the same reference on every call, since the fields are final and none is
     * replaced after construction.
     */
    public UserService getUserService() {
        return userService;
    }

    public PositionService getPositionService() {
        return positionService;
    }

    public DeviceService getDeviceService() {
        return deviceService;
    }

    public DeviceManagementService getDeviceManagementService() {
        return deviceManagementService;
    }

    public FamilyService getFamilyService() {
        return familyService;
    }

    public SupportService getSupportService() {
        return supportService;
    }

    public PaymentService getPaymentService() {
        return paymentService;
    }

    public MobileService getMobileService() {
        return mobileService;
    }

    public ClassificationService getClassificationService() {
        return classificationService;
    }

    /**
     * Returns whatever was supplied, so callers get retries only if a ReliableCommandService was
     * passed in.
     */
    public CommandService getCommandService() {
        return commandService;
    }

    public FirebaseTokenService getFirebaseTokenService() {
        return firebaseTokenService;
    }

    public PushNotificationService getPushNotificationService() {
        return pushNotificationService;
    }

    public ReportsService getReportsService() { return reportsService; }

    public PerpectiveService getPerpectiveService() { return perpectiveService; }
}
