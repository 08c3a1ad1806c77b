/*
 * Thin static forwarders to the platform ContentInfo.Builder. f makes a builder from a clip and a
 * source, and j, k and l set the flags, link URI and extras on that same builder.
 */
package J1;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/** Calls of the API 31 ContentInfo.Builder, kept apart so callers load on older releases. */
public final class e_2 {
    private e_2() {
    }

    public static ContentInfo.Builder f(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void j(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void k(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void l(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
