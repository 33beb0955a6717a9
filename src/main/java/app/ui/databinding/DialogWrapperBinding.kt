package app.ui.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView

/** The dialog wrapper layout: a card over a dimming overlay. */
class DialogWrapperBinding(val root: FrameLayout, val cardView: CardView, val overlayView: View)
