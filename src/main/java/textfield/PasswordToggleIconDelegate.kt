package textfield

import com.google.android.material.textfield.TextInputLayout

/** Password-toggle end icon of a TextInputLayout, through its public calls. */
class PasswordToggleIconDelegate(private val layout: TextInputLayout) {
    val passwordEditText get() = layout.editText

    /**
     * Only redraws the icon's state; it does not change the text's visibility.
     */
    fun refreshToggleState() = layout.refreshEndIconDrawableState()
}
