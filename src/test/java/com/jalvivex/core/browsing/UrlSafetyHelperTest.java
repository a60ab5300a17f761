package com.jalvivex.core.browsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AndroidHostRunner;
import org.robolectric.annotation.Config;

@RunWith(AndroidHostRunner.class)
@Config(application = android.app.Application.class)
public class UrlSafetyHelperTest {

    @Test
    public void searchEnginesGetStrictSafeSearch() {
        assertTrue(UrlSafetyHelper.makeUrlSafe("https://www.google.com/search?q=x&safe=off").contains("safe=strict"));
        assertTrue(UrlSafetyHelper.makeUrlSafe("https://www.bing.com/search?q=x").contains("adlt=strict"));
        assertEquals("https://example.com/?q=google", UrlSafetyHelper.makeUrlSafe("https://example.com/?q=google"));
        assertEquals("about:home", UrlSafetyHelper.makeUrlSafe(null));
    }

    @Test
    public void embeddedUrlsAreFoundInQueryValues() {
        assertEquals(1, UrlSafetyHelper.findEmbeddedUrls("https://a.com/r?to=https://b.com/x&n=1").size());
        assertTrue(UrlSafetyHelper.findEmbeddedUrls("mailto:x@y.com?subject=https://b.com").isEmpty());
    }
}
