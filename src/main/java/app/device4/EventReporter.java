package app.device4;

/**
 * Event Reporter.
 */
public interface EventReporter {
    /**
     * Reports collected events to server
     */
    void reportEvents();

    /**
     * Store event and send all accumulated events to server
     *
     * @param eventType type of event
     * @param message   message
     */
    void logAndReport(int eventType, String message);

    /**
     * Logs event
     *
     * @param eventType type of event
     * @param message   event message
     */
    void logEvent(int eventType, String message);
}
