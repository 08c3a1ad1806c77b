// Stands in for the measurement consent types, in the order of the consent string.
package p1;

public enum x0_2 {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public final String key;

    x0_2(String key) {
        this.key = key;
    }
}
