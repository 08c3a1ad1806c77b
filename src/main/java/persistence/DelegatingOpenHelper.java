package persistence;

import sqlitesupport.SupportOpenHelper;

// An open helper that wraps another one.
public interface DelegatingOpenHelper {
    /**
     * Returns the wrapped helper, so callers can reach the helper underneath.
     */
    SupportOpenHelper getDelegate();
}
