package databinding

import android.view.View
import com.norrivia.common.view.NorriviaToolbar

/** View binding of layout appbar_toolbar, inflated into a NorriviaAppBarToolbar. */
class AppBarToolbarBinding(
    val root: View,
    @JvmField val toolbar: NorriviaToolbar,
)
