package com.jalvivex.core.model;

import com.jalvivex.core.notification.Notification;

/**
 * Represents a pending action.
 */
public class PendingAction implements Comparable<PendingAction> {
    public static final String INTENT = "intent";

    /**
     * The id is not final and is set after construction, yet equals and hashCode use it. Changing
     * it while the action is in a hash-based collection breaks lookups.
     */
    private String id;
    private final PendingActionType type;
    private final String title;
    private final String description;
    /**
     * The notification takes no part in equals, hashCode or toString.
     */
    private final Notification notification;

    public PendingAction(PendingActionType type, String title, String description, Notification notification) {
        this.type = type;
        this.title = title;
        this.description = description;
        this.notification = notification;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Gets an action ID.
     *
     * @return an action ID
     */
    public String getId() {
        return id;
    }

    /**
     * Gets an action title.
     *
     * @return an action title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Gets an action priority.
     *
     * @return an action priority
     */
    public int getPriority() {
        // Priority comes from the type, so a null type throws NullPointerException.
        return type.getPriority();
    }

    /**
     * Gets an action description.
     *
     * @return an action description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets a pending action type.
     *
     * @return a pending action type
     */
    public PendingActionType getType() {
        return type;
    }

    /**
     * Gets the notification for the action.
     *
     * @return notification for the action
     */
    public Notification getNotification() {
        return notification;
    }

    @Override
    public int compareTo(PendingAction another) {
        // Sorts ascending, so a lower priority value comes first. Only priority is compared. Two
        // different actions with the same priority compare as 0, and both shown types have
        // priority 1.
        return type.getPriority() - another.getPriority();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PendingAction that = (PendingAction) o;

        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (id != null ? !id.equals(that.id) : that.id != null)
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PendingAction{" +
                "id=" + id +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
