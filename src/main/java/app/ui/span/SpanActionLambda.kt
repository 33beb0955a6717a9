/*
 * Runs a zero-argument action chosen by mode. The target and argument are cast to types that
 * depend on the mode, so a mismatched pairing fails with ClassCastException only when invoked. The
 * modes cover link dispatch, onboarding texts, overlay-queue pruning, share-parameter decoding,
 * update-dialog text, reflective instantiation and network-callback unregistration. Side-effect
 * modes return Unit, and the others return the value they build.
 */
package app.ui.span

import android.net.ConnectivityManager
import android.net.Uri
import android.text.SpannableStringBuilder
import app.home.DispatchLambda
import com.norrivia.core.spannable.LinkSpan
import com.norrivia.link.isReferrerInvite2
import com.norrivia.link.appsflyer.ShareParams
import com.norrivia.version.feature.model.VersionInputData
import localize.LocalizerAction
import localize.OnboardingLocalizer
import network.ConnectivityCallback
import onboarding.OnboardingMapper
import onboarding.OnboardingUiState
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import overlay.EntryMatcher
import overlay.OverlayEntry
import overlay.OverlayQueue
import strings.StringResolver
import util.Extensions
import versioning.VersionRepository
import java.util.Locale

class SpanActionLambda(
    val target: Any?,
    val mode: Int,
    val argument: Any?,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                // Only the span's URL reaches the dispatcher.
                val url: String = (argument as LinkSpan).url
                (target as DispatchLambda).invoke(url)
                return Unit
            }
            1 -> {
                val mapper = target as OnboardingMapper
                val localizer = argument as OnboardingLocalizer
                val dynamicLink = mapper.dynamicLink
                if (dynamicLink != null) {
                    dynamicLink.isReferrerInvite2()
                }
                // Every text is looked up by key before the state is built. The constructor slots
                // passed null get no text.
                val notificationsTitle = localizer.localize("label_onboarding_notifications_title")
                val notificationsDescription = localizer.localize("label_onboarding_notifications_description")
                val notificationsActionOk = localizer.localize("label_onboarding_notifications_action_ok")
                val analyticsTitle = localizer.localize("label_onboarding_analytics_title")
                val analyticsDescription = localizer.localize("label_onboarding_analytics_description")
                val analyticsActionPositive = localizer.localize("label_onboarding_analytics_action_positive")
                val analyticsActionNegative = localizer.localize("label_onboarding_analytics_action_negative")
                val startPlayingTitle = localizer.localize("label_onboarding_start_playing_title")
                val startPlayingLoggedInDescription =
                    localizer.localize("label_onboarding_start_playing_logged_in_description")
                val benefits = Extensions.valueIf(true, LocalizerAction(localizer, 2)) as CharSequence?
                return OnboardingUiState(
                    notificationsTitle, notificationsDescription, notificationsActionOk, analyticsTitle,
                    analyticsDescription, analyticsActionPositive, analyticsActionNegative, startPlayingTitle,
                    null, startPlayingLoggedInDescription, null, null, benefits, null
                )
            }
            2 -> {
                val queue = argument as OverlayQueue
                val current = queue.current
                val entry = target as OverlayEntry?
                if (entry != current) {
                    // Pending entries are pruned only when the entry is not the one currently
                    // shown, which leaves the displayed entry alone.
                    val pending = queue.pending
                    val matcher = EntryMatcher(entry, 1)
                    // Every pending item the matcher accepts is removed in place from the queue's
                    // list.
                    pending.removeAll { matcher.invoke(it) as Boolean }
                    val scope = queue.scope
                    // Invalidates the queue's scope, when one exists, so the shortened list is
                    // picked up.
                    scope?.invalidate()
                }
                return Unit
            }
            3 -> {
                // Percent escapes are resolved before building the params, so "a%20b" becomes "a
                // b".
                val strDecode = Uri.decode(argument as String?)
                return ShareParams.UriSchemeShareParams(strDecode)
            }
            4 -> {
                val versionInputData = target as VersionInputData
                val releaseDate = versionInputData.releaseDate
                val formatted: String = if (releaseDate != null) {
                    // Shifts the instant to the device's default zone first, so a late-evening UTC
                    // time can print as the next day.
                    val localTime = releaseDate.withZone(DateTimeZone.getDefault())
                    DateTimeFormat.forPattern("MMM d yyyy").print(localTime) ?: ""
                } else {
                    ""
                }
                // Title-cases the first character of the formatted date
                val strCapitalize = formatted.replaceFirstChar {
                    // Title-cases the first character using the default locale, and leaves it
                    // unchanged if it is not lowercase.
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
                val spannableStringBuilder = SpannableStringBuilder()
                val releaseVersion = versionInputData.version
                // The repository is used only as a StringResolver that formats keyed templates
                // with one value.
                val versionRepository: StringResolver = argument as VersionRepository
                val spannableStringBuilderAppend = spannableStringBuilder.append(
                    versionRepository.format("label_update_dialog_description_version", releaseVersion).toString()
                )
                spannableStringBuilderAppend.append("\n")
                // With a blank or missing date, the text ends after the version line and its
                // newline.
                if (!strCapitalize.isBlank()) {
                    spannableStringBuilderAppend.append(
                        versionRepository.format("label_update_dialog_description_released", strCapitalize).toString()
                    )
                }
                // append returns the same builder, so this is the complete text.
                return spannableStringBuilderAppend
            }
            // Both arguments must be Class instances: a new instance of the builder class in
            // target (argument is the message class it builds).
            5 -> return (target as Class<*>).getDeclaredConstructor().newInstance()
            else -> {
                (target as ConnectivityManager).unregisterNetworkCallback(argument as ConnectivityCallback)
                // Any mode outside 0 to 5 reaches this branch, unregisters the callback, and
                // returns Unit like the other side-effect modes.
                return Unit
            }
        }
    }
}
