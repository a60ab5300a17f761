/*
 * Lists web content categories. Each constant has a numeric classification code, string resource
 * ids for its title, description and examples, an always-enabled flag and a legacy flag. When the
 * class loads, a static block fills three lists: active (non-legacy), always-enabled among the
 * active ones, and editable, which is active minus always-enabled. fromCode maps a numeric code
 * back to its constant and returns null for unknown codes.
 */
package model;

import java.util.ArrayList;
import java.util.List;

import filtering.R;

/**
 * Web content categories used for filtering, identified by their classification code.
 */
public enum ContentCategory {
    /**
     * The four-argument form takes code, title, description and always-enabled; examples default
     * to 0 and legacy to false.
     */
    PORNOGRAPHY(1011, R.string.pornography, R.string.pornography_subtitle, true),
    PRONE_TO_PORN(10002, R.string.prone_to_porn_title, R.string.prone_to_porn_subtitle, true),
    NUDITY(1062, R.string.nudity, R.string.nudity_subtitle, true),
    UNFILTERED_ENGINES(10007, R.string.unfiltered_engines_title, R.string.unfiltered_engines_subtitle, true),
    /**
     * The six-argument form marks YOUTUBE as legacy, which keeps it out of all three lists; its
     * subtitle string serves as both description and examples.
     */
    YOUTUBE(10005, R.string.youtube, R.string.youtube_subtitle, R.string.youtube_subtitle, false, true),
    /**
     * The five-argument form adds an examples resource and leaves legacy false.
     */
    GAMBLING(1027, R.string.gambling, R.string.gambling_subtitle, R.string.gambling_examples, false),
    DRUGS(1010, R.string.drugs, R.string.drugs_subtitle, R.string.drugs_examples, false),
    ALCOHOL_TOBACCO(1076, R.string.alcohol_and_tobacco, R.string.alcohol_and_tobacco_subtitle, R.string.alcohol_and_tobacco_examples, false),
    FILE_SHARING_SITES(1031, R.string.fileseharing_title, R.string.fileseharing_subtitle, true),
    /**
     * A 0 in the description slot means there is no description, as documented on
     * getDescriptionResId.
     */
    CULT_AND_OCCULT(1008, R.string.cult_occult_title, 0, R.string.cult_occult_examples, false),
    SOCIAL_NETWORKING(1014, R.string.socnets_title, 0, R.string.socnets_examples, false),
    DATING(1018, R.string.dating, 0, R.string.dating_examples, false),
    SEX_EDUCATION(1019, R.string.reproductive_title, 0, R.string.reproductive_examples, false),
    RELIGION(1020, R.string.religion_title, 0, R.string.religion_examples, false),
    ENTERTAINMENT_ARTS(1021, R.string.entertainment_category_title, 0, R.string.entertainment_category_examples, false),
    PERSONAL_SITES_BLOGS(1022, R.string.personal_site_blogs_title, R.string.personal_site_blogs_subtitle, R.string.personal_site_blogs_subtitle, false),
    STREAMING_MEDIA(1025, R.string.streaming_media_title, 0, R.string.streaming_media_examples, false),
    JOB_SEARCH(1026, R.string.job_title, 0, R.string.job_examples, false),
    SHAREWARE_FREEWARE(1030, R.string.shareware_title, 0, R.string.shareware_examples, false),
    HACKING(1033, R.string.hacking_title, 0, R.string.hacking_examples, false),
    GAMES(1034, R.string.games_title, 0, R.string.games_examples, false),
    WEAPONS(1036, R.string.weapons_title, 0, R.string.weapons_examples, false),
    PAY_TO_SURF(1037, R.string.paytosurf_title, 0, R.string.paytosurf_examples, false),
    HUNTING_FISHING(1038, R.string.hantingfishing_title, 0, R.string.hantingfishing_examples, false),
    QUESTIONABLE(1044, R.string.questionable_title, 0, R.string.questionable_examples, false),
    HATE_RACISM(1046, R.string.hateandracism_title, 0, R.string.hateandracism_examples, false),
    PERSONAL_STORAGE(1047, R.string.personalstorage_title, R.string.personalstorage_subtitle, R.string.personalstorage_subtitle, false),
    VIOLENCE_SUICIDE(1048, R.string.violence_title, 0, R.string.violence_examples, false),
    KEYLOGGERS_MONITORING(1049, R.string.keyloggers_title, 0, R.string.keyloggers_examples, false),
    SEARCH_ENGINES(1050, R.string.search_engines_title, R.string.search_engines_subtitle, R.string.search_engines_subtitle, false),
    WEB_ADS(1052, R.string.web_ads_title, 0, R.string.web_ads_examples, false),
    PLAGIARISM(1053, R.string.plagiarism_title, 0, R.string.plagiarism_examples, false),
    GROSS(1054, R.string.gross_title, 0, R.string.gross_examples, false),
    MALWARE_SITES(1056, R.string.malware_sites_title, 0, R.string.malware_sites_examples, false),
    PHISHING_OTHER_FRAUDS(1057, R.string.phishing_fraud_title, 0, R.string.phishing_fraud_examples, false),
    /**
     * One of six always-enabled constants, together with PORNOGRAPHY, PRONE_TO_PORN, NUDITY,
     * UNFILTERED_ENGINES and FILE_SHARING_SITES.
     */
    VPN_OR_PROXY_SITES(1058, R.string.vpn_proxy_title, R.string.vpn_proxy_subtitle, true),
    SPYWARE_AND_ADWARE(1059, R.string.spyware_adware_title, 0, R.string.spyware_adware_examples, false),
    ILLEGAL(1064, R.string.illegal_title, 0, R.string.illegal_examples, false),
    INTERNET_COMMUNICATIONS(1066, R.string.internet_communications_title, 0, R.string.internet_communications_examples, false),
    BOT_NETS(1067, R.string.bots_title, 0, R.string.bots_examples, false),
    ABORTION(1068, R.string.abortion_title, 0, R.string.abortion_examples, false),
    HEALTH_MEDICINE(1069, R.string.health_title, 0, R.string.health_examples, false),
    SPAM_URLS(1071, R.string.spam_urls_title, 0, R.string.spam_urls_examples, false),
    PARKED_DOMAINS(1075, R.string.parkeddomains_title, 0, R.string.parkeddomains_examples, false),
    IMAGE_VIDEO_SEARCH(1078, R.string.image_search_title, R.string.image_search_subtitle, R.string.image_search_subtitle, false),
    FASHION_BEAUTY(1079, R.string.sosmi_title, 0, R.string.sosmi_examples, false),
    WEB_HOSTING_SITES(2002, R.string.web_hosting_title, 0, R.string.web_hosting_examples, false),
    /**
     * The second legacy constant, with neither a description nor examples (both 0).
     */
    VIDEO_PLATFORMS(10001, R.string.video_platforms_title, 0, 0, false, true);

