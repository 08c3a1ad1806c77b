/*
 * Holds the component: getComponent calls the supplier only while no component is stored, then
 * returns the stored one.
 */
package dao;

import injection.AppModule;

/** The application's component manager: builds the singleton component once, on first use. */
public final class ScoreDao {
    public final AppModule supplier;
    public final Object lock = new Object();
    public volatile Object component;

    public ScoreDao(AppModule supplier) {
        this.supplier = supplier;
    }

    public final Object getComponent() {
        // The volatile read skips the lock once the component is set; the second check, under the
        // lock, keeps two threads from both calling the supplier.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = this.supplier.get();
                }
            }
        }
        return this.component;
    }
}
