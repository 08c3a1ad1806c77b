// Stands in for the measurement AppMetadata parcel (o: app id, J: consent string).
package p1;

public final class G1_2 {
    public final String o;
    public final String J;

    public G1_2(String appId, String consent) {
        this.o = appId;
        this.J = consent;
    }
}
