package M

import android.net.Uri
import android.os.Bundle

/** Builder side of the project's ContentInfo wrapper (androidx keeps its own interface private). */
interface c_2 {
    /**
     * A build ends with b, which returns the content as f_2.
     */
    fun b(): f_2

    fun g(bundle: Bundle?)

    fun h(uri: Uri?)

    fun n(flags: Int)
}
