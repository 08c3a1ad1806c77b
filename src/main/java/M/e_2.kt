package M

import android.content.ClipData
import android.view.ContentInfo

/** Read side of the project's ContentInfo wrapper: clip, flags, the platform object, source. */
interface e_2 {
    fun a(): ClipData

    fun c(): Int

    /**
     * f_2 converts the ContentInfo returned by d into a ContentInfoCompat.
     */
    fun d(): ContentInfo

    fun i(): Int
}
