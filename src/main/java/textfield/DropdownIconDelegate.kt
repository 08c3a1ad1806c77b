package textfield

import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

/** Dropdown end icon of an exposed-dropdown TextInputLayout, through its public calls. */
class DropdownIconDelegate(private val layout: TextInputLayout) {
    fun toggleDropdown() {
        // Fails unless the layout holds an AutoCompleteTextView; a missing EditText fails too.
        val view = layout.editText as AutoCompleteTextView
        if (view.isPopupShowing) view.dismissDropDown() else view.showDropDown()
    }
}
