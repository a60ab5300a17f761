package app.accountability;

/**
 * Immutable partner record stored as JSON in preferences; in the shown callers name holds the
 * partner e-mail.
 */
public class PartnerInfo {

    public final String name;
    public final boolean accepted;

    public PartnerInfo(String name, boolean accepted) {
        this.name = name;
        this.accepted = accepted;
    }

}
