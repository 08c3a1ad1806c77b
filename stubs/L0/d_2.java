// Stands in for datatransport's Transformer (turns an event payload into what is sent).
package L0;

public interface d_2 {
    Object apply(Object input);
}
