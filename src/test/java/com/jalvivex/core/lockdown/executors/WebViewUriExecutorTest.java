package com.jalvivex.core.lockdown.executors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.jalvivex.core.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AndroidHostRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The WEB_VIEW intent the executor starts, with its web address, resolves through the manifest.
 */
@RunWith(AndroidHostRunner.class)
public class WebViewUriExecutorTest {

    @Test
    public void webViewIntentWithAnAddressOpensWebViewActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        new WebViewUriExecutor(app).execute(Uri.parse("webview://example.com/help"));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("http://example.com/help", started.getDataString());
        ResolveInfo resolved = app.getPackageManager().resolveActivity(started, 0);
        assertEquals(WebViewActivity.class.getName(), resolved.activityInfo.name);
    }
}
