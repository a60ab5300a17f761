package app.rest;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import app.device2.DelegatingDeviceSettings;
import app.device2.DeviceSettings;
import app.device2.SharedPreferencesDeviceSettings;
import app.device2.WhiteLabelManager;
import app.device4.DefaultTelephonyManager;
import app.policy.client.ServerAddressResolver;
import app.veldatra.settings.VeldaTraSettings;

import com.jalvivex.core.logger.LoggerComposite;
import com.jalvivex.core.logger.TimedAdbLogger;
import com.jalvivex.core.managers.login.LoginAction;
import com.jalvivex.core.managers.login.LoginManager;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.service.rest.RestMobileService;
import com.jalvivex.core.service.rest.RestUserService;
import com.torvador.veldatra.provider.GooglePlayComplianceNecessityProviderImpl;
import com.torvador.veldatra.subscription.PlayLicenseKeyProvider;

import device.info.DeviceBuildInfo;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Collections;
import java.util.concurrent.Executor;

import log.LogLevel;
import logging.Logger2;

import network.NetworkState;

import org.robolectric.RuntimeEnvironment;
import org.springframework.web.client.RestTemplate;

import stubs.server.StandInServer;

/**
 * The backend stand-in on a free loopback port, with the app's manifest meta-data serverAddress
 * pointed at it, and the collaborators the modules build for the server calls. Requests run on the
 * calling thread.
 */
public final class StandInBackend {
    public final StandInServer server = new StandInServer();
    public final Context context = RuntimeEnvironment.getApplication();
    public final Logger2 logger = new LoggerComposite(new TimedAdbLogger(LogLevel.DEBUG));
    public final Executor executor = Runnable::run;
    public final NotificationService notificationService = new NotificationService(logger, executor);
    public final RestTemplate restTemplate = new RestTemplate();
    public final WhiteLabelManager whiteLabelManager;
    public final ServerAddressResolver resolver;
    public final DeviceSettings deviceSettings;

    public StandInBackend() throws IOException {
        int port = server.start(0);
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData.putString("serverAddress",
                        "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port);
        restTemplate.getMessageConverters().add(new JsonHttpMessageConverter());
        whiteLabelManager = new PlayLicenseKeyProvider(context, logger);
        resolver = new ServerAddressResolver(context, logger, whiteLabelManager);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        DefaultTelephonyManager telephony = new DefaultTelephonyManager(new Handler(Looper.getMainLooper()),
                context.getSystemService(TelephonyManager.class), Collections.emptySet(), logger, context.getPackageManager());
        SharedPreferencesDeviceSettings stored = new SharedPreferencesDeviceSettings(context, logger, preferences,
                () -> null, new DeviceBuildInfo(context, logger), telephony, whiteLabelManager);
        // Like the app's settings, writes go through the broadcasting wrapper.
        deviceSettings = new DelegatingDeviceSettings(notificationService, stored, whiteLabelManager, logger) {
        };
    }

    /** The app's settings as VeldaTraModule builds them, over these device settings. */
    public VeldaTraSettings veldaTraSettings() {
        return new VeldaTraSettings(context, notificationService, deviceSettings, whiteLabelManager, logger,
                PreferenceManager.getDefaultSharedPreferences(context), new GooglePlayComplianceNecessityProviderImpl());
    }

    /**
     * As CoreModule.provideLoginManager builds it, over the account and mobile services. The text
     * manager is only read when the server cannot be reached.
     */
    public LoginManager loginManager() {
        LoginAction loginAction = new LoginAction(context,
                new RestUserService(resolver, executor, restTemplate, logger), deviceSettings, logger,
                new RestMobileService(resolver, executor, restTemplate, logger), null);
        return new LoginManager(loginAction, notificationService,
                new NetworkState(context.getSystemService(ConnectivityManager.class)), deviceSettings, logger, whiteLabelManager);
    }
}
