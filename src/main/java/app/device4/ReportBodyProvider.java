package app.device4;

/**
 * Supplies the telephony device identifier.
 */
public interface ReportBodyProvider {
    String getDeviceId();
}
