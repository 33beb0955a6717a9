package injection

import android.app.Activity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** Parameters handed to a screen's scoped definitions. */
object ParameterFactory {
    fun forActivity(activity: Activity): ParametersHolder = parametersOf(activity)
}
