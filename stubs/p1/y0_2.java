// Stands in for the measurement consent settings: "G1" then one char per consent type ('0' denied, '1' granted, '-' unset).
package p1;

import java.util.EnumSet;

public final class y0_2 {
    private final EnumSet<x0_2> denied;
    public final int source;

    private y0_2(EnumSet<x0_2> denied, int source) {
        this.denied = denied;
        this.source = source;
    }

    public static y0_2 f(String consent, int source) {
        EnumSet<x0_2> denied = EnumSet.noneOf(x0_2.class);
        if (consent != null && consent.startsWith("G1")) {
            x0_2[] types = x0_2.values();
            for (int i = 0; i < types.length && 2 + i < consent.length(); i++) {
                if (consent.charAt(2 + i) == '0') {
                    denied.add(types[i]);
                }
            }
        }
        return new y0_2(denied, source);
    }

    /** Unset counts as granted, as in the service. */
    public boolean i(x0_2 type) {
        return !denied.contains(type);
    }
}
