/*
 * Declares the asynchronous login and registration calls, each taking a request model and
 * reporting through a ServiceCallback with a String error. Most return a DeviceStateModel;
 * setLicenseDriveSafe yields a ResponseModel and loginWithLicense a LoginResponseModel.
 */
package com.jalvivex.core.service;

import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.model.LicenseModel;
import com.jalvivex.core.model.LoginDriveSafeModel;
import com.jalvivex.core.model.LoginModel;
import com.jalvivex.core.model.LoginResponseModel;
import com.jalvivex.core.model.LoginWithLicenseModel;
import com.jalvivex.core.model.LoginWithPasswordModel;
import com.jalvivex.core.model.LoginWizardModel;
import com.jalvivex.core.model.RegistrationModel;
import com.jalvivex.core.model.RegistrationWithLicenseModel;
import com.jalvivex.core.model.ResponseModel;

public interface UserService {
    /**
     * registerPending and register take the same RegistrationModel type, so the type alone does
     * not show which one a caller needs.
     */
    void registerPending(final RegistrationModel registrationModel, final ServiceCallback<DeviceStateModel, String> callback);

    void login(final LoginModel loginModel, final ServiceCallback<DeviceStateModel, String> callback);

    void loginFull(final LoginWizardModel loginWizardModel, final ServiceCallback<DeviceStateModel, String> callback);

    void loginOrRegister(final LoginWithPasswordModel loginWithPasswordModel, final ServiceCallback<DeviceStateModel, String> callback);

    void register(final RegistrationModel registrationModel, final ServiceCallback<DeviceStateModel, String> callback);

    /**
     * registerDriveSafe and registerWithLicense both take a RegistrationWithLicenseModel and
     * return the same result type.
     */
    void registerDriveSafe(final RegistrationWithLicenseModel registrationWithLicenseModel, final ServiceCallback<DeviceStateModel, String> callback);

    void registerWithLicense(final RegistrationWithLicenseModel registrationWithLicenseModel, final ServiceCallback<DeviceStateModel, String> callback);

    void loginDriveSafe(final LoginDriveSafeModel loginModel, final ServiceCallback<DeviceStateModel, String> callback);

    void setLicenseDriveSafe(final LicenseModel licenseModel, final ServiceCallback<ResponseModel, String> callback);

    /**
     * The only login here that returns a LoginResponseModel rather than a device state.
     */
    void loginWithLicense(final LoginWithLicenseModel loginWithLicenseModel, final ServiceCallback<LoginResponseModel, String> callback);
}
