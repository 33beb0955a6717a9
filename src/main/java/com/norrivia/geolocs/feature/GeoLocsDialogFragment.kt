/*
 * Builds a non-cancelable alert whose message depends on the popup type read from the fragment
 * arguments. The fragment must be created through newInstance, because onCreateDialog requires the
 * "args_data" parcelable. The single button finishes every activity in the task.
 */
package com.norrivia.geolocs.feature

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.norrivia.geolocs.feature.model.GeoLocsArgsData
import com.norrivia.geolocs.feature.model.GeoLocsPopupType
import com.norrivia.luckydays.R

/**
 * The GeoLocs popup (GEO_LOCS_DIALOG). Out of region, or when the region can't be checked, it
 * can't be dismissed: its button closes the app.
 */
class GeoLocsDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The !! throws when the arguments lack "args_data".
        val type = requireArguments().getParcelable<GeoLocsArgsData>("args_data")!!.popupType
        // Set before the dialog is built, so the back key and outside taps cannot close it.
        isCancelable = false
        // Any popup type other than ERROR_OUT_OF_REGION shows the unavailable message.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.geolocs_title)
            .setMessage(if (type == GeoLocsPopupType.ERROR_OUT_OF_REGION) R.string.geolocs_out_of_region else R.string.geolocs_unavailable)
            .setPositiveButton(R.string.geolocs_close) { _, _ -> requireActivity().finishAffinity() }
            .create()
    }

    companion object {
        const val TAG = "GEO_LOCS_DIALOG"

        /**
         * Stores the args under the same "args_data" key that onCreateDialog reads.
         */
        fun newInstance(args: GeoLocsArgsData) = GeoLocsDialogFragment().apply {
            arguments = Bundle().apply { putParcelable("args_data", args) }
        }
    }
}
