/*
 * Converts between a DeviceStateModel's policies and a small editable configuration: browser
 * blocking, prohibited content categories and blocked sites. fromDeviceState reads policy types
 * 10, 47 and 40, applying fallbacks when they are absent. The add and remove methods edit the two
 * collections in place. toDeviceState rebuilds a policy list from the current fields, appends a
 * fixed settings policy and wraps the list in a new status. Lombok generates the getters, two
 * setters, equals, hashCode and toString.
 */
package app.spin;

import android.text.TextUtils;

import categories.WebCategoryCatalog;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.ContentCategory;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.model.DeviceStatusModel;
import com.jalvivex.core.model.PolicyModel;
import restrictions.Policies;

@Getter
@EqualsAndHashCode
@ToString
public class VeldaTraConfiguration {
    /**
     * Lombok names this field's getter isBlockingBrowsers(), which buildBrowserPolicy calls.
     */
    private boolean isBlockingBrowsers;
    @Setter
    private Set<ContentCategory> contentCategories;
    @Setter
    private List<String> blockedSites;

    public VeldaTraConfiguration(
            boolean isBlockingBrowsers,
            Set<ContentCategory> contentCategories,
            List<String> blockedSites) {
        this.isBlockingBrowsers = isBlockingBrowsers;
        this.contentCategories = contentCategories;
        this.blockedSites = blockedSites;
    }

