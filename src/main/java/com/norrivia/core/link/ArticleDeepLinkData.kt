/*
 * Describes a deep link to articles, with an optional list path and an optional article id, and
 * carries it through a Parcel. The path is written as a 0 or 1 flag followed by its enum name,
 * then the id as a nullable string, and the creator reads them back in that order.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class ArticleDeepLinkData(
    val path: Path? = null,
    val articleId: String?
) : DeepLinkData() {

    enum class Path {
        LIST,
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (path == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(path.name)
        }
        dest.writeString(articleId)
    }

    class ArticleDeepLinkCreator : Parcelable.Creator<ArticleDeepLinkData> {
        override fun createFromParcel(parcel: Parcel): ArticleDeepLinkData {
            val path = if (parcel.readInt() == 0) null else Path.valueOf(parcel.readString()!!)
            val articleId = parcel.readString()
            return ArticleDeepLinkData(path = path, articleId = articleId)
        }

        override fun newArray(size: Int): Array<ArticleDeepLinkData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleDeepLinkData> = ArticleDeepLinkCreator()
    }
}
