/*
 * Mutable record of the current package, activity and view component names. All three start as
 * empty strings and clear() returns them to empty, though the setters accept any value, including
 * null. Lombok @Data adds equals, hashCode and toString; the hand-written getters and setters take
 * the place of generated ones.
 */
package com.jalvivex.core.appmgmt;

import lombok.Data;

/**
 * Class that keeps track of current application package name, activity name and view name
 *
 */
@Data
public class CurrentActivityNameKeeper {
    private String currentPackageName = "";
    private String currentActivityFullName = "";
    private String currentViewComponentFullName = "";

    public String getCurrentActivityFullName() {
        return this.currentActivityFullName;
    }

    public String getCurrentPackageName() {
        return this.currentPackageName;
    }

    public String getCurrentViewComponentFullName() {
        return this.currentViewComponentFullName;
    }

    /**
     * Resets to "" rather than null, matching the initial values.
     */
    public void clear() {
        this.currentPackageName = "";
        this.currentActivityFullName = "";
        this.currentViewComponentFullName = "";
    }

    public void setCurrentActivityFullName(String currentActivityFullName) {
        this.currentActivityFullName = currentActivityFullName;
    }

    public void setCurrentPackageName(String currentPackageName) {
        this.currentPackageName = currentPackageName;
    }

    public void setCurrentViewComponentFullName(String currentViewComponentFullName) {
        this.currentViewComponentFullName = currentViewComponentFullName;
    }
}
