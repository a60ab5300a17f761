/*
 * Collects the options for a SettingsAdapter. Each setter returns the builder for chaining, and
 * build checks that both boolean options were set before constructing the adapter.
 */
package app.ui.settings;

import java.util.List;
import java.util.Set;

import org.springframework.util.Assert;

public class SettingsAdapterBuilder {

    private List items;
    private Set checkedItems;
    private Boolean descriptionsEnabled = null;
    private Boolean checkable = null;
    private SettingsAdapter.ToggleListener listener = null;

    SettingsAdapterBuilder(List items, Set checked) {
        this.items = items;
        this.checkedItems = checked;
    }

    public SettingsAdapter build() {
        // The two flags are nullable Booleans so that an unset value can be detected. Spring's
        // Assert throws IllegalArgumentException if either flag was never set. The listener may
        // stay null.
        Assert.notNull(descriptionsEnabled,
                "Required parameter for this builder is not set");
        Assert.notNull(checkable,
                "Required parameter for this builder is not set");
        return new SettingsAdapter(items, checkedItems, descriptionsEnabled, checkable, listener);
    }

    public SettingsAdapterBuilder setListener(SettingsAdapter.ToggleListener listener) {
        this.listener = listener;
        return this;
    }

    public SettingsAdapterBuilder setCheckable(boolean checkable) {
        this.checkable = checkable;
        return this;
    }

    public SettingsAdapterBuilder setDescriptionsEnabled(boolean descriptionsEnabled) {
        this.descriptionsEnabled = descriptionsEnabled;
        return this;
    }
}
