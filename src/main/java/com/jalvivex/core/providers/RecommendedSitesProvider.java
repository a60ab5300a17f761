/*
 * Interface supplying recommended sites, a separate highly recommended list, and lookup of one
 * site by URL.
 */
package com.jalvivex.core.providers;

import com.jalvivex.core.model.RecommendedSite;

import java.util.List;

public interface RecommendedSitesProvider {
    List<RecommendedSite> getRecommendedSites();
    List<RecommendedSite> getHighlyRecommendedSites();
    RecommendedSite getSiteByUrl(String url);
}
