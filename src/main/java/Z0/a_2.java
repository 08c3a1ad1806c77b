package Z0;

// The result of a schema check; expectedFoundMsg tells what differs.
public final class a_2 {
    public final boolean isValid;
    public final String expectedFoundMsg;

    /**
     * When isValid is false, callers read the mismatch from expectedFoundMsg.
     */
    public a_2(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
