// Stands in for the measurement rules interpreter's block of statements.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class e_2 extends n_2 {
    private final List<n_2> statements;

    public e_2(List<n_2> statements) {
        this.statements = statements;
    }

    public Iterator<Integer> x() {
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < statements.size(); i++) {
            indexes.add(i);
        }
        return indexes.iterator();
    }

    public n_2 q(Integer index) {
        return statements.get(index);
    }
}
