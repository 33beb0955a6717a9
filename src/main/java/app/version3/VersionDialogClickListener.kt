/*
 * Handles the two buttons of the version dialog: action 0 is the main button, and any other value
 * is the close button. Each click reads the current VersionDialogState from the fragment's view
 * model and branches on its status. The main button opens the installed app, starts an RxJava
 * download pipeline whose observer is built around the view model, forwards to the fragment, or
 * sets a new state. The close button finishes the task or runs a call on the host, and it rejects
 * other statuses.
 */
package app.version3

import B6.h_2
import B9.V_2
import N8.i
import android.view.View
import com.norrivia.core.model.AppType
import com.norrivia.version.feature.model.VersionDialogState
import io.reactivex.rxjava3.internal.operators.observable.k_2
import io.reactivex.rxjava3.internal.operators.observable.o_2
import io.reactivex.rxjava3.internal.operators.observable.u_2
import kotlin.jvm.internal.H_2

class VersionDialogClickListener(
    private val fragment: VersionDialogFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Main action button
            0 -> {
                val viewModel = fragment.viewModel
                val state = viewModel.state
                // The !! and casts throw if no state value is present yet or it is not a
                // VersionDialogState.
                val dialogState = (state.b as L7.b_2).f()!! as VersionDialogState
                when (dialogState.status) {
                    VersionDialogState.Status.INITIAL_STATE -> {
                        val argsData = viewModel.argsData
                        // The installed check picks launching over downloading; a null appId with
                        // an installed app makes the click do nothing.
                        val isInstalled = (viewModel.view() as VersionDialogFragment).isAppInstalled(argsData.inputData.appId)
                        val inputData = argsData.inputData
                        if (isInstalled) {
                            val appId = inputData.appId
                            if (appId != null) {
                                val hostFragment: androidx.fragment.app.a_2 = viewModel.view() as VersionDialogFragment
                                // Opens the already installed app
                                runCatching {
                                    val context = hostFragment.e()
                                    if (context != null) {
                                        val packageManager = context.packageManager
                                        if (packageManager != null) {
                                            val launchIntent = packageManager.getLaunchIntentForPackage(appId)
                                            // getLaunchIntentForPackage returns null for packages
                                            // without a launcher entry, in which case nothing
                                            // starts.
                                            if (launchIntent != null) {
                                                launchIntent.setAction("android.intent.action.MAIN")
                                                launchIntent.addCategory("android.intent.category.LAUNCHER")
                                                hostFragment.e()?.startActivity(launchIntent)
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            val tracker = viewModel.appTracker as h_2
                            val appType = AppType.GAMES
                            tracker.a.a(appType)
                            tracker.a.a(appType)
                            val downloader = viewModel.downloader
                            // The state changes before the download is built, so a missing url
                            // below throws after that update.
                            state.e(H5.b_2(13))
                            val url = inputData.url!!
                            val apkDownloader = downloader as b7.d_2
                            val requestBuilder = V_2(4)
                            requestBuilder.e(i.n)
                            requestBuilder.A(url)
                            val request = requestBuilder.d()
                            // This one holder is shared by the mapper and the cleanup stage added
                            // below, so both see the same reference.
                            val sharedRef = H_2()
                            val source = (apkDownloader.a as B6.g_2).b().a(K7.e_2.c)
                            val mapper = R1.p_2(apkDownloader, sharedRef, request, 10)
                            val bufferSize = t7.c_2.a
                            io.reactivex.rxjava3.internal.functions.b_2.a(bufferSize, "bufferSize")
                            // Sources of type I7.c_2 are unwrapped at once: a null value yields
                            // o_2.a, and a present one goes straight to D7.d_2. Any other source
                            // goes through u_2 with the buffer size.
                            val mapped: t7.g_2 = if ((source as Any) is I7.c_2) {
                                val scalar = (source as I7.c_2).get()
                                if (scalar == null) o_2.a else D7.d_2(scalar, mapper, 1)
                            } else {
                                u_2(source, mapper, bufferSize, 1)
                            }
                            val withCleanup = k_2(mapped, T4.b_2(2, sharedRef), 0)
                            // Subscription and delivery both use scheduler b from the view model's
                            // schedulers.
                            val scheduled = io.reactivex.rxjava3.internal.operators.observable.i(withCleanup, 0)
                                .d(viewModel.schedulers().b)
                                .a(viewModel.schedulers().b)
                            val observer = z7.c_2(A4.p_2(19, viewModel), r2.a_2(22, viewModel), T4.b_2(1, viewModel))
                            scheduled.b(observer)
                            // The observer is kept in the view model as its disposable, which ties
                            // the running download to it.
                            viewModel.disposable = observer
                        }
                    }
                    VersionDialogState.Status.PROGRESSING -> {
                        (viewModel.view() as VersionDialogFragment).onProgressingClick()
                    }
                    VersionDialogState.Status.ERROR -> {
                        state.e(H5.b_2(12))
                    }
                    // Clicks while fetching are ignored.
                    VersionDialogState.Status.FETCHING -> {
                    }
                }
            }
            // Close button
            else -> {
                val viewModel = fragment.viewModel
                val dialogState = (viewModel.state.b as L7.b_2).f()!! as VersionDialogState
                when (dialogState.status) {
                    VersionDialogState.Status.INITIAL_STATE, VersionDialogState.Status.PROGRESSING -> {
                        // With a forced update, closing calls finishAffinity on the result of e(),
                        // which finishes that activity and those below it in the same task.
                        if (viewModel.argsData.inputData.isForceUpdate()) {
                            (viewModel.view() as VersionDialogFragment).e()?.finishAffinity()
                        } else {
                            val hostFragment: androidx.fragment.app.a_2 = viewModel.view() as VersionDialogFragment
                            runCatching {
                                hostFragment.e()?.o()?.c()
                            }
                        }
                    }
                    else -> throw IllegalStateException("Invalid state")
                }
            }
        }
    }
}
