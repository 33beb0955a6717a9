package app.flow

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import app.host.FragmentHost
import app.snackbar.SnackbarInfo
import com.google.android.material.snackbar.Snackbar
import app.ui.binding.ActivityBinding
import navigation.BackStackHost
import navigator.stack.StackNavigator

/**
 * Inflates its binding with [bindingInflater], sets it as content and lets subclasses set it up.
 * Back goes to [closeOnEmpty], which finishes unless a subclass has something to close first.
 */
abstract class BaseBindingActivity<B : ActivityBinding>(
    private val bindingInflater: (LayoutInflater) -> B,
) : AppCompatActivity(), FragmentHost, BackStackHost, MessageView {

    lateinit var binding: B

    /** Stack of the activity's screens. */
    abstract fun mainContainer(): StackNavigator

    /** Stack of the dialogs shown over the screens. */
    abstract fun overlayContainer(): StackNavigator

    override fun screenNavigator() = mainContainer()

    override fun dialogNavigator() = overlayContainer()

    override fun backStack() = mainContainer()

    open fun getContent(): ContentView? = null

    open fun viewModel(): Any? = null

    open fun B.bindContainer() {}

    open fun setupBinding(binding: B) {}

    open fun closeOnEmpty() {
        finish()
    }

    override fun showSnackbar(info: SnackbarInfo) {
        Snackbar.make(binding.root, info.message.orEmpty(), Snackbar.LENGTH_LONG).show()
    }

    fun <I, O> registerForResult(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> =
        registerForActivityResult(contract, callback)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
        binding.bindContainer()
        setupBinding(binding)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        closeOnEmpty()
    }
}
