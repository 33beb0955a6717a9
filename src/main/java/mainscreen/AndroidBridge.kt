package mainscreen

import android.app.Activity
import com.google.gson.Gson
import z6.BridgeHost

/** The page's `Android` object. */
class AndroidBridge(private val activity: Activity) : BridgeHost {

    override val bridge: AndroidBridge get() = this

    val gson = Gson()
}
