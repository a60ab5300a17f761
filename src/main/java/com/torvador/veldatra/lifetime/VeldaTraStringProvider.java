/*
 * Supplies TextManager strings from the given context's resources. Two of them insert the brand
 * name, looked up as a resource id through the application's feature component.
 */
package com.torvador.veldatra.lifetime;

import android.content.Context;

import text.TextManager;

import com.torvador.veldatra.R;
import com.jalvivex.core.lifetime.BaseApplication;

public class VeldaTraStringProvider implements TextManager {

    private final Context context;

    public VeldaTraStringProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.string_unchained_safety);
    }

    @Override
    public String getEssentialServiceNotice() {
        // getBrandName returns a resource id, so getString resolves it before it fills the format
        // string. This needs the feature component to be ready.
        return String.format(
                context.getString(R.string.string__is_an_essential_service_provided_to_you_by_the_employer_of_the_device_owner_by_agreeing_to_this_your_access_to_the_app_will_be_safe),
                context.getString(BaseApplication.getInstance().getFeatureComponent().getBrandName()));
    }

    @Override
    public String getExtraText() {
        // This build supplies no extra text.
        return null;
    }

    @Override
    public String getOpenModeLabel() {
        return context.getString(R.string.unchained);
    }

    @Override
    public String getAllLabel() {
        return context.getString(R.string.all);
    }

    @Override
    public String getSafeModeLabel() {
        return context.getString(R.string.safe);
    }

    @Override
    public String getOpenLinksPrompt() {
        // Uses getString's format overload and gets the same brand substitution as the
        // essential-service notice.
        return context.getString(R.string.how_would_you_like__to_open_links, context.getString(BaseApplication.getInstance().getFeatureComponent().getBrandName()));
    }
}
