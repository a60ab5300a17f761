package com.jalvivex.core.managers;

import com.google.common.base.Optional;
import com.jalvivex.core.Logger;
import com.jalvivex.core.model.FamilyObject;
import com.jalvivex.core.model.FamilyObjectResponseModel;
import com.jalvivex.core.model.IdentityModel;
import com.jalvivex.core.service.MobileService;
import com.jalvivex.core.service.ServiceCallback;
import com.jalvivex.core.storage.SettingsStorage;
import com.jalvivex.core.utils.Action;

import java.util.concurrent.Executor;

import org.json.JSONException;

/**
 * Loads family objects, using the copy in settings storage when its token matches and fetching
 * from the server on the executor otherwise.
 */
public class FamilyObjectManager {
    private final Logger logger;
    private final Executor executor;
    private final MobileService mobileService;
    private final SettingsStorage settingsStorage;

    public FamilyObjectManager(Logger logger,
                               Executor executor,
                               MobileService mobileService,
                               SettingsStorage settingsStorage) {
        this.logger = logger;
        this.executor = executor;
        this.mobileService = mobileService;
        this.settingsStorage = settingsStorage;
    }

    /**
     * On a stored hit the callback runs on the caller's thread. After a fetch it runs on whatever
     * thread the service callback uses. On a server error, a fatal failure, a null object or a
     * failed save, the callback is never called.
     */
    public void load(String objectId, long token, Action<FamilyObject> callback) {
        try {
            FamilyObject dbObject = settingsStorage.getFamilyObject(objectId);
            // Tokens are compared for equality only, so any different value, or no stored object,
            // triggers a fetch.
            if (dbObject != null && dbObject.getToken() == token) {
                callback.execute(Optional.of(dbObject));
            } else {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        IdentityModel idModel = new IdentityModel(objectId);
                        mobileService.getFamilyObject(idModel, new ServiceCallback<FamilyObjectResponseModel, String>() {
                            @Override
                            public void onFatal(Throwable throwable) {
                                logger.fatal("Cannot get family object from server", throwable);
                            }

                            @Override
                            public void onSuccess(FamilyObjectResponseModel result) {
                                logger.debug("Received family object: %s", result.getMessage());
                                FamilyObject resultObject = result.getFamilyObject();
                                if (resultObject != null) {
                                    try {
                                        // The object is saved before the callback runs. If saving
                                        // throws, the callback is skipped even though the object
                                        // arrived.
                                        settingsStorage.saveFamilyObject(resultObject);
                                        callback.execute(Optional.of(resultObject));
                                    } catch (JSONException e) {
                                        logger.fatal("Failed to proces family object", e);
                                    }
                                }
                            }

                            @Override
                            public void onError(String e) {
                                logger.error("Error getting family object from server: " + e);
                            }
                        });
                    }
                });
            }
        } catch (JSONException e) {
            logger.fatal("Cannot load family object", e);
        }
    }
}
