package com.norrivia.common.view.input

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.norrivia.luckydays.R

// The default style attribute is editTextStyle (2130904047 in the recovered code: aapt v1 keeps attrs
// at type 0x01, so that number cannot be reserved)
class NorriviaEditText(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatEditText(context, attrs, R.attr.editTextStyle) {

    /**
     * When true, every selection change is forced to the end of the text.
     */
    var fixedCursorPosition: Boolean = false

    /**
     * Never returns null; when the view has no text, callers get a new empty builder that edits do
     * not reach.
     */
    override fun getText(): Editable {
        return super.getText() ?: SpannableStringBuilder()
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        if (fixedCursorPosition) {
            // Any exception thrown by setSelection is swallowed here.
            runCatching {
                setSelection(text.length)
            }
        } else {
            super.onSelectionChanged(selStart, selEnd)
        }
    }
}
