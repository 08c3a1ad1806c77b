// Stands in for Firebase Crashlytics' BreadcrumbHandler: breadcrumbs go to the core in a.
package g2;

public final class q_2 {
    public final s_2 a;

    public q_2(s_2 core) {
        this.a = core;
    }
}
