package providers

import android.content.ComponentCallbacks
import localization.LocalizationManager
import org.koin.android.ext.android.get

/** Takes an instance from the container for its owner (kind 4: the LocalizationManager). */
class InstanceProvider(val kind: Int, val owner: ComponentCallbacks) : () -> Any {
    override fun invoke(): Any = owner.get<LocalizationManager>()
}
