// Stands in for Play services' BaseGmsClient.GmsCallbacks: the broker answers through it, tagged with the connection attempt.
package d1;

import android.os.Bundle;
import android.os.IBinder;

public final class o_2 {
    private final p1.M_2 client;
    private final int attempt;

    public o_2(p1.M_2 client, int attempt) {
        this.client = client;
        this.attempt = attempt;
    }

    /**
     * Repeat calls post again; the library rejects them.
     */
    public void onPostInitComplete(int status, IBinder service, Bundle resolution) {
        client.e.sendMessage(client.e.obtainMessage(1, attempt, -1, new q_2(client, status, service, resolution)));
    }
}
