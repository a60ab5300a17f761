/*
 * Static helpers for URL filtering: they build the blocked-page link, pull URL-shaped values out
 * of query strings, and add strict safe-search parameters for three search engines. The only
 * shared state is the two compiled patterns.
 */
package com.jalvivex.core.browsing;

import android.net.Uri;
import android.util.Log;
import android.webkit.URLUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.util.MultiValueMap;
import org.springframework.web.util.UriComponents;
import org.springframework.web.util.UriComponentsBuilder;

public class UrlSafetyHelper {

    public static final String URL_BLOCKING_DOMAIN = "blocked-info.example";

    /**
     * domain and category are inserted as given, while url is percent-encoded by Uri.encode so it
     * stays a single query value.
     */
    public static String formatBlockedUrlInfoPageLink(String domain, int category, boolean managed, String url) {
        return String.format("https://www.%s/blocked/?domain=%s&category=%d&managed=%s&url=%s", URL_BLOCKING_DOMAIN, domain, category, managed, Uri.encode(url));
    }

    /**
     * Returns URLs embedded in the query parameters of the given URL
     */
    public static Set<String> findEmbeddedUrls(String urlString) {

        // Blocked-page links carry the original URL in their url parameter, so they are skipped to
        // avoid reporting it again. A URL without "?" has no query to search.
        if (urlString.contains(URL_BLOCKING_DOMAIN) || !urlString.contains("?")) {
            return Collections.emptySet();
        }

        // parse the query string from the URL
        Uri uri = Uri.parse(urlString);
        // Query parameter lookups throw on opaque URIs such as mailto:, so those return an empty
        // set.
        if (!uri.isHierarchical()) {
            return Collections.emptySet();
        }

        // extract all query string values
        Set<String> paramNames = uri.getQueryParameterNames();
        List<String> paramValues = new ArrayList<>();
        for (String paramName : paramNames) {
            paramValues.addAll(uri.getQueryParameters(paramName));
        }

        // find embedded URLs in parameter values
        Set<String> embeddedUrls = new HashSet<>();
        for (String value : paramValues) {

            Matcher m1 = UrlWithoutProtocolPattern.matcher(value);
            Matcher m2 = UrlPattern.matcher(value);

            if (m1.matches() || m2.matches()) {
                embeddedUrls.add(value);
            }
        }

        return embeddedUrls;
    }

    public static String makeUrlSafe(String url){
        if (url == null){
            return "about:home";
        }
        String urlWithoutProtocol =  url.toLowerCase();

        String urlToCheck = urlWithoutProtocol; // If there's no http:// or https:// check it as-is. It might be a host name.
        if (urlWithoutProtocol.startsWith("http://")){
            urlToCheck = urlWithoutProtocol.substring(7);
        }
        else if (urlWithoutProtocol.startsWith("https://")){
            urlToCheck = urlWithoutProtocol.substring(8);
        }

        // Quick exit: only URLs that mention one of the three engine names go on to parsing.
        if (!urlToCheck.contains("google") && !urlToCheck.contains("bing") && !urlToCheck.contains("yahoo")){
            return url;
        }

        try {
            UriComponentsBuilder uriComponentsBuilder = UriComponentsBuilder.fromUriString(url);
            UriComponents uriComponents = uriComponentsBuilder.build();
            MultiValueMap<String, String> queryParams = uriComponents.getQueryParams();

            if ((urlToCheck.startsWith("google.") || urlToCheck.startsWith("www.google.") || urlToCheck.startsWith("images.google.")) && (!"strict".equals(queryParams.getFirst("safe")) && !"active".equals(queryParams.getFirst("safe"))) && !urlToCheck.contains("/maps/") && !urlToCheck.contains("/android/") && !urlToCheck.contains("/flights/")) {
                uriComponentsBuilder.replaceQueryParam("safe", "strict");
                return URLUtil.guessUrl(uriComponentsBuilder.build().toUriString());
            } else if (urlToCheck.contains("yahoo.") && !"r".equals(queryParams.getFirst("vm"))) {
                uriComponentsBuilder.replaceQueryParam("vm", "r");
                return URLUtil.guessUrl(uriComponentsBuilder.build().toUriString());
            } else if (urlToCheck.contains("bing.") && !"strict".equals(queryParams.getFirst("adlt"))) {
                uriComponentsBuilder.replaceQueryParam("adlt", "strict");
                return URLUtil.guessUrl(uriComponentsBuilder.build().toUriString());
            }
            return url;
        }
        catch(Exception e){
            // Any parse failure is logged, and the input is returned unchanged.
            Log.d("UrlSafetyHelper", "cannot make url " + url + " safe: " + e);
        }
        return url;
    }

    // URL with an http(s) or ftp(s) scheme
    public static final Pattern UrlPattern = Pattern.compile("^(ht|f)tps?:\\/\\/[a-z0-9-\\.]+\\.[a-z]{2,4}\\/?([^\\s<>\"\\,\\^`]+)?$", Pattern.CASE_INSENSITIVE);

    // URL without a scheme
    public static final Pattern UrlWithoutProtocolPattern = Pattern.compile("[a-z0-9-\\.]+\\.[a-z]{2,4}\\/?([^\\s<>\"\\,\\^`]+)?$", Pattern.CASE_INSENSITIVE);
}
