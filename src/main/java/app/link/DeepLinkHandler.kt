package app.link

import C6.ResourceConfigProvider
import I5.LinkConfig
import android.content.Context
import android.util.Log
import app.invite.EmptyInviteLink
import app.invite.InviteLinkData
import app.invite.InviteLinkResult
import app.link.result.DynamicLinkSuccess
import app.link.result.ResolvedDynamicLink
import c6.AppConfig
import c6.ConfigProvider
import com.norrivia.link.DynamicLinkManager
import com.norrivia.link.appsflyer.AppsFlyerDeepLinkMapper
import com.norrivia.link.utm.Interactor
import com.norrivia.link.utm.UtmParamsRepository
import d6.AppsFlyerRestManager
import d6.DeepLinkStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

class DeepLinkHandler(
  val context: Context,
  val rxSchedulers: LinkConfig,
  val configProvider: ConfigProvider,
  val restManager: AppsFlyerRestManager,
  val interceptor: DeepLinkStore,
  val appsFlyerLinkParseManager: AppsFlyerDeepLinkMapper,
  val utmParamsInteractor: UtmParamsRepository,
  val dynamicLinkManager: DynamicLinkManager
) : Interactor(), SplashDynamicLinkHandler {
    /**
     * This is set when a link subscription is disposed before anything arrived, and consumed by
     * the next start().
     */
    val pending = AtomicBoolean(false)

    /**
     * A SingleSubject delivers one value or error, and later subscribers receive that same result.
     * The AppsFlyer conversion listener puts its conversion data (or failure) here.
     */
    val linkSubject = SingleSubject.create<Any>()

    var resultSubject = SingleSubject.create<Any>()

    init {
      observeDeepLinks()
    }

  override fun start() {
    super.start()
    val string = (configProvider as ResourceConfigProvider).context.getString(2131886114)
    val config = AppConfig(string)

    // Config errors go to the logger, not the caller, and the link observation below runs
    // regardless.
    Observable.just(config)
      .singleOrError()
      .subscribeOn(rxSchedulers.background)
      .doOnSuccess { interceptor.config = it }
      .flatMapCompletable { ConfigMapper(restManager, 0).apply(it) as Completable }
      .subscribeOn(rxSchedulers.background)
      .subscribe({}, { Log.w(TAG, "AppsFlyer OneLink API setup failed", it) })
      .let(disposables::add)

    // Deep links requested before this start are observed now
    if (pending.getAndSet(false)) {
      // getAndSet clears the flag, so one disposal causes at most one resubscription.
      observeDeepLinks()
    }
  }


  fun observeDeepLinks() {
    // The consumers receive this flag, and the dispose action reads it; if it is still false then,
    // pending is raised.
    val received = Ref.BooleanRef()

    disposables.add(
      linkSubject
      .subscribeOn(rxSchedulers.background)
      .observeOn(rxSchedulers.background)
      .doOnDispose(JsEventTask(received, 0, this))
      .subscribe({
        received.element = true
        onConversionData(it as Map<*, *>)
      }, {
        received.element = true
        resultSubject.onError(it)
      })
    )
  }

  /** Conversion data becomes the app's link: it is kept, its UTM values saved, and passed on. */
  private fun onConversionData(data: Map<*, *>) {
    val link = appsFlyerLinkParseManager.fromConversionData(data)
    dynamicLinkManager.persistDynamicLink(link)
    link?.utmParams?.let(utmParamsInteractor::saveUtmParams)
    resultSubject.onSuccess(DynamicLinkSuccess(ResolvedDynamicLink(link)))
  }

  /** The resolved link; none when AppsFlyer fails or gives nothing within the wait. */
  override fun getInviteLink(country: Any?): Single<InviteLinkResult> =
    resultSubject
      .map { result ->
        val link = (result as DynamicLinkSuccess).link.dynamicLink
        InviteLinkResult(if (link != null) InviteLinkData(link) else EmptyInviteLink(0))
      }
      .timeout(LINK_WAIT_SECONDS, TimeUnit.SECONDS)
      .onErrorReturnItem(InviteLinkResult(EmptyInviteLink(0)))

  companion object {
    private const val TAG = "DeepLinkHandler"
    private const val LINK_WAIT_SECONDS = 5L
  }
}
