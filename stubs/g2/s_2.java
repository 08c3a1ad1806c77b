// Stands in for Firebase Crashlytics' CrashlyticsCore: start time and the controller.
package g2;

import android.content.Context;

import java.io.File;

public final class s_2 {
    public final long d;
    public final p_2 g;

    public s_2(Context context) {
        this.d = System.currentTimeMillis();
        this.g = new p_2(new l2.c_2(new File(context.getFilesDir(), ".crashlytics")));
    }

    /** Background initialisation: opens the session named by the start time. */
    public static Object a(s_2 core, N0.s_2 settings) {
        p_2.a(core.g, Long.toString(core.d), Boolean.FALSE);
        return V1.b_2.z(settings);
    }
}
