/*
 * Picks an icon for a lockdown menu item from its action code and writes it onto the item. Code 20
 * gets an application icon, 30 a contact photo or the phone app's icon, and 10 a recommended
 * site's icon or the spin icon. Any other code leaves the drawable null, and VanillaLockdownPolicy
 * then drops the item.
 */
package com.jalvivex.core.lockdown.vanilla;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.jalvivex.core.Logger;
import com.jalvivex.core.contacts.ContactsManager;
import com.jalvivex.core.managers.ApplicationManager;
import com.jalvivex.core.managers.TelephonyInfoManager;
import com.jalvivex.core.model.RecommendedSite;
import com.jalvivex.core.providers.RecommendedSitesProvider;
import com.jalvivex.core.resources.ResourceManager;

import java.util.List;

public class VanillaPolicyHelper {
    private final Context context;
    private final PackageManager packageManager;
    private final Logger logger;
    private final TelephonyInfoManager telephonyInfoManager;
    private final ApplicationManager applicationManager;
    private final ResourceManager resourceManager;
    private final ContactsManager contactsManager;
    private final RecommendedSitesProvider recommendedSitesProvider;

    public VanillaPolicyHelper(Context context, PackageManager packageManager, Logger logger, TelephonyInfoManager telephonyInfoManager, ApplicationManager applicationManager, ResourceManager resourceManager, ContactsManager contactsManager, RecommendedSitesProvider recommendedSitesProvider) {
        this.context = context;
        this.packageManager = packageManager;
        this.logger = logger;
        this.telephonyInfoManager = telephonyInfoManager;
        this.applicationManager = applicationManager;
        this.resourceManager = resourceManager;
        this.contactsManager = contactsManager;
        this.recommendedSitesProvider = recommendedSitesProvider;
    }

    /**
     * Codes other than 10, 20 and 30, including the 0 used when Action is missing, end with a null
     * drawable.
     */
    public void updateItemIcon(VanillaLockdownMenuItem item) {
        Drawable drawable = null;

        try {
            if (item.getAction() == 20) {
                // application item
                drawable = applicationManager.getApplicationIcon(item.getPayload());
            } else if (item.getAction() == 30) {
                // phone number item
                if (telephonyInfoManager.isVoiceCapable()) {
                    // An id of 0 means no contact was found. Lookup errors are logged and treated
                    // the same way, so the phone app icon is used instead.
                    long id = 0L;
                    try {
                        id = contactsManager.getContactId(item.getPayload());
                    } catch (Exception exc) {
                        logger.fatal("Cannot get contactId", exc);
                    }
                    if (id != 0) {
                        Bitmap bitmap = contactsManager.openContactPhoto(id);

                        if (bitmap != null) {
                            drawable = new BitmapDrawable(context.getResources(), bitmap);
                        }
                    }

                    if (drawable == null) {
                        // If the phone app is not installed, the outer catch handles the
                        // NameNotFoundException and leaves the drawable null. On devices that are
                        // not voice capable, phone items also get no icon.
                        drawable = applicationManager.getApplicationIcon("com.android.phone");
                    }
                }
            } else if (item.getAction() == 10) {
                // web site item
                RecommendedSite site = this.recommendedSitesProvider.getSiteByUrl(item.getPayload());
                if (site != null) {
                    drawable = context.getResources().getDrawable(site.getResourceId());
                }

                if (drawable == null) {
                    // A web item falls back to the spin icon when the site is unknown, so it
                    // normally always gets an icon.
                    drawable = context.getResources().getDrawable(resourceManager.getSpinIconId());
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package for any lookup ends with a null drawable, which hides the item.
            logger.error("Lockdown app not found: " + e.getMessage());
        }

        // The drawable is always assigned, even when null, replacing any earlier icon.
        item.setDrawable(drawable);
    }

    /**
     * Resolves activities for ACTION_VIEW on the given string parsed as a URI, with no query
     * flags. It returns the package of the first entry in the returned order, or null when nothing
     * matches.
     */
    protected String getPackagesForContentType(PackageManager packageManager, String contentType) {
        List<ResolveInfo> apps = packageManager.queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse(contentType)), 0);
        ResolveInfo bestMatch = null;

        if (apps != null && !apps.isEmpty()) {
            bestMatch = apps.get(0);
        }

        return bestMatch != null ? bestMatch.activityInfo.packageName : null;
    }

}
