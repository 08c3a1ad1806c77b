// Stands in for Firebase Crashlytics' BreadcrumbSource (takes the handler that breadcrumbs go to).
package f2;

public interface a_2 {
    void m(g2.q_2 handler);
}
