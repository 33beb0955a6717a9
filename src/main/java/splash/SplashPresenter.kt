/*
 * Runs the splash screen: on view creation it picks a logo attribute from the configured product
 * and country. On init it combines config, user, loading state, status, an invite link and a
 * 1.5-second timer into one stream, maps each value to a UI state and hands it to
 * navigateToNextScreen. geoHandlingCallback and onStartLoading feed outside events in, the geo
 * flag by a field and loading changes through stateSubject. The last UI state is kept so init
 * never wires the stream twice and resume can log the onboarding visit again.
 */
package splash

import app.analytics.EventLogger
import app.base.BaseViewModel
import app.invite.EmptyInviteLink
import app.invite.InviteLinkData
import app.invite.InviteLinkResult
import app.link.SplashDynamicLinkHandler
import app.mapper.SplashMapper
import app.navigation.openScreen
import app.state.SplashConfigProvider
import app.state.SplashUserProvider
import app.rx.subscribeSafely
import app.startup.SplashLocalSource
import app.status.SplashStatusInteractor
import app.analytics.AnalyticsTracker
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.activity.link.model.LinkHandlingActivityArgsData
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.activity.splash.model.SplashData
import com.norrivia.activity.splash.model.SplashLoadingState
import com.norrivia.activity.splash.model.SplashLogoUiState
import com.norrivia.activity.splash.model.SplashUiStateWrapper
import com.norrivia.analytics.prefs.AnalyticsPreferenceManager
import com.norrivia.core.model.AppType
import com.norrivia.core.model.CountryType
import com.norrivia.link.DynamicLink
import com.norrivia.link.DynamicLinkManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.inject

