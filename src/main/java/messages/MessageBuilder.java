/*
 * Appends two strings to the caller's builder and returns all of its text, any earlier content
 * included.
 */
package messages;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
