package colors;

/** Material's DynamicColors check under the name its callers use. */
public final class DynamicColors {
    private DynamicColors() {
    }

    public static boolean isAvailable() {
        return com.google.android.material.color.DynamicColors.isDynamicColorAvailable();
    }
}
