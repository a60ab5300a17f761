package app.device4;

import java.util.concurrent.Executor;

import com.jalvivex.core.storage.SettingsStorage;
import logging.Logger2;
import reliable.command.FamilyCache;

/**
 * Holds the logger, executor, FamilyCache and SettingsStorage as given, without null checks. It has no
 * behavior of its own.
 */
public class DeviceComponents {
    private final Logger2 logger;
    private final Executor executor;
    private final FamilyCache familyCache;
    private final SettingsStorage deviceRepository;

    public DeviceComponents(final Logger2 logger,
                            final Executor executor,
                            final FamilyCache familyCache,
                            final SettingsStorage deviceRepository) {
        this.logger = logger;
        this.executor = executor;
        this.familyCache = familyCache;
        this.deviceRepository = deviceRepository;
    }


}
