/*
 * Declares the share item kinds as a Parcelable enum.
 */
package com.norrivia.link.share

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class PostShareItem {

    /**
     * Parcelize lets the enum travel in Bundles and Intents.
     */
    @Parcelize
    enum class Type : Parcelable {
        ANALYSIS,
        POST
    }
}
