package app.device4;

public interface MultipleUserManager {

    /**
     * Reports support as true unless an implementation overrides it.
     */
    default boolean multipleUsersSupported() {
        return true;
    }
    /**
     * Allows creating multiple users if make the
     * device be a multi-user one
     *
     * @param isAllowed true to make multi-user device
     */
    void allowMultipleUsers(boolean isAllowed);

    /**
     * Checks whether multiple users are allowed
     *
     * @return true if multiple users are allowed
     */
    boolean multipleUsersAllowed();

}
