// Stands in for Play services' BaseGmsClient.PostInitCallback: the broker's answer (status, service), handled on the client's Handler.
package d1;

import android.os.Bundle;
import android.os.IBinder;

public final class q_2 {
    public final p1.M_2 client;
    public final int status;
    public final IBinder service;
    public final Bundle resolution;

    public q_2(p1.M_2 client, int status, IBinder service, Bundle resolution) {
        this.client = client;
        this.status = status;
        this.service = service;
        this.resolution = resolution;
    }
}
