package vendor

import android.content.Context

/** Gives the vendor services (HMS) the application context. */
class VendorInfoProvider(@JvmField val context: Context)
