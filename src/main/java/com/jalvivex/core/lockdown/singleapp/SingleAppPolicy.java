/*
 * Holds the single-app lockdown settings, parsed once from a policy's JSON properties: a target
 * package plus seven boolean switches for settings, multi-window, recent tasks, the task manager
 * and the navigation, system and status bars. The constructor reads each key when present and
 * otherwise falls back to an empty package name or false. The getters hand these values to
 * lockdown code through LockdownPolicy, and every field is final, so a policy never changes after
 * construction.
 */
package com.jalvivex.core.lockdown.singleapp;

import com.jalvivex.core.lockdown.LockdownPolicy;
import com.jalvivex.core.model.PolicyModel;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleAppPolicy implements LockdownPolicy {
    /**
     * Package the device is locked to, read from BundleId; it is empty when the key is absent.
     */
    private final String packageName;

    private final boolean blockSettings;
    private final boolean blockMultiWindow;
    private final boolean wipeRecentTasks;
    private final boolean blockTaskManager;
    private final boolean hideNavigationBar;
    private final boolean hideSystemBar;
    private final boolean hideStatusBar;

    @Override
    public boolean isBlockSettings() {
        return blockSettings;
    }

    @Override
    public boolean isBlockMultiWindow() {
        return blockMultiWindow;
    }

    @Override
    public boolean isWipeRecentTasks() {
        return wipeRecentTasks;
    }

    @Override
    public boolean isBlockTaskManager() {
        return blockTaskManager;
    }

    @Override
    public boolean isHideNavigationBar() {
        return hideNavigationBar;
    }

    @Override
    public boolean isHideSystemBar() {
        return hideSystemBar;
    }

    @Override
    public boolean isHideStatusBar() {
        return hideStatusBar;
    }

    public String getPackageName() {
        return packageName;
    }

    public SingleAppPolicy(PolicyModel policyModel) throws JSONException {
        // Malformed properties make the JSONObject constructor throw JSONException, which
        // propagates, so no policy object is created.
        JSONObject json = new JSONObject(policyModel.getProperties());

        // For {"BundleId":"com.example.app","HideStatusBar":true} the package is com.example.app,
        // hideStatusBar is true and the other six switches are false.
        if (json.has("BundleId")) {
            packageName = json.getString("BundleId");
        } else {
            packageName = "";
        }

        // has() checks only that the key is present, so a BlockSettings value that is neither a
        // boolean nor the text true or false makes getBoolean throw JSONException; the same holds
        // for each switch below.
        if (json.has("BlockSettings")) {
            blockSettings = json.getBoolean("BlockSettings");
        } else {
            blockSettings = false;
        }

        if (json.has("BlockMultiWindow")) {
            blockMultiWindow = json.getBoolean("BlockMultiWindow");
        } else {
            blockMultiWindow = false;
        }

        if (json.has("WipeRecentTasks")) {
            wipeRecentTasks = json.getBoolean("WipeRecentTasks");
        } else {
            wipeRecentTasks = false;
        }

        if (json.has("BlockTaskManager")) {
            blockTaskManager = json.getBoolean("BlockTaskManager");
        } else {
            blockTaskManager = false;
        }

        if (json.has("HideNavigationBar")) {
            hideNavigationBar = json.getBoolean("HideNavigationBar");
        } else {
            hideNavigationBar = false;
        }

        if (json.has("HideSystemBar")) {
            hideSystemBar = json.getBoolean("HideSystemBar");
        } else {
            hideSystemBar = false;
        }

        if (json.has("HideStatusBar")) {
            hideStatusBar = json.getBoolean("HideStatusBar");
        } else {
            hideStatusBar = false;
        }
    }
}
