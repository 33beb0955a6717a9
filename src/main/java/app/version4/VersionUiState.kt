package app.version4

import android.text.SpannableStringBuilder

// The header image is always the same value; it still takes part in equals, hashCode and toString.
data class VersionUiState @JvmOverloads constructor(
    val headerImage: Int = 2130904628,
    val title: CharSequence?,
    val topText: CharSequence?,
    val bottomText: SpannableStringBuilder?,
    val negativeOption: SpannableStringBuilder?,
    val positiveOption: SpannableStringBuilder?,
    val progressPercentage: Int?,
    val progressLabel: String?,
    val canHandleBack: Boolean,
)
