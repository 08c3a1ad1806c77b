// Stands in for Play services' TaskCompletionSource (trySetResult written as b).
package com.google.android.gms.tasks;

public final class TaskCompletionSource {
    public final q1.m_2 a = new q1.m_2();

    public boolean b(Object result) {
        return a.setResult(result);
    }
}
