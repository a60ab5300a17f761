/*
 * Base for listeners that react to one named push command. onNotification reads the "command"
 * extra and ignores every notification whose command differs from the one given at construction. A
 * match is logged with all of its extras and then handed to the subclass through processCommand.
 */
package com.jalvivex.core.gcm;

import android.os.Bundle;

import com.jalvivex.core.Logger;
import com.jalvivex.core.notification.NotificationListener;

import lombok.NonNull;

public abstract class BaseC2DMCommandListener implements NotificationListener {

    public static final String EXTRA_COMMAND = "command";
    public static final String EXTRA_DEVICE_TOKEN = "dt";
    private final String trackedCommand;
    private final Logger logger;

    public BaseC2DMCommandListener(@NonNull String trackedCommand, @NonNull Logger logger) {
        this.trackedCommand = trackedCommand;
        this.logger = logger;
    }

    /**
     * Renders every extra as key='value'. A separator follows each entry, including the last, so
     * the output looks like {command='x', dt='y', }.
     */
    private static String dumpExtras(Bundle bundle) {
        StringBuilder builder = new StringBuilder();
        builder.append("{");

        for (String key : bundle.keySet()) {
            builder.append(key);
            builder.append("='");
            builder.append(bundle.get(key));
            builder.append("', ");
        }
        builder.append("}");

        return builder.toString();
    }

    @Override
    public void onNotification(String category, Bundle args) {
        String command = args.getString(EXTRA_COMMAND);
        // A missing command extra is skipped in the same way as a different command, so
        // processCommand only ever sees matching bundles.
        if (command == null || !trackedCommand.equals(command)) {
            return;
        }
        logger.debug("[%s][onNotification] command=%s, extras=%s", me(), command, dumpExtras(args));
        processCommand(args);
    }

    private String me() {
        return this.getClass().getSimpleName();
    }

    /**
     * Called synchronously on the notifying thread, after logging, with the full original bundle.
     */
    protected abstract void processCommand(Bundle args);

    protected Logger getLogger() {
        return logger;
    }
}
