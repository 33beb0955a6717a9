package com.norrivia.version.databinding

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.ui.binding.ActivityBinding
import com.norrivia.core.fragment.dialog.DialogHeaderView

/** The views of the version-update dialog layout (VersionDialogBindingInflater). */
class FragmentVersionDialogBinding(
    override val root: LinearLayout,
    val acceptOptionView: TextView,
    val bottomTextLabelView: TextView,
    val buttonContainer: LinearLayout,
    val iconImageView: DialogHeaderView,
    val progressBarView: ProgressBar,
    val rejectOptionView: TextView,
    val statusTextView: TextView,
    val titleLabelView: TextView,
    val topTextLabelView: TextView,
) : ActivityBinding
