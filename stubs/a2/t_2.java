// Stands in for Firebase's ComponentContainer (the dependencies a component is built from).
package a2;

public interface t_2 {
    Object get(Class<?> type);
}
