package textfield

import com.google.android.material.textfield.TextInputLayout

/** Clear-text end icon of a TextInputLayout, through its public calls (material's own delegate is package-private). */
class ClearTextIconDelegate(private val layout: TextInputLayout) {
    /**
     * Null while the layout has no EditText child.
     */
    val editText get() = layout.editText

    fun refreshIconState() = layout.refreshEndIconDrawableState()
}
