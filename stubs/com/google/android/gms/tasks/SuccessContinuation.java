// Stands in for Play services' SuccessContinuation.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    q1.m_2 then(Object result) throws Exception;
}
