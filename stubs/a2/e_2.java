// Stands in for Firebase's ComponentFactory (create written as j).
package a2;

public interface e_2 {
    Object j(t_2 container);
}
