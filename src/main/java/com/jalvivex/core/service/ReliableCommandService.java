/*
 * Wraps another CommandService so that each of its four calls keeps being retried until one
 * succeeds. Before forwarding a call, each method arms a one-time schedule ten seconds ahead,
 * named after the class and the method. When that schedule fires, the same method is called again
 * on the executor with the same arguments and callback, which arms the next schedule and sends
 * again. A success from the delegate resets the shared counter and removes that method's schedule
 * by name. Errors and fatal failures are only passed on, so the armed schedule fires and retries.
 */
package com.jalvivex.core.service;

import com.jalvivex.core.Logger;
import com.jalvivex.core.model.DeviceTokenModel;
import com.jalvivex.core.model.TargetDeviceTokenModel;
import com.jalvivex.core.model.command.send.ServerCommandModel;
import com.jalvivex.core.model.command.send.ServerCommandStatusModel;
import com.jalvivex.core.network.NetworkState;
import com.jalvivex.core.schedule.OneTimeSchedule;
import com.jalvivex.core.schedule.ScheduleListener;
import com.jalvivex.core.schedule.ScheduleManager;

import java.util.Date;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public class ReliableCommandService implements CommandService {

    /**
     * countRetry accepts counter values 0 through 10, so at most 11 schedules are armed between
     * two successes.
     */
    private static final int MAX_NUMBER_OF_RETRIES = 10;
    /**
     * Ten seconds, added to the current wall-clock time to give each schedule's firing time.
     */
    private static final long DELAY_PERIOD_IN_MS = 10 * 1000;
    /**
     * One counter is shared by all four methods and by every thread that calls them; it is
     * changed only under the instance lock. A success in any method resets it for all of them.
     */
    private int recentRetriesCount = 0;
    /**
     * Performs the actual requests; each attempt, first or retried, forwards exactly one call to
     * it.
     */
    private final CommandService commandService;
    /**
     * Checked before arming a retry; while it reports no connection the call is still forwarded,
     * but nothing is scheduled and the counter does not advance.
     */
    private final NetworkState networkState;
    private final ScheduleManager scheduleManager;
    private final Logger logger;
    /**
     * Runs each retry; onSchedule only hands the re-entry to it and returns.
     */
    private final ExecutorService executorService;

    public ReliableCommandService(CommandService commandService, NetworkState networkState,
                                  ScheduleManager scheduleManager, Logger logger, ExecutorService executorService) {
        this.commandService = commandService;
        this.networkState = networkState;
        this.scheduleManager = scheduleManager;
        this.logger = logger;
        this.executorService = executorService;
    }

    @Override
    public void getCommands(final DeviceTokenModel deviceTokenModel,
                            final ServiceCallback<JSONObject, String> callback) {
        // Because of the &&, countRetry and so the counter only advance while connected. Example:
        // with the counter at 10 this check passes and leaves 11; the next connected call sees 11,
        // fails, and only logs below.
        if (networkState.isConnected() && countRetry()) {
            long now = new Date().getTime();
            // Fires at now plus 10,000 ms. The name is the same for every getCommands attempt,
            // which lets onSuccess remove it by name without keeping a reference to this object.
            OneTimeSchedule schedule = new OneTimeSchedule(buildSheduleName("getCommands"),
                    now + DELAY_PERIOD_IN_MS, true);
            scheduleManager.add(schedule, new ScheduleListener() {
                @Override
                public void onSchedule() {
                    logger.info("[ReliableCommandService] previous call failed, making another attempt.");
                    // Re-enters getCommands with the original arguments and callback, so the retry
                    // repeats the connection and counter check and arms the next schedule before
                    // sending.
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            getCommands(deviceTokenModel, callback);
                        }
                    });

                }

                @Override
                public void onRemove() {
                    // Only logs; the schedule is removed by name in onSuccess below.
                    logger.debug("[ReliableCommandService] previous call succeeded, removing the schedule.");
                }
            });
        } else {
            // The request is still sent once below; it just has no retry armed behind it.
            logger.debug("[ReliableCommandService] schedule is not created. Connected: %s, attempts made: %d.",
                    networkState.isConnected(), recentRetriesCount);
        }
        // Sent after the schedule is armed, so an attempt that never answers is retried just like
        // one that reports an error.
        commandService.getCommands(deviceTokenModel, new ServiceCallback<JSONObject, String>() {
            @Override
            public void onFatal(Throwable c) {
                callback.onFatal(c);
            }

            @Override
            public void onSuccess(JSONObject result) {
                // Reset before the schedule is removed and before the caller is told, so a new
                // call started from the caller's onSuccess begins with a fresh count.
                resetRetries();
                scheduleManager.remove(buildSheduleName("getCommands"));
                // The caller's callback may already have received onError from earlier attempts
                // before this onSuccess from a retry.
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                // Passed on without touching the counter or the schedule; the schedule armed above
                // is what performs the retry.
                callback.onError(result);
            }
        });
    }

    /**
     * Same retry pattern as getCommands under the suffix "reportCommandStatus"; its schedule is
     * separate, but the counter is the one shared by all four methods.
     */
    @Override
    public void reportCommandStatus(final ServerCommandStatusModel serverCommandStatusModel,
                                    final ServiceCallback<Void, String> callback) {
        if (networkState.isConnected() && countRetry()) {
            long now = new Date().getTime();
            OneTimeSchedule schedule = new OneTimeSchedule(buildSheduleName("reportCommandStatus"),
                    now + DELAY_PERIOD_IN_MS, true);
            scheduleManager.add(schedule, new ScheduleListener() {
                @Override
                public void onSchedule() {
                    logger.info("[ReliableCommandService] previous call failed, making another attempt.");
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            reportCommandStatus(serverCommandStatusModel, callback);
                        }
                    });

                }

                @Override
                public void onRemove() {
                    logger.debug("[ReliableCommandService] previous call succeeded, removing the schedule.");
                }
            });
        } else {
            logger.debug("[ReliableCommandService] schedule is not created. Connected: %s, attempts made: %d.",
                    networkState.isConnected(), recentRetriesCount);
        }
        commandService.reportCommandStatus(serverCommandStatusModel, new ServiceCallback<Void, String>() {
            @Override
            public void onFatal(Throwable c) {
                callback.onFatal(c);
            }

            @Override
            public void onSuccess(Void result) {
                resetRetries();
                scheduleManager.remove(buildSheduleName("reportCommandStatus"));
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    /**
     * Same retry pattern as getCommands under the suffix "sendCommand"; only its own schedule is
     * removed on success.
     */
    @Override
    public void sendCommand(final ServerCommandModel serverCommandModel,
                            final ServiceCallback<Void, String> callback) {
        if (networkState.isConnected() && countRetry()) {
            long now = new Date().getTime();
            OneTimeSchedule schedule = new OneTimeSchedule(buildSheduleName("sendCommand"),
                    now + DELAY_PERIOD_IN_MS, true);
            scheduleManager.add(schedule, new ScheduleListener() {
                @Override
                public void onSchedule() {
                    logger.info("[ReliableCommandService] previous call failed, making another attempt.");
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            sendCommand(serverCommandModel, callback);
                        }
                    });

                }

                @Override
                public void onRemove() {
                    logger.debug("[ReliableCommandService] previous call succeeded, removing the schedule.");
                }
            });
        } else {
            logger.debug("[ReliableCommandService] schedule is not created. Connected: %s, attempts made: %d.",
                    networkState.isConnected(), recentRetriesCount);
        }
        commandService.sendCommand(serverCommandModel, new ServiceCallback<Void, String>() {
            @Override
            public void onFatal(Throwable c) {
                callback.onFatal(c);
            }

            @Override
            public void onSuccess(Void result) {
                resetRetries();
                scheduleManager.remove(buildSheduleName("sendCommand"));
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    /**
     * Same retry pattern as getCommands under the suffix "getCommandsResponse", retrying with the
     * same target token model.
     */
    @Override
    public void getCommandsResponse(final TargetDeviceTokenModel targetDeviceTokenModel,
                                    final ServiceCallback<JSONObject, String> callback) {
        if (networkState.isConnected() && countRetry()) {
            long now = new Date().getTime();
            OneTimeSchedule schedule = new OneTimeSchedule(buildSheduleName("getCommandsResponse"),
                    now + DELAY_PERIOD_IN_MS, true);
            scheduleManager.add(schedule, new ScheduleListener() {
                @Override
                public void onSchedule() {
                    logger.info("[ReliableCommandService] previous call failed, making another attempt.");
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            getCommandsResponse(targetDeviceTokenModel, callback);
                        }
                    });

                }

                @Override
                public void onRemove() {
                    logger.debug("[ReliableCommandService] previous call succeeded, removing the schedule.");
                }
            });
        } else {
            logger.debug("[ReliableCommandService] schedule is not created. Connected: %s, attempts made: %d.",
                    networkState.isConnected(), recentRetriesCount);
        }
        commandService.getCommandsResponse(targetDeviceTokenModel, new ServiceCallback<JSONObject, String>() {
            @Override
            public void onFatal(Throwable c) {
                callback.onFatal(c);
            }

            @Override
            public void onSuccess(JSONObject result) {
                resetRetries();
                scheduleManager.remove(buildSheduleName("getCommandsResponse"));
                callback.onSuccess(result);
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }
        });
    }

    /**
     * For example, "getCommands" gives
     * "com.jalvivex.core.service.ReliableCommandService:getCommands". A subclass would get its own
     * prefix because getClass() is used.
     */
    private String buildSheduleName(String commandName) {
        return this.getClass().getCanonicalName() + ":" + commandName;
    }

    /**
     * Compares the value before the increment, and the counter goes up on every call, even after
     * it starts returning false, until resetRetries sets it back to 0.
     */
    private synchronized boolean countRetry() {
        return recentRetriesCount++ <= MAX_NUMBER_OF_RETRIES;
    }

    /**
     * Called only from a delegate onSuccess, in any of the four methods.
     */
    private synchronized void resetRetries() {
        recentRetriesCount = 0;
    }
}
