// Stands in for Firebase Crashlytics' CrashlyticsController: report files, sessions, the worker.
package g2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import java.io.File;

public final class p_2 {
    /** App-exception marker files (".ae" followed by the time). */
    public static final i_2 r_3 = new i_2();

    public final l2.c_2 g;
    public final SessionReportingCoordinator m;
    public final TaskCompletionSource q = new TaskCompletionSource();
    public final v_2 b = new v_2();
    public final CrashlyticsBackgroundWorker e = new CrashlyticsBackgroundWorker();
    public String currentSession;

    public p_2(l2.c_2 files) {
        this.g = files;
        this.m = new SessionReportingCoordinator(new l2.a_2(files));
    }

    /** Opens a session: its directory is made and it becomes the current one. */
    public static void a(p_2 controller, String sessionId, Boolean onCrash) {
        new File(controller.g.c, "sessions/" + sessionId).mkdirs();
        controller.currentSession = sessionId;
    }
}
