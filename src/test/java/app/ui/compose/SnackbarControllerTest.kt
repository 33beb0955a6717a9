/*
 * Checks that SnackbarController.showSnackbar suspends until the user acts on the snackbar. After
 * the click the action callback has run, the calling coroutine has completed, and no button is
 * left in the view tree. The snackbar is drawn by ComposeContentLambda inside a ComposeView. The
 * main looper is advanced by hand between steps, because both Compose and the Dispatchers.Main
 * coroutine only progress when it is idled.
 */
package app.ui.compose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.ui.platform.ComposeView
import com.norrivia.core.snackbar.SnackbarDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SnackbarControllerTest {

    /**
     * Depth-first search returning the first matching view or null; views that are not ViewGroups
     * end the descent.
     */
    private fun find(view: View, predicate: (View) -> Boolean): View? =
        if (predicate(view)) view else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), predicate) } }

    @Test
    fun actionResultComesBackToTheCaller() {
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val controller = SnackbarController()
        // The same controller renders the content and receives showSnackbar, so the button clicked
        // below belongs to the call being awaited.
        activity.setContentView(ComposeView(activity).apply { setContent(ComposeContentLambda(controller, 1).content) })
        var performed = false
        // Launched on Main so it runs on the looper the test idles; the Job is kept to check
        // completion later.
        val call = CoroutineScope(Dispatchers.Main).launch {
            controller.showSnackbar(1, "Saved", "Undo", { performed = true }, SnackbarDuration.INDEFINITE)
        }
        // Gives the coroutine and the composition 100 ms of looper time to put the "Undo" button
        // on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val action = find(activity.window.decorView) { it is Button && it.text == "Undo" } as Button
        action.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(performed)
        assertTrue(call.isCompleted)
        // A further idle lets the dismissal finish, after which no Button remains anywhere under
        // the decor view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(null, find(activity.window.decorView) { it is Button })
    }
}