    public static VeldaTraConfiguration fromDeviceState(DeviceStateModel deviceState) {
        // Without a browser policy, browsers count as blocked
        boolean isBlockingBrowsers = true;
        // A type 10 policy blocks browsers only if some content entry is exactly "%browser%". A
        // present policy without that entry means browsers are not blocked.
        PolicyModel blockingBrowsersPolicy = deviceState.getStatus().getPolicy(10);
        if (blockingBrowsersPolicy != null) {
            isBlockingBrowsers = false;
            for (String currentUrl: blockingBrowsersPolicy.getContent()) {
                if (currentUrl.equals("%browser%")) {
                    isBlockingBrowsers = true;
                    break;
                }
            }
        }

        Set<ContentCategory> categories = new HashSet<>();
        PolicyModel categoriesPolicy = deviceState.getStatus().getPolicy(47);
        if (categoriesPolicy != null) {
            String properties = categoriesPolicy.getProperties();
            if (!TextUtils.isEmpty(properties)) {
                try {
                    JSONObject propsObj = new JSONObject(properties);
                    // A missing "Prohibited" key or a non-integer element throws JSONException,
                    // which leaves the categories collected up to that point.
                    JSONArray prohibitedArray = propsObj.getJSONArray("Prohibited");
                    if (prohibitedArray != null) {
                        for (int i = 0; i < prohibitedArray.length(); i++) {
                            ContentCategory contentCategory = ContentCategory.fromCode(prohibitedArray.getInt(i));
                            // Entries mapping to ContentCategory.YOUTUBE are skipped. If every
                            // entry is skipped, the set stays empty and the defaults below replace
                            // it.
                            if (contentCategory != ContentCategory.YOUTUBE) {
                                categories.add(contentCategory);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // An empty result, from a missing policy, empty properties, bad JSON or only skipped
        // codes, is replaced by the catalog defaults.
        if (categories.size() == 0) {
            categories.addAll(WebCategoryCatalog.getDefaultCategories());
        }

        List<String> blockedSites = new ArrayList<>();
        PolicyModel contentPolicy = deviceState.getStatus().getPolicy(40);
        // Only sub type 0 contributes sites; a type 40 policy with any other sub type leaves the
        // list empty.
        if (contentPolicy != null && contentPolicy.getSubType() == 0) {
            blockedSites.addAll(contentPolicy.getContent());
        }

        return new VeldaTraConfiguration(
                isBlockingBrowsers,
                categories,
                blockedSites);
    }

    private JSONObject buildBrowserPolicy() throws JSONException {
        // Returning null makes toDeviceState leave out the type 10 policy.
        if (!isBlockingBrowsers()) {
            return null;
        }

        JSONObject policyObj = new JSONObject();
        policyObj.put("Content", new JSONArray(Arrays.asList("%browser%")));
        policyObj.put("Type", 10);
        return policyObj;
    }

    private JSONObject buildBlockedSitesPolicy() throws JSONException {
        // A null list leaves out the policy, but an empty list still produces one with an empty
        // Content array.
        if (blockedSites == null) {
            return null;
        }

        JSONObject policyObj = new JSONObject();
        policyObj.put("Type", 40);
        policyObj.put("SubType", 0);
        JSONArray content = new JSONArray();
        for (String button: blockedSites) {
                content.put(button);
        }
        policyObj.put("Content", content);
        return policyObj;
    }

    private JSONObject buildCategoriesPolicy() throws JSONException {
        Set<ContentCategory> categories = getContentCategories();
        // An empty set leaves out the type 47 policy.
        if (categories == null || categories.size() == 0) {
            return null;
        }

        JSONObject policyObj = new JSONObject();
        JSONObject propertiesObj = new JSONObject();
        JSONArray prohibitedArray = new JSONArray();
        for (ContentCategory category: getContentCategories()) {
            prohibitedArray.put(category.getCode());
        }
        propertiesObj.put("Prohibited", prohibitedArray);
        policyObj.put("Properties", propertiesObj);
        policyObj.put("Type", 47);

        return policyObj;
    }

    private JSONObject buildSettingsPolicy() throws JSONException {
        Policies policies = new Policies();
        policies.setRestrictionsEnabled(true);
        policies.setSettingsProtected(true);
        policies.setManagedByPolicy(true);

        JSONObject settingsPolicy = new JSONObject();
        settingsPolicy.put("Type", 10160);
        settingsPolicy.put("SubType", 0);
        // Gson.toJson returns a String, so Properties holds the policies as a JSON string, not a
        // nested object.
        settingsPolicy.put("Properties", new Gson().toJson(policies));

        return settingsPolicy;
    }

    public boolean addBlockedSite(String url) {
        if (blockedSites == null) {
            blockedSites = new ArrayList<>();
        }

        // List.contains uses equals, so matching is exact and case-sensitive. "a.com" after
        // "a.com" returns false, while "A.com" is added.
        if (blockedSites.contains(url)) {
            return false;
        }

        blockedSites.add(url);
        return true;
    }

    public void addContentCategory(ContentCategory contentCategory) {
        // Going through the getter drops null entries first; adding a category already present
        // leaves the Set unchanged.
        getContentCategories().add(contentCategory);
    }

    public DeviceStateModel toDeviceState() throws JSONException {
        JSONObject statusObj = new JSONObject();
        // Status is fixed at 1, whatever state the configuration was read from.
        statusObj.put("Status", 1);

        JSONArray policies = new JSONArray();
        JSONObject browserPolicyObj = buildBrowserPolicy();
        if (browserPolicyObj != null) {
            policies.put(browserPolicyObj);
        }
        JSONObject categoriesPolicyObj = buildCategoriesPolicy();
        if (categoriesPolicyObj != null) {
            policies.put(categoriesPolicyObj);
        }
        JSONObject sitesPolicyObj = buildBlockedSitesPolicy();
        if (sitesPolicyObj != null) {
            policies.put(sitesPolicyObj);
        }

        // The settings policy is always appended last, after whichever of the browser, categories
        // and sites policies were built.
        policies.put(buildSettingsPolicy());

        statusObj.put("Policies", policies);
        statusObj.put("isSuccessful", true);
        statusObj.put("ApiToken", "API_TOKEN_PLACEHOLDER");
        DeviceStatusModel status = DeviceStatusModel.fromJson(statusObj);
        return new DeviceStateModel("default_device_token", status);
    }

    public Set<ContentCategory> getContentCategories() {
        // Null entries are dropped before the set is handed out
        contentCategories.remove(null);
        // Returns the field itself, not a copy, so a caller's changes alter this configuration.
        return contentCategories;
    }

    public String describe() {
        StringBuilder categoriesBuilder = new StringBuilder();
        for (ContentCategory category: getContentCategories()) {
            // Each name is followed by ", ", so categories A and B produce "A, B, " before the ".
            // Blocked sites" label.
            categoriesBuilder.append(category.name()).append(", ");
        }

        return "isBlockingBrowsers: " + isBlockingBrowsers +
                ". Categories: " + categoriesBuilder.toString() +
                ". Blocked sites: " + TextUtils.join(",", blockedSites);
    }

    public void removeBlockedSite(String url) {
        if (blockedSites == null) {
            return;
        }
        // List.remove(Object) drops only the first equal entry, and an absent url is ignored.
        blockedSites.remove(url);
    }

    public void removeContentCategory(ContentCategory contentCategory) {
        // Goes through the getter, so nulls are purged before the removal.
        getContentCategories().remove(contentCategory);
    }
}
