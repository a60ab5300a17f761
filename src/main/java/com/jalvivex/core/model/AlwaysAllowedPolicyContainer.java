/*
 * Keeps a set of always-allowed items, apps with action 20 and phone numbers with action 30, for
 * lookup by payload, adding, removing and listing.
 */
package com.jalvivex.core.model;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import lombok.NonNull;

public class AlwaysAllowedPolicyContainer {
    private final Set<AlwaysAllowedPolicyContentItem> items;
    /**
     * Copies into a new set; items with equal payloads collapse to one.
     */
    public AlwaysAllowedPolicyContainer(Collection<AlwaysAllowedPolicyContentItem> items) {
        this.items = new HashSet<>(items);
    }

    public AlwaysAllowedPolicyContainer() {
        this.items = new HashSet<>();
    }

    /**
     * Compares each item's payload regardless of action, so a phone number finds its phone item;
     * null when none matches.
     */
    @Nullable
    public AlwaysAllowedPolicyContentItem getById(@NonNull String bundleId) {
        for (AlwaysAllowedPolicyContentItem item : items) {
            if (bundleId.equals(item.payload)) {
                return item;
            }
        }

        return null;
    }

    public void add(@NonNull AlwaysAllowedPolicyContentItem item) {
        items.add(item);
    }

    /**
     * If an item with this bundle id already exists, add keeps it, so a different allowTime is not
     * applied.
     */
    public void addApp(@NonNull ApplicationModel applicationModel, boolean allowTime) {
        items.add(new AlwaysAllowedPolicyContentItem(
                applicationModel.getTitle(),
                20,
                applicationModel.getBundleId(),
                allowTime));
    }

    public void addPhone(@NonNull String name, @NonNull String phoneNumber) {
        items.add(new AlwaysAllowedPolicyContentItem(
                name,
                30,
                phoneNumber,
                false));
    }

    public void remove(AlwaysAllowedPolicyContentItem item) {
        items.remove(item);
    }

    public Set<AlwaysAllowedPolicyContentItem> getPhoneItems() {
        Set<AlwaysAllowedPolicyContentItem> result = new HashSet<>();
        for (AlwaysAllowedPolicyContentItem item : items) {
            if (item.action == 30) {
                result.add(item);
            }
        }

        return result;
    }

    /**
     * Returns the backing set, not a copy; changes through it alter the container.
     */
    public Set<AlwaysAllowedPolicyContentItem> getAllItems() {
        return items;
    }
}
