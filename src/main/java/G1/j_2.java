package G1;

/** Marker type that WrapperAdapter carries; none of its roles needs a member from it. */
public interface j_2 {
}
