package com.norrivia.core.fragment.dialog

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The header of a dialog: holds the header image declared in its layout. */
class DialogHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
