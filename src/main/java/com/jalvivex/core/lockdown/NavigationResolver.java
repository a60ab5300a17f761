/*
 * Routes an action link to the executor registered for its code. onNavigation parses the string as
 * a Uri, reads a scheme of the form action-N and looks N up in a map built once in the
 * constructor. It returns the executor's result. An unknown or malformed scheme returns false, and
 * any executor exception is wrapped in LockdownException. createUriExecutorHashMap can be
 * overridden, but it runs from the constructor, before subclass fields are set.
 */
package com.jalvivex.core.lockdown;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.jalvivex.core.lockdown.executors.DialUriExecutor;
import com.jalvivex.core.lockdown.executors.IntentExecutor;
import com.jalvivex.core.lockdown.executors.LaunchUriExecutor;
import com.jalvivex.core.lockdown.executors.UriExecutor;
import com.jalvivex.core.lockdown.executors.WebViewUriExecutor;

import java.util.HashMap;
import java.util.Map;

public class NavigationResolver {

	private final Map<Integer, UriExecutor> uriExecutorHashMap;

	public NavigationResolver(Context context, PackageManager pm) {
	    uriExecutorHashMap = createUriExecutorHashMap(context, pm);
	}

	public boolean onNavigation(String uriString) throws LockdownException {

        final Uri uri = Uri.parse(uriString);
        UriExecutor uriExecutor = findExecutor(uri);

        if (uriExecutor != null) {
            try {
                return uriExecutor.execute(uri);
            } catch (Exception e) {
                throw new LockdownException(e);
            }
        }

		return false;
	}

	private static final String HTTP_SCHEME = "http";
	private static final String HTTPS_SCHEME = "https";

	private UriExecutor findExecutor(Uri uri) {
		final String scheme = uri.getScheme();
		if (scheme != null) {

			String normalizedScheme = scheme.trim().toLowerCase();

			// Schemes without the action- prefix, including plain http links, get no executor.
			if (!normalizedScheme.startsWith("action-"))
				return null;

			// A non-numeric suffix leaves the code at 0, which has no entry in the default map, so
			// the link is ignored. Example: "Action-20" is trimmed and lowercased to "action-20"
			// and finds code 20.
			int actionCode = 0;
			try {
				actionCode = Integer.parseInt(normalizedScheme.replace(
						"action-", ""));
			} catch (NumberFormatException e) {
			}

			if (uriExecutorHashMap.containsKey(actionCode)) {
				return uriExecutorHashMap.get(actionCode);
			}
		}

		return null;
	}

	/**
	 * True only for exactly lowercase "http" or "https".
	 */
	private static boolean isSchemeForWebView(String scheme) {
		return HTTP_SCHEME.equals(scheme) || HTTPS_SCHEME.equals(scheme);
	}

	/**
	 * Code 10 is the same code that LockdownMenuItem leaves as a plain web link; codes 20, 30 and
	 * 100 map to the launch, dial and intent executors.
	 */
	protected Map<Integer, UriExecutor> createUriExecutorHashMap(Context context, PackageManager pm) {
		Map<Integer, UriExecutor> uriexecutorHashMap = new HashMap<>();

		uriexecutorHashMap.put(10, new WebViewUriExecutor(context));
		uriexecutorHashMap.put(30, new DialUriExecutor(context));
		uriexecutorHashMap.put(20, new LaunchUriExecutor(context, pm));
		uriexecutorHashMap.put(100, new IntentExecutor(context));

		return uriexecutorHashMap;
	}
}
