/*
 * Wraps the list of ServiceInfo entries that AccessibilityEventListener.handleEvent returns.
 */
package app.accessibility;

import java.util.Arrays;
import java.util.List;

public class ServiceList {

    private final List items;

    public ServiceList(List collection) {
        this.items = collection;
    }

    public ServiceList(ServiceInfo item) {
        // Arrays.asList gives a fixed-size list with one element, so callers of getItems cannot
        // add to it or remove from it.
        this.items = Arrays.asList(item);
    }

    public ServiceInfo getPrimary() {
        // Returns null for an empty list instead of throwing.
        return items.isEmpty() ? null : (ServiceInfo) items.get(0);
    }

    public List getItems() {
        return items;
    }
}
