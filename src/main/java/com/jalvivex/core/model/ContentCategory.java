/*
 * Catalogs web content categories with their numeric codes and Android string resources for title,
 * description and examples, and flags each one as always enabled or legacy. At class load the
 * constants are split into three lists: active (non-legacy), always enabled (active and forced on)
 * and editable (active minus always enabled). fromCode maps a numeric code back to its constant.
 */
package com.jalvivex.core.model;

import androidx.annotation.StringRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import mobivement.jalvivex.com.core1.R;

public enum ContentCategory {
    PORNOGRAPHY(1011, R.string.pornography, R.string.pornography_description, true),
    PRONE_TO_PORN(10002, R.string.prone_to_bad, R.string.prone_to_bad_description, true),
    NUDITY(1062, R.string.nudity, R.string.nudity_description, true),
    UNFILTERED_ENGINES(10007, R.string.unfiltered_engines, R.string.unfiltered_engines_description, true),
    /**
     * The six-argument form marks YOUTUBE and VIDEO_PLATFORMS as legacy, which keeps both out of
     * all three lists; fromCode still resolves them.
     */
    YOUTUBE(10005, R.string.youtube, R.string.youtube_description, R.string.youtube_description, false, true),
    GAMBLING(1027, R.string.gambling, R.string.gambling_description, R.string.gambling_examples, false),
    DRUGS(1010, R.string.drugs, R.string.drugs_description, R.string.drugs_examples, false),
    ALCOHOL_TOBACCO(1076, R.string.alcohol_tobacco, R.string.alcohol_tobacco_description, R.string.alcohol_tobacco_examples, false),
    /**
     * A 0 in a resource slot means that string is not provided; 0 is never a valid Android
     * resource id.
     */
    FILE_SHARING_SITES(1031, R.string.file_sharing_sites, R.string.file_sharing_sites_description, 0, true),
    CULT_AND_OCCULT(1008, R.string.cult_and_occult, 0, R.string.cult_and_occult_examples, false),
    SOCIAL_NETWORKING(1014, R.string.social_networking, 0, R.string.social_networking_examples, false),
    DATING(1018, R.string.dating, 0, R.string.dating_examples, false),
    SEX_EDUCATION(1019, R.string.sex_education, 0, R.string.sex_education_examples, false),
    RELIGION(1020, R.string.religion, 0, R.string.religion_examples, false),
    ENTERTAINMENT_ARTS(1021, R.string.entertainment_arts, 0, R.string.entertainment_arts_examples, false),
    PERSONAL_SITES_BLOGS(1022, R.string.personal_sites_blogs, R.string.personal_sites_blogs_description, R.string.personal_sites_blogs_description, false),
    STREAMING_MEDIA(1025, R.string.streaming_media, 0, R.string.streaming_media_examples, false),
    JOB_SEARCH(1026, R.string.job_search, 0, R.string.job_search_examples, false),
    SHAREWARE_FREEWARE(1030, R.string.shareware_freeware, 0, R.string.shareware_freeware_examples, false),
    HACKING(1033, R.string.hacking, 0, R.string.hacking_examples, false),
    GAMES(1034, R.string.games, 0, R.string.games_examples, false),
    WEAPONS(1036, R.string.weapons, 0, R.string.weapons_examples, false),
    PAY_TO_SURF(1037, R.string.pay_to_surf, 0, R.string.pay_to_surf_examples, false),
    HUNTING_FISHING(1038, R.string.hunting_fishing, 0, R.string.hunting_fishing_examples, false),
    QUESTIONABLE(1044, R.string.questionable, 0, R.string.questionable_examples, false),
    HATE_RACISM(1046, R.string.hate_racism, 0, R.string.hate_racism_examples, false),
    PERSONAL_STORAGE(1047, R.string.personal_storage, R.string.personal_storage_description, R.string.personal_storage_description, false),
    VIOLENCE_SUICIDE(1048, R.string.violence_suicide, 0, R.string.violence_suicide_examples, false),
    KEYLOGGERS_MONITORING(1049, R.string.keyloggers_monitoring, 0, R.string.keyloggers_monitoring_examples, false),
    SEARCH_ENGINES(1050, R.string.search_engines, R.string.search_engines_description, R.string.search_engines_description, false),
    WEB_ADS(1052, R.string.web_ads, 0, R.string.web_ads_examples, false),
    PLAGIARISM(1053, R.string.plagiarism, 0, R.string.plagiarism_examples, false),
    GROSS(1054, R.string.gross, 0, R.string.gross_examples, false),
    MALWARE_SITES(1056, R.string.malware_sites, 0, R.string.malware_sites_examples, false),
    PHISHING_OTHER_FRAUDS(1057, R.string.phishing_other_frauds, 0, R.string.phishing_other_frauds_examples, false),
    VPN_OR_PROXY_SITES(1058, R.string.vpn_or_proxy_sites, R.string.vpn_or_proxy_sites_description, true),
    SPYWARE_AND_ADWARE(1059, R.string.spyware_and_adware, 0, R.string.spyware_and_adware_examples, false),
    ILLEGAL(1064, R.string.illegal, 0, R.string.illegal_examples, false),
    INTERNET_COMMUNICATIONS(1066, R.string.internet_communications, 0, R.string.internet_communications_examples, false),
    BOT_NETS(1067, R.string.bot_nets, 0, R.string.bot_nets_examples, false),
    ABORTION(1068, R.string.abortion, 0, R.string.abortion_examples, false),
    HEALTH_MEDICINE(1069, R.string.health_medicine, 0, R.string.health_medicine_examples, false),
    SPAM_URLS(1071, R.string.spam_urls, 0, R.string.spam_urls_examples, false),
    PARKED_DOMAINS(1075, R.string.parked_domains, 0, R.string.parked_domains_examples, false),
    IMAGE_VIDEO_SEARCH(1078, R.string.image_video_search, R.string.image_video_search_description, R.string.image_video_search_description, false),
    FASHION_BEAUTY(1079, R.string.fashion_beauty, 0, R.string.fashion_beauty_examples, false),
    WEB_HOSTING_SITES(2002, R.string.web_hosting_sites, 0, R.string.web_hosting_sites_examples, false),
    VIDEO_PLATFORMS(10001, R.string.video_platforms, 0, 0, false, true);

