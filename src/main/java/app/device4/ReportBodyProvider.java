package app.device4;

/**
 * Supplies the body text for a report.
 */
public interface ReportBodyProvider {
    String getBody();
}
