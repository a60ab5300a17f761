package app.device4;

/**
 * Supplies the device identifier for a report.
 */
public interface ReportBodyProvider {
    String getDeviceId();
}