    /**
     * There are 48 constants, 2 of them legacy and 6 of the rest always enabled, so these lists
     * end up with 46, 6 and 40 entries.
     */
    public final static List<ContentCategory> ACTIVE_CATEGORIES = new ArrayList<>();
    public final static List<ContentCategory> ALWAYS_ENABLED_CATEGORIES = new ArrayList<>();
    public final static List<ContentCategory> EDITABLE_CATEGORIES = new ArrayList<>();

    static {
        // Order matters: editableCategories reads ALWAYS_ENABLED_CATEGORIES, so that list must be
        // filled first, and swapping the next two lines would leave every active category
        // editable. The lists are declared after the constants, so this block runs once all
        // constants exist.
        ACTIVE_CATEGORIES.addAll(activeCategories());
        ALWAYS_ENABLED_CATEGORIES.addAll(alwaysEnabledCategories());
        EDITABLE_CATEGORIES.addAll(editableCategories());
    }

    /**
     * Source-only marker for an int that holds a category code; nothing checks it at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContentCategoryCode {
    }

    /**
     * Linear scan over all constants; an unknown code such as 9999 returns null, so callers must
     * handle that case.
     */
    public static ContentCategory fromCode(int code) {
        for (ContentCategory category : values()) {
            if (category.getCode() == code) {
                return category;
            }
        }

        return null;
    }

    /**
     * Builds a fresh list on each call; class loading calls it three times, once directly and once
     * inside each of the other two helpers.
     */
    private static List<ContentCategory> activeCategories() {
        List<ContentCategory> result = new ArrayList<>();

        for (ContentCategory category : ContentCategory.values()) {
            if (!category.isLegacy()) {
                result.add(category);
            }
        }

        return result;
    }

    /**
     * Starts from the active list, so a legacy constant is never counted here; the ones that
     * qualify are PORNOGRAPHY, PRONE_TO_PORN, NUDITY, UNFILTERED_ENGINES, FILE_SHARING_SITES and
     * VPN_OR_PROXY_SITES.
     */
    private static List<ContentCategory> alwaysEnabledCategories() {
        List<ContentCategory> result = new ArrayList<>();

        for (ContentCategory category : activeCategories()) {
            if (category.isAlwaysEnabled()) {
                result.add(category);
            }
        }

        return result;
    }

    private static List<ContentCategory> editableCategories() {
        List<ContentCategory> result = new ArrayList<>(activeCategories());

        // removeAll relies on the static list being filled already; if this ran first, the list
        // would be empty and nothing would be removed.
        result.removeAll(ALWAYS_ENABLED_CATEGORIES);

        return result;
    }

    /**
     * Codes must stay unique across constants, because fromCode stops at the first match.
     */
    private final int code;
    private final int titleResId;
    private final int descriptionResId;
    private final int examplesResId;
    private final boolean alwaysEnabled;
    private boolean legacy;

    /**
     * Four-argument form: no examples string (0) and legacy false.
     */
    ContentCategory(int code,
                    @StringRes int titleResId,
                    @StringRes int descriptionResId,
                    boolean alwaysEnabled) {
        this(code, titleResId, descriptionResId, 0, alwaysEnabled);
    }

    /**
     * Five-argument form: legacy false; most constants use it.
     */
    ContentCategory(int code,
                    @StringRes int titleResId,
                    @StringRes int descriptionResId,
                    @StringRes int examplesResId,
                    boolean alwaysEnabled) {
        this(code, titleResId, descriptionResId, examplesResId, alwaysEnabled, false);
    }

    ContentCategory(int code,
                    @StringRes int titleResId,
                    @StringRes int descriptionResId,
                    @StringRes int examplesResId,
                    boolean alwaysEnabled,
                    boolean legacy) {
        this.code = code;
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.examplesResId = examplesResId;
        this.alwaysEnabled = alwaysEnabled;
        this.legacy = legacy;
    }

    public int getCode() {
        return code;
    }

    @StringRes
    public int getTitleResId() {
        return titleResId;
    }

    @StringRes
    public int getDescriptionResId() {
        return descriptionResId;
    }

    public boolean isAlwaysEnabled() {
        return alwaysEnabled;
    }

    public boolean isLegacy() {
        return legacy;
    }

    @StringRes
    public int getExamplesResId() {
        return examplesResId;
    }
}
