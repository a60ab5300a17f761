/*
 * Parses a lockdown policy's JSON properties into a title, a tile name, seven boolean restriction
 * flags and a list of menu items. It also manages a local folder under the app's files directory
 * that holds the tile file. The constructor asks the helper for an icon for each item and keeps
 * only the items that get one. initialize fetches the tile once, clear deletes the whole folder,
 * and getLocalFilePath maps a tile name to the path where it is expected on disk.
 */
package com.jalvivex.core.lockdown.vanilla;

import android.content.Context;

import com.jalvivex.core.Logger;
import com.jalvivex.core.files.FileLoader;
import com.jalvivex.core.lockdown.LockdownPolicy;
import com.jalvivex.core.model.MenuItemList;
import com.jalvivex.core.model.PolicyModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VanillaLockdownPolicy implements LockdownPolicy, MenuItemList {
    private static final String LOCKDOWN_FOLDER = "vanilla_lockdown";

    /**
     * Either a URL, meaning any value starting with "http", or a plain file name. initialize
     * fetches it into the lockdown folder.
     */
    private final String tile;
    private final String title;
    private final List<VanillaLockdownMenuItem> items;

    /**
     * Guards initialize so the tile is loaded at most once per instance.
     */
    private boolean initialized = false;

    private final Logger logger;
    private final Context context;
    private final FileLoader fileLoader;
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

    @Override
    public List<VanillaLockdownMenuItem> getItems() {
        return items;
    }

    public String getTile() {
        return tile;
    }

    public String getTitle() {
        return this.title;
    }

    public VanillaLockdownPolicy(PolicyModel model, Logger logger, Context context, VanillaPolicyHelper helper, FileLoader fileLoader) throws JSONException {
        this.logger = logger;
        this.context = context;
        this.fileLoader = fileLoader;

        // Items is the only required key: without it this constructor throws, while every other
        // key falls back to an empty string or false.
        JSONObject policy = new JSONObject(model.getProperties());
        JSONArray itemsJSON = policy.getJSONArray("Items");

        if (policy.has("Title")) {
            this.title = policy.getString("Title");
        } else {
            this.title = "";
        }

        if (policy.has("Tile")) {
            this.tile = policy.getString("Tile");
        } else {
            this.tile = "";
        }

        if (policy.has("BlockSettings")) {
            this.blockSettings = policy.getBoolean("BlockSettings");
        } else {
            this.blockSettings = false;
        }

        if (policy.has("BlockMultiWindow")) {
            this.blockMultiWindow = policy.getBoolean("BlockMultiWindow");
        } else {
            this.blockMultiWindow = false;
        }

        if (policy.has("WipeRecentTasks")) {
            this.wipeRecentTasks = policy.getBoolean("WipeRecentTasks");
        } else {
            this.wipeRecentTasks = false;
        }

        if (policy.has("BlockTaskManager")) {
            this.blockTaskManager = policy.getBoolean("BlockTaskManager");
        } else {
            this.blockTaskManager = false;
        }

        if (policy.has("HideNavigationBar")) {
            this.hideNavigationBar = policy.getBoolean("HideNavigationBar");
        } else {
            this.hideNavigationBar = false;
        }

        if (policy.has("HideSystemBar")) {
            this.hideSystemBar = policy.getBoolean("HideSystemBar");
        } else {
            this.hideSystemBar = false;
        }

        if (policy.has("HideStatusBar")) {
            this.hideStatusBar = policy.getBoolean("HideStatusBar");
        } else {
            this.hideStatusBar = false;
        }

        this.items = new ArrayList<>(itemsJSON.length());

        // Each entry is parsed on its own. An entry that is not an object, or that lacks Title or
        // Payload, is skipped by the catch instead of failing the whole policy.
        for (int i = 0; i < itemsJSON.length(); ++i) {
            try {
                JSONObject item = itemsJSON.getJSONObject(i);
                VanillaLockdownMenuItem lockdownMenuItem = new VanillaLockdownMenuItem(item);

                // The drawable is set only by this call, so it must run before the null check
                // below.
                helper.updateItemIcon(lockdownMenuItem);

                // items without an icon are not shown
                if (lockdownMenuItem.getDrawable() != null) {
                    this.items.add(lockdownMenuItem);
                }
            } catch (JSONException ignored) {
            }
        }
    }

    public void initialize() {
        if (initialized) {
            return;
        }

        // The flag is set before loading, so after an IOException is logged, later calls return
        // early and do not retry the download.
        initialized = true;

        try {
            loadForLockdown(this.tile);
        } catch (IOException e) {
            logger.fatal("Cannot initialize Vanilla lockdown policy", e);
        }
    }

    public void clear() {
        File vanillaFolder = new File(getLockdownLocalFolder());
        deleteRecursive(vanillaFolder);
    }

    /**
     * Children are removed first because File.delete does not remove a directory that still has
     * entries.
     */
    void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }

        fileOrDirectory.delete();
    }

    private void loadForLockdown(String fileName) throws IOException {
        String destinationFolder = getLockdownLocalFolder();

        // Web downloads need the destination folder to exist first. mkdir creates only the last
        // level, which is enough because the parent is the app's files directory.
        if (fileName.startsWith("http")) {
            File dirRoot = new File(destinationFolder);
            if (!dirRoot.exists()) {
                dirRoot.mkdir();
            }
            fileLoader.loadFromWeb(fileName, destinationFolder);
        } else {

            // Names that are not URLs are passed to the loader together with the folder-relative
            // path "vanilla_lockdown/<name>".
            fileLoader.load(fileName, LOCKDOWN_FOLDER + "/" + fileName, -1L);
        }
    }

    public String getLocalFilePath(String fileName) {
        if (fileName.startsWith("http")) {
            String[] nameParts = fileName.split("/");
            String name = nameParts[nameParts.length - 1];

            return getLockdownLocalFolder() + "/" + name;
        }

        return String.format("%s/%s", getLockdownLocalFolder(), fileName);
    }

    private String getLockdownLocalFolder() {
        return context.getFilesDir() + "/" + LOCKDOWN_FOLDER;
    }
}
