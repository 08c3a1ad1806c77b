// Stands in for recyclerview-selection's long-key storage, select-anything predicate and default
// item-activated listener: the selection here keeps Long keys and lets every row be picked.
package w3;

public final class StateHolder {
}
