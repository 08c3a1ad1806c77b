/*
 * Support email list used by the mailto intent and the fallback dialog.
 */
package app.settings;

public abstract class SupportContact {
    public static final String[] SUPPORT_EMAILS = {"help@support.example"};
}
