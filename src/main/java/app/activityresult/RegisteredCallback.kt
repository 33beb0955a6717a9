/*
 * Holds an activity result callback together with the contract it was registered with.
 */
package app.activityresult

import androidx.activity.result.ActivityResultCallback as ResultCallback
import androidx.activity.result.contract.ActivityResultContract

class RegisteredCallback(
        val callback: ResultCallback<*>,
        val contract: ActivityResultContract<*, *>
)
