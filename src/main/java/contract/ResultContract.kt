/*
 * Wraps the platform StartActivityForResult contract and forwards both methods to it, so a caller
 * launches an Intent and gets back the result code and data as one ActivityResult.
 */
package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Starts an activity for a result and hands back its ActivityResult. */
class ResultContract(val kind: Int) : ActivityResultContract<Intent, ActivityResult>() {
    private val contract = ActivityResultContracts.StartActivityForResult()

    /**
     * The input Intent is launched as given.
     */
    override fun createIntent(context: Context, input: Intent): Intent = contract.createIntent(context, input)

    /**
     * The result code and data intent are wrapped unchanged, including a null intent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = contract.parseResult(resultCode, intent)
}
