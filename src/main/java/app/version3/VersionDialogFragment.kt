/*
 * Shows an update dialog inside a card of a wrapper layout, fills its texts, buttons and progress
 * from each VersionUiState, and starts installing a downloaded package. onCreateView builds the
 * wrapper and content bindings, bindViews positions the card, onViewModelReady wires the buttons
 * and back handling, and bindViewModel renders each state. The lazily created presenter supplies
 * the arguments that decide whether the update is mandatory.
 */
package app.version3

import app.logging.LoggerHolder
import app.ui.base.BaseBindingFragment
import app.ui.binding.ActivityBinding
import app.ui.databinding.DialogWrapperBinding
import app.ui.presenter.Presenter
import app.ui.text.setTextOrHide
import com.norrivia.luckydays.R
import com.norrivia.version.databinding.FragmentVersionDialogBinding
import utils.SessionConfig
import app.version4.VersionUiState
import com.norrivia.core.spannable.LinkSpan
import com.norrivia.version.feature.model.VersionArgsData

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.core.view.isVisible

import java.io.File

class VersionDialogFragment :
    BaseBindingFragment(VersionDialogBindingInflater) {

    var wrapperBinding: DialogWrapperBinding? = null

    /**
     * Created on first access by the dependency provider and cast; onViewModelReady and the
     * presenter override both go through it.
     */
    private val versionPresenter by lazy { VersionDialogDependencyProvider(this, 1)() as VersionPresenter }

    /**
     * True while pendingArgument holds no state; once VersionStateHandler stores one, this follows
     * that state's canHandleBack.
     */
    override val isLazyLoadEnabled: Boolean
        get() = (pendingArgument as VersionUiState?)?.canHandleBack ?: true

    override val presenter: Presenter get() = versionPresenter

    override fun ActivityBinding.onViewModelReady() = with(this as FragmentVersionDialogBinding) {
        acceptOptionView.setOnClickListener {
            installUpdate()
        }
        rejectOptionView.setOnClickListener {
            // For an optional update the callback below is disabled and does not intercept this;
            // for a mandatory one it finishes the task.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Closing a forced update finishes the whole task instead of just the dialog.
        val forced = versionPresenter.argsData.inputData.isUpdateMandatory()
        // Enabled only when the update is mandatory, and removed together with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(forced) {
            override fun handleOnBackPressed() {
                requireActivity().finishAffinity()
            }
        })
    }

    override fun ActivityBinding.bindViewModel(argument: Any?) = with(this as FragmentVersionDialogBinding) {
        val model = argument as VersionUiState
        with(iconImageView.findViewById<ImageView>(2131296436)) {
            setImageDrawable(SessionConfig.getDrawableFromAttr(context, 2130904628))
        }
        titleLabelView.setTextOrHide(model.title)
        topTextLabelView.setTextOrHide(model.topText)
        bottomTextLabelView.apply {
            // Lets the text view deliver taps to its clickable spans.
            movementMethod = LinkMovementMethod.getInstance()
            // apply returns the same text after wiring its spans; a null bottomText skips the
            // wiring and is passed on as null.
            setTextOrHide(model.bottomText?.apply {
                val linkAction: (String) -> Unit = { url ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
                // Every link span in the text forwards its click to the link action.
                getSpans(0, length, LinkSpan::class.java)?.forEach { span ->
                    span.onClick = { linkAction(span.url) }
                }
            })
        }
        with(buttonContainer) {
            // Hidden only when both options are null; each button then gets its own text.
            isVisible = model.negativeOption != null || model.positiveOption != null
        }
        rejectOptionView.setTextOrHide(model.negativeOption)
        acceptOptionView.setTextOrHide(model.positiveOption)
        with(progressBarView) {
            // Null counts as 0: a value of 40 shows the bar at 40, while null or 0 hides it.
            progress = model.progressPercentage ?: 0
            isVisible = (model.progressPercentage ?: 0) > 0
        }
        statusTextView.setTextOrHide(model.progressLabel)
    }

    override fun bindViews() {
        super.bindViews()
        wrapperBinding?.let { binding ->
            val params = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.CENTER)
            val dimension = requireContext().resources.getDimensionPixelOffset(R.dimen.dimen8)
            params.marginStart = dimension
            params.marginEnd = dimension
            params.topMargin = dimension
            params.bottomMargin = dimension
            with(binding.cardView) {
                layoutParams = params
                // The empty listener makes the card clickable, so taps on it are consumed instead
                // of reaching views behind it.
                setOnClickListener {

                }
            }
        }
    }

    @Suppress("DEPRECATION")
    fun isAppEnabled(packageName: String?): Boolean = packageName != null && runCatching {
        requireContext().packageManager.getApplicationInfo(packageName, 0).let { info ->
            check(info.enabled) { "App $packageName is not enabled." }
        }
    }.isSuccess

    fun installUpdate() {
        val context = requireContext()
        // The package must be update.apk in the files directory, shared through the FileProvider
        // authority derived from the package name, with read access granted.
        val updateFile = File(context.filesDir, UPDATE_FILE_NAME)
        val updateIntent = Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", updateFile),
                VND_ANDROID_PACKAGE_ARCHIVE
            )
        }
        // A failure to start the installer, such as no activity handling the type, is logged
        // rather than thrown.
        runCatching { context.startActivity(updateIntent) }
            .exceptionOrNull()
            ?.let { LoggerHolder.logger.error(it) }
    }

    // The dialog content is inflated into the card of a wrapper layout.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view = layoutInflater.inflate(2131492919, container, false)
        // Tracks the lookup in progress, so the exception names the first missing view: the card,
        // then the overlay.
        var missingId = 2131296434
        val cardView = SessionConfig.findChildViewById(view, 2131296434) as CardView?
        if (cardView != null) {
            missingId = 2131296713
            val overlayView = SessionConfig.findChildViewById(view, 2131296713)
            if (overlayView != null) {
                wrapperBinding = DialogWrapperBinding(view as FrameLayout, cardView, overlayView)
                // The content is inflated into the card and attached to it; the wrapper root is
                // returned as the fragment view.
                binding = bindingInflater(layoutInflater, wrapperBinding?.cardView, true)
                return wrapperBinding?.root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @Suppress("DEPRECATION")
    override fun onDestroy() {
        // Args are required here; destroying the fragment without them throws.
        // The splash re-render after an optional update's dialog (SplashPresenterHolder,
        // SplashPresenter.render) waits for the splash presenter to build.
        arguments?.getParcelable<VersionArgsData>("args_data")
            ?: throw IllegalStateException("Fragment args missing.")
        super.onDestroy()
    }

    companion object {
        private const val UPDATE_FILE_NAME = "update.apk"
        private const val VND_ANDROID_PACKAGE_ARCHIVE = "application/vnd.android.package-archive"
    }
}