class SplashPresenter(
    private val mapper: SplashMapper,
    private val splashUserProvider: SplashUserProvider,
    private val splashConfigProvider: SplashConfigProvider,
    val analyticsEventLogger: EventLogger,
    private val splashLocalSource: SplashLocalSource,
    val analyticsPreferenceManager: AnalyticsPreferenceManager,
    private val screenVisitAnalyticsLogger: AnalyticsTracker,
    private val dynamicLinkHandler: SplashDynamicLinkHandler?,
    private val dynamicLinkManager: DynamicLinkManager?,
    private val externalScope: CoroutineScope
) : BaseViewModel(), SplashPresenterContract {

    /**
     * The cast runs on every access and throws if the attached view is not a SplashView.
     */
    private val splashView get() = view as SplashView

    /**
     * Overwritten by every combined SplashData; navigateToHome reads its deep-link data.
     */
    private var dynamicLink: DynamicLink? = null

    /**
     * Read inside the combiner, so a change only reaches the UI state when some source emits
     * again.
     */
    private var geoBlocked: Boolean = false

    /**
     * Stays null until the first UI state arrives; init checks it to avoid a second subscription.
     */
    private var uiState: SplashUiStateWrapper? = null

    /**
     * Created with no initial value, so combineLatest emits nothing until onStartLoading has
     * pushed at least one state.
     */
    private val stateSubject = BehaviorSubject.create<SplashLoadingState>()

    private val splashStatusInteractor: SplashStatusInteractor by inject()

    override fun onViewCreated() {
        super.onViewCreated()

        val appType = splashConfigProvider.appType
        val countryType = splashConfigProvider.countryType
        // Theme attribute of the logo drawable for the current product and country
        val logoAttr = when (appType) {
            // Social is tested before Napoleon, so a country matching both gets the social logo.
            AppType.SPORT -> when {
                countryType.isSocial() -> 2130904262
                countryType.isNapoleon() -> 2130904252
                else -> 2130904258
            }
            // Here exact enum values are matched rather than country predicates.
            AppType.GAMES -> when (countryType) {
                CountryType.NAPOLEON_DICE -> 2130904249
                CountryType.NAPOLEON -> 2130904247
                else -> 2130904255
            }
        }

        splashView.showSplashLogo(SplashLogoUiState(logoAttr))
    }

    override fun init() {
        super.init()

        // A later init call on the same presenter skips wiring once a UI state exists.
        if (uiState == null) {
            val configObservable = splashConfigProvider.observeConfig().distinctUntilChanged()
            val userObservable = splashUserProvider.observeUser().distinctUntilChanged()
            val loadingStateObservable = stateSubject.distinctUntilChanged()
            val statusObservable = splashStatusInteractor.observeStatus()

            val lastInviteLink = dynamicLinkManager?.lastInviteLink
            // Precedence: a link already held by the manager, then a lookup per selected country,
            // then an empty link.
            val inviteLinkObservable: Observable<InviteLinkResult> = if (lastInviteLink != null) {
                Observable.just(InviteLinkResult(InviteLinkData(lastInviteLink)))
            } else if (dynamicLinkHandler != null) {
                // switchMapSingle drops a pending lookup when the selected country changes again.
                splashLocalSource.observeSelectedCountry()
                    .switchMapSingle { country -> dynamicLinkHandler.getInviteLink(country) }
            } else {
                Observable.just(InviteLinkResult(EmptyInviteLink(0)))
            }

            // Minimum time the splash screen stays visible
            val timer = Observable.timer(1500L, TimeUnit.MILLISECONDS, Schedulers.io())

            // combineLatest waits for a value from all six sources, so the first UI state comes
            // after at least 1500 ms and after the slowest source; the timer emits once and its
            // value is ignored.
            val uiStateObservable = Observable.combineLatest(
                configObservable,
                userObservable,
                loadingStateObservable,
                statusObservable,
                inviteLinkObservable,
                timer
            ) { config, user, loadingState, status, inviteLink, _ ->
                SplashData(config, user, loadingState, status, inviteLink, geoBlocked)
            }
                .doOnNext { data -> dynamicLink = data.dynamicLink }
                .observeOn(Schedulers.io())
                .map(mapper::mapToUiState)
                .distinctUntilChanged()

            subscribeSafely(uiStateObservable, ::navigateToNextScreen)
        }
    }

    override fun start() {}

    override fun pause() {}

    override fun stop() {}

    /**
     * Only the blocked case shows an error; passing false just clears the flag.
     */
    override fun geoHandlingCallback(isGeoBlocked: Boolean) {
        geoBlocked = isGeoBlocked
        if (isGeoBlocked) {
            splashView.showError(mapper.transform("label_geoblocking_error"))
        }
    }

    /**
     * Both branches push a state with a null first field and differ only in the loading flag.
     */
    override fun onStartLoading(isLoading: Boolean) {
        if (isLoading) {
            stateSubject.onNext(SplashLoadingState(null, true))
        } else {
            stateSubject.onNext(SplashLoadingState(null, false))
        }
    }

    fun navigateToHome() {
        splashConfigProvider.countryType.isSocial()
        // This static flag is set before the geo check, so it is set even when nothing is opened.
        LinkHandlingActivity.mainScreenReady = true

        // When geo-blocked no screen is opened and the error shown by geoHandlingCallback stays.
        if (!geoBlocked) {
            val deepLinkData = dynamicLink?.deepLinkData
            if (deepLinkData != null) {
                splashView.openScreen(
                    CommonActivityScreenType.LINK_HANDLING,
                    LinkHandlingActivityArgsData(deepLinkData)
                )
            } else {
                splashView.openMainScreen()
            }
        }
    }

    /**
     * Priority: explicit screen, then error, then onboarding unless geo-blocked, then home; a
     * state carrying both an error and onboarding data shows only the error.
     */
    fun navigateToNextScreen(uiState: SplashUiStateWrapper) {
        this.uiState = uiState

        val screenData = uiState.screenData
        val errorMessage = uiState.errorMessage
        val onboardingUiState = uiState.onboardingUiState

        if (screenData != null) {
            splashView.openScreen(screenData.screenType, screenData.argsData)
        } else if (errorMessage != null) {
            splashView.showError(errorMessage)
        } else if (onboardingUiState != null && !geoBlocked) {
            screenVisitAnalyticsLogger.trackScreenVisit("onboarding")
            splashView.showOnboarding(onboardingUiState)
        } else {
            navigateToHome()
        }
    }

    override fun resume() {
        super.resume()

        // The onboarding visit is tracked again on each resume while the stored state holds
        // onboarding data, on top of the tracking when onboarding is first shown.
        if (uiState?.onboardingUiState != null) {
            screenVisitAnalyticsLogger.trackScreenVisit("onboarding")
        }
    }
}
