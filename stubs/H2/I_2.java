// Stands in for Firebase Sessions' SessionEvent: one session start.
package H2;

public final class I_2 {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestampUs;

    public I_2(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
    }
}
