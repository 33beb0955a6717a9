package channels

import android.content.Context
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

object ChannelUtils {
    /** The started container (throws IllegalStateException before the Application has started it). */
    fun getContainer(context: Context): Koin = GlobalContext.get()
}
