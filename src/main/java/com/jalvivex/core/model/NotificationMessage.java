package com.jalvivex.core.model;

import android.content.Intent;

import org.springframework.util.Assert;

/**
 * Notification message object.
 */
public class NotificationMessage {
    /**
     * Value set by withDefaultId; every message built with it gets this same id.
     */
    private static final int DEFAULT_ID = 588395555;

    private final int id;
    private final String title;
    private final String message;
    private final Intent intent;
    private final boolean autoCancel;
    private final boolean cancelPrevious;
    private final boolean sound;
    private final boolean vibrate;

    /**
     * Copies each builder field once, so later builder calls do not change a built message. The
     * Intent object itself is shared, not copied.
     */
    NotificationMessage(final Builder builder) {
        this.id = builder.id;
        this.title = builder.title;
        this.message = builder.message;
        this.intent = builder.intent;
        this.autoCancel = builder.autoCancel;
        this.cancelPrevious = builder.cancelPrevious;
        this.sound = builder.sound;
        this.vibrate = builder.vibrate;
    }

    /**
     * Gets notification message builder.
     *
     * @return Notification message builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Gets notification id.
     *
     * @return Notification id.
     */
    public int getId() {
        return id;
    }

    /**
     * Gets title.
     *
     * @return Title.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Gets message.
     *
     * @return Message.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Gets intent.
     *
     * @return Intent of notification action.
     */
    public Intent getIntent() {
        return intent;
    }

    /**
     * Gets auto notification cancel flag.
     *
     * @return True if notification should be cancelled automatically, otherwise false.
     */
    public boolean isAutoCancel() {
        return autoCancel;
    }

    /**
     * Gets cancel previous notification flag.
     *
     * @return True if previous notification should be cancelled, otherwise false.
     */
    public boolean isCancelPrevious() {
        return cancelPrevious;
    }

    /**
     * Gets sound flag.
     *
     * @return {@code true} if sound should be played, otherwise {@code false}.
     */
    public boolean isSound() {
        return sound;
    }

    /**
     * Gets vibrate flag.
     *
     * @return {@code true} if should be vibration, otherwise {@code false}.
     */
    public boolean shouldVibrate() {
        return vibrate;
    }

    /**
     * Flags start false and can only be turned on. id starts at 0, which build rejects, so withId
     * or withDefaultId must be called. message must be set through withMessage or
     * withEmptyMessage. Title and intent may stay null.
     */
    public static class Builder {
        private String title;
        private String message;
        private Intent intent;

        private int id;
        private boolean autoCancel;
        private boolean cancelPrevious;
        private boolean sound;
        public boolean vibrate;

        /**
         * Sets notification id. Note: 0 is not allowed id.
         *
         * @param id Notification id.
         * @return Builder.
         */
        public Builder withId(final int id) {
            // Zero is accepted here and rejected only when build runs.
            this.id = id;
            return this;
        }

        /**
         * Sets default notification id.
         *
         * @return Builder.
         */
        public Builder withDefaultId() {
            this.id = DEFAULT_ID;
            return this;
        }

        /**
         * Sets notification title.
         *
         * @param title Notification title.
         * @return Builder.
         */
        public Builder withTitle(final String title) {
            this.title = title;
            return this;
        }

        /**
         * Sets notification message.
         *
         * @param message Notification message.
         * @return Builder.
         */
        public Builder withMessage(final String message) {
            // Null is stored here but makes build fail.
            this.message = message;
            return this;
        }

        /**
         * Sets notification message to empty.
         *
         * @return Builder.
         */
        public Builder withEmptyMessage() {
            this.message = "";
            return this;
        }

        /**
         * Sets notification onclick action intent.
         *
         * @param intent Intent of action that will be triggered when user clicks the notification.
         * @return Builder.
         */
        public Builder withIntent(final Intent intent) {
            this.intent = intent;
            return this;
        }

        /**
         * Sets flag that indicates if notification should be cancelled automatically.
         *
         * @return Builder.
         */
        public Builder shouldAutoCancel() {
            this.autoCancel = true;
            return this;
        }

        /**
         * Sets flag that indicates if all previous notifications should be cancelled.
         *
         * @return Builder.
         */
        public Builder shouldCancelPrevious() {
            this.cancelPrevious = true;
            return this;
        }

        /**
         * Sets flag that indicates if sound should be played.
         *
         * @return Builder.
         */
        public Builder shouldSound() {
            this.sound = true;
            return this;
        }

        /**
         * Sets flag that indicates if vibration should be used.
         *
         * @return Builder.
         */
        public Builder shouldVibrate() {
            this.vibrate = true;
            return this;
        }

        /**
         * Builds notification message object.
         *
         * @return Notification message object.
         * @throws IllegalStateException if id is zero or message is null.
         */
        public NotificationMessage build() {
            // Assert.state throws IllegalStateException. The id is checked first, so when both id
            // and message are wrong only the id error is reported.
            Assert.state(id != 0, "id can't be zero");
            Assert.state(message != null, "message can't be null");
            return new NotificationMessage(this);
        }
    }
}
