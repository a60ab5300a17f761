/*
 * Describes one web lockdown screen parsed from a policy's JSON properties and builds the HTML
 * page shown for it. The constructor reads the template address, orientation, menu items and seven
 * boolean flags. loadTemplate then returns the page from memory or the saved file, or calls
 * prepareTemplate to fetch the template and icons through the file loader, fill numbered
 * placeholders from the items and save the result. All files live under a lockdown folder in the
 * app's files directory, and clear deletes that folder and drops the in-memory page so the next
 * load rebuilds it.
 */
package com.jalvivex.core.lockdown.web;

import android.content.Context;
import android.os.Handler;

import com.jalvivex.core.Logger;
import com.jalvivex.core.files.FileLoader;
import com.jalvivex.core.lockdown.LockdownPolicy;
import com.jalvivex.core.lockdown.vanilla.WebLockdownMenuItem;
import com.jalvivex.core.managers.InternetConnectionManager;
import com.jalvivex.core.model.PolicyModel;
import com.jalvivex.core.notification.NotificationService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebLockdownPolicy implements LockdownPolicy {

    private static final String LOCKDOWN_FOLDER = "lockdown";
    private static final String LOCKDOWN_IMAGES = "lockdown_images";
    private static final String TEMPLATE_FILENAME = "lockdownPage.html";

    private final Logger logger;
    private final Context context;
    private final String templateUrl;
    private final boolean blockSettings;
    private final boolean blockMultiWindow;
    private final boolean wipeRecentTasks;
    private final boolean blockTaskManager;
    private final boolean hideNavigationBar;
    private final boolean hideSystemBar;
    private final boolean hideStatusBar;
    private final int orientation;
    private final List<WebLockdownMenuItem> items;
    private final FileLoader fileLoader;
    private final InternetConnectionManager internetConnectionManager;
    private final Handler handler;
    private final NotificationService notificationService;

    // Placeholders left in the template that have no matching menu item
    private Pattern pattern = Pattern.compile("##icon\\d+##|##title\\d+##|##action\\d+##", Pattern.CASE_INSENSITIVE);
    /**
     * Cached page HTML, shared by loadTemplate, prepareTemplate and
     * getTemplateHtmlFromLocalStorage; null or empty means the page must be read from disk or
     * rebuilt.
     */
    private String template;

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

    public WebLockdownPolicy(PolicyModel policyModel, FileLoader fileLoader, Logger logger, Context context,
                             InternetConnectionManager internetConnectionManager, Handler handler,
                             NotificationService notificationService) throws JSONException {
        this.fileLoader = fileLoader;
        this.logger = logger;
        this.context = context;
        this.internetConnectionManager = internetConnectionManager;
        this.handler = handler;
        this.notificationService = notificationService;

        // Template, Orientation and Items are required: a missing key or a wrong type makes the
        // constructor throw JSONException, which the provider catches. The flags below are
        // optional and default to false when absent.
        JSONObject lockdownPolicyObject = new JSONObject(policyModel.getProperties());

        templateUrl = lockdownPolicyObject.getString("Template");
        orientation = lockdownPolicyObject.getInt("Orientation");

        JSONArray itemArray = lockdownPolicyObject.getJSONArray("Items");

        if (lockdownPolicyObject.has("BlockSettings")) {
            blockSettings = lockdownPolicyObject.getBoolean("BlockSettings");
        } else {
            blockSettings = false;
        }

        if (lockdownPolicyObject.has("BlockMultiWindow")) {
            blockMultiWindow = lockdownPolicyObject.getBoolean("BlockMultiWindow");
        } else {
            blockMultiWindow = false;
        }

        if (lockdownPolicyObject.has("WipeRecentTasks")) {
            wipeRecentTasks = lockdownPolicyObject.getBoolean("WipeRecentTasks");
        } else {
            wipeRecentTasks = false;
        }

        if (lockdownPolicyObject.has("BlockTaskManager")) {
            blockTaskManager = lockdownPolicyObject.getBoolean("BlockTaskManager");
        } else {
            blockTaskManager = false;
        }

        if (lockdownPolicyObject.has("HideNavigationBar")) {
            hideNavigationBar = lockdownPolicyObject.getBoolean("HideNavigationBar");
        } else {
            hideNavigationBar = false;
        }

        if (lockdownPolicyObject.has("HideSystemBar")) {
            hideSystemBar = lockdownPolicyObject.getBoolean("HideSystemBar");
        } else {
            hideSystemBar = false;
        }

        if (lockdownPolicyObject.has("HideStatusBar")) {
            hideStatusBar = lockdownPolicyObject.getBoolean("HideStatusBar");
        } else {
            hideStatusBar = false;
        }

        items = new ArrayList<>(itemArray.length());

        // An entry that is not an object, or that WebLockdownMenuItem rejects with JSONException,
        // is skipped, so later items move down one place. With three entries where the second
        // fails, the third fills the ##icon1##, ##title1## and ##action1## placeholders.
        for (int i = 0; i < itemArray.length(); i++) {
            try {
                JSONObject item = itemArray.getJSONObject(i);

                items.add(new WebLockdownMenuItem(item));
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Reads a file relative to the lockdown folder line by line in the platform charset, ending
     * every line with a newline, the last one included. A missing file throws
     * FileNotFoundException to the caller.
     */
    private String getFileContent(String filename) throws IOException {
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(getLockdownLocalFolder() + "/" + filename);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fis));
            StringBuilder stringBuilder = new StringBuilder();
            String line;

            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line).append("\n");
            }

            bufferedReader.close();

            return stringBuilder.toString();
        } finally {
            if (fis != null) {
                fis.close();
            }
        }
    }

    /**
     * Overwrites lockdownPage.html in the lockdown folder with the finished page, which
     * getTemplateHtmlFromLocalStorage reads back later.
     */
    private void saveTemplateLocally(String content) throws IOException {
        File file = new File(getLockdownPath(TEMPLATE_FILENAME));

        if (!file.exists()) {
            file.createNewFile();
        }

        FileOutputStream outputStream = new FileOutputStream(file, false);

        try {
            outputStream.write(content.getBytes());
        } finally {
            outputStream.close();
        }
    }

    /**
     * Addresses starting with http, which also covers https, are downloaded into the
     * lockdown_images folder, created first if needed. Anything else is handed to fileLoader.load
     * with a destination under the lockdown folder.
     */
    private void loadForLockdown(String iconUrl) throws IOException {
        String imagesFolder = getLockdownLocalFolder() + "/" + LOCKDOWN_IMAGES;

        if (iconUrl.startsWith("http")) {
            File folder = new File(imagesFolder);

            if (!folder.exists()) {
                folder.mkdirs();
            }

            fileLoader.loadFromWeb(iconUrl, imagesFolder);
        } else {
            fileLoader.load(iconUrl, LOCKDOWN_FOLDER + "/" + iconUrl, -1L);
        }
    }

    /**
     * A null or empty result from storage triggers a rebuild, so the caller can still get null
     * when prepareTemplate fails.
     */
    public String loadTemplate() {
        String template = getTemplateHtmlFromLocalStorage();

        if (template != null && !template.isEmpty()) {
            return template;
        } else {
            template = prepareTemplate();
        }

        return template;
    }

    private String prepareTemplate() {
        // Builds only when no page is cached; a page already held in memory is returned unchanged.
        if (template == null || template.isEmpty()) {
            try {
                loadForLockdown(templateUrl);
                // A downloaded template is read from lockdown_images under the last path segment
                // of its address, the same naming that getLocalFilePath uses for icons.
                template = getFileContent(templateUrl.startsWith("http")
                        ? LOCKDOWN_IMAGES + "/" + templateUrl.substring(templateUrl.lastIndexOf('/') + 1)
                        : templateUrl);

                int index = 0;
                for (WebLockdownMenuItem item : items) {
                    loadForLockdown(item.getIcon());

                    template = template.replace(
                            String.format("##icon%s##", index),
                            getLocalFilePath(item.getIcon()));
                    template = template.replace(
                            String.format("##title%s##", index),
                            item.getTitle());
                    template = template.replace(
                            String.format("##action%s##", index),
                            item.getHref());

                    index++;
                }

                // Placeholders whose numbers have no item, in any letter case, are removed so they
                // do not show on the page.
                Matcher matcher = pattern.matcher(template);

                template = matcher.replaceAll("");

                saveTemplateLocally(template);
            } catch (Exception e) {
                // The field is reset so that the next call rebuilds the page, and null is
                // returned.
                template = null;
                logger.fatal("Cannot prepare template", e);
            }
        }

        return template;
    }

    public String getTemplateHtmlFromLocalStorage() {
        // Returns the cached page if there is one; otherwise reads the saved lockdownPage.html in
        // 1024-character chunks and caches it.
        if (template != null && template != "") {
            return template;
        }

        FileInputStream stream = null;
        try {
            stream = new FileInputStream(getLockdownPath(TEMPLATE_FILENAME));

            StringBuffer fileContent = new StringBuffer("");

            InputStreamReader reader = new InputStreamReader(stream);
            char[] buffer = new char[1024];
            int read;

            while ((read = reader.read(buffer)) != -1)
                fileContent.append(buffer, 0, read);

            this.template = fileContent.toString();
        } catch (FileNotFoundException e) {
            // A missing or unreadable file yields an empty string and leaves the cache untouched,
            // which loadTemplate takes as the signal to rebuild.
            return "";
        } catch (IOException e) {
            return "";
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }

        return this.template;
    }

    public void clear() {
        // Drops the cached page and deletes the whole lockdown folder, removing the saved page,
        // the fetched template and every downloaded image.
        this.template = null;

        File root = new File(getLockdownLocalFolder());

        deleteRecursive(root);
    }

    /**
     * Deletes children before their parent so each directory is empty when its own delete runs;
     * the results of delete are not checked.
     */
    void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }

        fileOrDirectory.delete();
    }

    public int getOrientation() {
        return orientation;
    }

    public String getLockdownImagesFolder() {
        return String.format("file://%s/%s", getLockdownLocalFolder(), LOCKDOWN_IMAGES);
    }

    /**
     * Web addresses map to the images folder plus the last path segment, so two icons whose
     * addresses end in the same file name share one local path. Other sources resolve relative to
     * the lockdown folder.
     */
    public String getLocalFilePath(String source) {
        if (source.startsWith("http")) {
            String[] parts = source.split("/");

            return getLockdownImagesFolder() + "/" + parts[parts.length - 1];
        }

        return String.format("file://%s/%s", getLockdownLocalFolder(), source);
    }

    private String getLockdownLocalFolder() {
        // Root of all lockdown files: the app's private files directory plus lockdown.
        return context.getFilesDir() + "/" + LOCKDOWN_FOLDER;
    }

    public String getLockdownPath(String filename) {
        return getLockdownLocalFolder() + "/" + filename;
    }
}