    /**
     * Filled once by the static block below. With 48 constants, 2 of them legacy and 6
     * always-enabled, the lists hold 46, 6 and 40 entries.
     */
    public static final List<ContentCategory> ACTIVE_CATEGORIES = new ArrayList<>();
    public static final List<ContentCategory> ALWAYS_ENABLED_CATEGORIES = new ArrayList<>();
    public static final List<ContentCategory> EDITABLE_CATEGORIES = new ArrayList<>();

    static {
        // Order matters. EDITABLE_CATEGORIES is filled last because editableCategories removes the
        // contents of ALWAYS_ENABLED_CATEGORIES, which would still be empty if filled later. An
        // enum's static fields initialize after its constants, so values() is ready here.
        ACTIVE_CATEGORIES.addAll(activeCategories());
        ALWAYS_ENABLED_CATEGORIES.addAll(alwaysEnabledCategories());
        EDITABLE_CATEGORIES.addAll(editableCategories());
    }

    private final int code;
    private final int titleResId;
    private final int descriptionResId;
    private final int examplesResId;
    private final boolean alwaysEnabled;
    /**
     * Not final, but the constructor is the only code that assigns it.
     */
    private boolean legacy;


    /**
     * Delegates with examplesResId 0, meaning there are no examples.
     */
    ContentCategory(int code, int titleResId, int descriptionResId, boolean alwaysEnabled) {
        this(code, titleResId, descriptionResId, 0, alwaysEnabled);
    }

    /**
     * Delegates with legacy false, so the category counts as active.
     */
    ContentCategory(int code, int titleResId, int descriptionResId, int examplesResId, boolean alwaysEnabled) {
        this(code, titleResId, descriptionResId, examplesResId, alwaysEnabled, false);
    }

    ContentCategory(int code, int titleResId, int descriptionResId, int examplesResId, boolean alwaysEnabled, boolean legacy) {
        this.code = code;
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.examplesResId = examplesResId;
        this.alwaysEnabled = alwaysEnabled;
        this.legacy = legacy;
    }

    /**
     * Builds a new list on each call, in declaration order, and keeps only the constants whose
     * legacy flag is false: 46 of the 48.
     */
    private static List<ContentCategory> activeCategories() {
        List<ContentCategory> actives = new ArrayList<>();
        for (ContentCategory category : ContentCategory.values())
            if (category.legacy == false)
                actives.add(category);
        return actives;
    }

    /**
     * Calls activeCategories again rather than reading ACTIVE_CATEGORIES, and keeps the six active
     * constants whose flag is true, in declaration order.
     */
    private static List<ContentCategory> alwaysEnabledCategories() {
        List<ContentCategory> alwaysEnabled = new ArrayList<>();
        for (ContentCategory category : activeCategories())
            if (category.isAlwaysEnabled())
                alwaysEnabled.add(category);
        return alwaysEnabled;
    }

    /**
     * Copies the active list and removes the always-enabled entries (46 - 6 = 40). This relies on
     * ALWAYS_ENABLED_CATEGORIES already being filled when the static block calls it.
     */
    private static List<ContentCategory> editableCategories() {
        List<ContentCategory> editable = new ArrayList<>(activeCategories());
        editable.removeAll(ALWAYS_ENABLED_CATEGORIES);
        return editable;
    }


    /**
     * Linear scan over all constants, legacy ones included, so fromCode(10005) returns YOUTUBE. A
     * code matching no constant, such as 9999, returns null.
     */
    public static ContentCategory fromCode(int code) {
        for (ContentCategory contentCategory : ContentCategory.values())
            if (contentCategory.getCode() == code)
                return contentCategory;
        return null;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * 0 if no description is available
     */
    public int getDescriptionResId() {
        return descriptionResId;
    }

    /**
     * 0 if no examples are available
     */
    public int getExamplesResId() {
        return examplesResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public boolean isAlwaysEnabled() {
        return alwaysEnabled;
    }

    /**
     * Legacy constants are absent from ACTIVE_CATEGORIES and from both lists derived from it.
     */
    public boolean isLegacy() {
        return legacy;
    }
}
