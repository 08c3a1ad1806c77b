// Stands in for Play services' Tasks (forResult).
package V1;

public final class b_2 {
    private b_2() {
    }

    public static q1.m_2 z(Object result) {
        q1.m_2 task = new q1.m_2();
        task.setResult(result);
        return task;
    }
}
