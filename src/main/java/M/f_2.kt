package M

import androidx.core.view.ContentInfoCompat

/** The built content as androidx's ContentInfoCompat, whose own constructor is not public. */
class f_2(compat: e_2) {
    /**
     * compat.d() is read once, at construction, and info is not refreshed afterwards.
     */
    val info: ContentInfoCompat = ContentInfoCompat.toContentInfoCompat(compat.d())
}
