package com.norrivia.core.fragment.browser

import android.os.Parcelable

/** Arguments of a browser screen ("args_data"). */
interface BaseBrowserFragmentArgsData : Parcelable
