/*
 * Static URL helpers for filtering. They extract query values that look like domains or URLs,
 * build the block-page address, and rewrite search-engine URLs so that their safe-search parameter
 * is switched on. The methods share no state.
 */
package app.filter;

import android.net.Uri;
import android.util.Log;
import android.webkit.URLUtil;

import org.springframework.util.MultiValueMap;
import org.springframework.web.util.UriComponents;
import org.springframework.web.util.UriComponentsBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Contains util methods for URLs.
 */
public abstract class UrlSafetyHelper {

    /**
     * Matches a complete http, https, ftp or ftps URL: a host of letters, digits, hyphens and dots
     * ending in a 2 to 4 letter suffix, then an optional path without whitespace, angle brackets,
     * double quotes, commas, carets or backticks.
     */
    public static final Pattern URL_PATTERN = Pattern.compile("^(ht|f)tps?:\\/\\/[a-z0-9-\\.]+\\.[a-z]{2,4}\\/?([^\\s<>\"\\,\\^`]+)?$", Pattern.CASE_INSENSITIVE);

    /**
     * The same shape without a scheme, for example "example.com/page". It has no ':', so full URLs
     * need URL_PATTERN.
     */
    public static final Pattern DOMAIN_PATTERN = Pattern.compile("[a-z0-9-\\.]+\\.[a-z]{2,4}\\/?([^\\s<>\"\\,\\^`]+)?$", Pattern.CASE_INSENSITIVE);

    /**
     * Returns the full-URL query values which look like a domain or URL.
     */
    public static Set getUrlQueryValues(String url) {

        // Addresses on the block page's host, the one buildBlockedUrl builds with the domain in
        // its query, are not scanned. Neither are URLs without a "?".
        if (!url.contains("safepage.example") && url.contains("?")) {

            Uri uri = Uri.parse(url);

            if (!uri.isHierarchical()) {
                // Query parameters cannot be read from opaque URIs
                return Collections.EMPTY_SET;
            }

            Set parameterNames = uri.getQueryParameterNames();
            List urlParameters = new ArrayList();
            for (Iterator it = parameterNames.iterator(); it.hasNext(); ) {
                String parameterName = (String) it.next();
                urlParameters.addAll(uri.getQueryParameters(parameterName));
            }
            Set extractedUrlsOrDomains = new HashSet();
            for (Iterator it = urlParameters.iterator(); it.hasNext(); ) {
                String parameter = (String) it.next();
                if (DOMAIN_PATTERN.matcher(parameter).matches() || URL_PATTERN.matcher(parameter).matches()) {
                    extractedUrlsOrDomains.add(parameter);
                }
            }
            return extractedUrlsOrDomains;

        } else {
            // Collections.EMPTY_SET is immutable, so callers must not try to add to the result.
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Only blockingPolicy is percent-encoded, and domain goes in as given. For example
     * ("example.com", 12, true, "School rules") gives
     * "...?domain=example.com&category=12&managed=true&url=School%20rules".
     */
    public static String buildBlockedUrl(String domain, int blockReason, boolean blockedByUser, String blockingPolicy) {
        return String.format("https://www.safepage.example/blocked/?domain=%s&category=%d&managed=%s&url=%s", domain, blockReason, blockedByUser, Uri.encode(blockingPolicy));
    }

    /**
     * Enforces safe-search for supported search providers, if possible.
     */
    public static String enforceSafeSearch(String url) {
        if (url == null) {
            return "about:home";
        }
        String fixedUrl = url;
        if (!fixedUrl.startsWith("http://") && !fixedUrl.startsWith("https://")) {
            fixedUrl = "https://" + url;
        }
        String fixedUrlLower = url.toLowerCase();
        if (fixedUrlLower.startsWith("http://")) {
            fixedUrlLower = fixedUrlLower.substring(7);
        } else if (fixedUrlLower.startsWith("https://")) {
            fixedUrlLower = fixedUrlLower.substring(8);
        }

        // A plain substring test on everything after the scheme, so the words may also appear in
        // the path or query. The branches below narrow the match down.
        if (fixedUrlLower.contains("google") || fixedUrlLower.contains("bing") || fixedUrlLower.contains("yahoo") || fixedUrlLower.contains("duckduckgo")) {
            try {
                Uri uri = Uri.parse(fixedUrl);
                final String host = uri.getHost();
                final String path = uri.getPath();
                if (host != null && path != null && (host.equalsIgnoreCase("google.com") || host.equalsIgnoreCase("www.google.com")) && path.equalsIgnoreCase("/url")) {
                    // Google redirect links are left untouched
                    return url;
                }
            } catch (Exception e) {
                // Unparsable URLs are still handed to the safe-search handling below
            }
            try {
                UriComponentsBuilder uriBuilder = UriComponentsBuilder.fromUriString(fixedUrl);
                UriComponents uriComponents = uriBuilder.build();
                MultiValueMap parameters = uriComponents.getQueryParams();
                // Try to search Google with safe option
                if ((fixedUrlLower.startsWith("google.") || fixedUrlLower.startsWith("www.google.") || fixedUrlLower.startsWith("images.google.")) && (uriComponents.getPath() == null || uriComponents.getPath().startsWith("/search") || uriComponents.getPath().startsWith("/images")) && !"strict".equals(parameters.getFirst("safe")) && !"active".equals(parameters.getFirst("safe")) && !fixedUrlLower.contains("/maps/") && !fixedUrlLower.contains("/android/") && !fixedUrlLower.contains("/flights/") && !fixedUrlLower.contains("/sorry/")) {
                    uriBuilder.replaceQueryParam("safe", "strict");
                    String uri2 = uriBuilder.build().toString();
                    fixedUrl = !uri2.startsWith("http") ? "https://" + uri2 : uri2;
                    url = URLUtil.guessUrl(fixedUrl);
                } else if (fixedUrlLower.contains("duckduckgo.") && parameters.getFirst("q") != null && !"1".equals(parameters.getFirst("kp"))) {
                    uriBuilder.replaceQueryParam("kp", "1");
                    url = URLUtil.guessUrl(uriBuilder.build().toUriString());
                } else if (fixedUrlLower.contains("yahoo.") && !"r".equals(parameters.getFirst("vm"))) {
                    uriBuilder.replaceQueryParam("vm", "r");
                    url = URLUtil.guessUrl(uriBuilder.build().toUriString());
                } else if (fixedUrlLower.contains("bing.") && !"strict".equals(parameters.getFirst("adlt"))) {
                    uriBuilder.replaceQueryParam("adlt", "strict");
                    url = URLUtil.guessUrl(uriBuilder.build().toUriString());
                }
            } catch (Exception ex) {
                // url is reassigned only at the end of a branch, so after a failure the input is
                // returned unmodified.
                Log.d("UrlSafetyHelper", "cannot make url " + url + " safe: " + ex);
            }
        }

        return url;
    }
}
