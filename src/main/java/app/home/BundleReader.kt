package app.home

import android.os.Bundle
import android.os.Parcelable

/** Reads saved fragment state with the typed getter of API 33. */
object BundleReader {
    fun readRecyclerViewState(bundle: Bundle): Parcelable? = bundle.getParcelable("recycler_view_state", Parcelable::class.java)
}
