package app.link

import A4.ErrorConsumer
import C6.ResourceConfigProvider
import H9.Loggers
import I5.LinkConfig
import R1.SuccessConsumer
import T4.CompleteAction
import android.content.Context
import c6.AppConfig
import c6.ConfigProvider
import com.norrivia.link.DynamicLinkManager
import com.norrivia.link.appsflyer.AppsFlyerDeepLinkMapper
import com.norrivia.link.utm.UtmParamsRepository
import d6.AppsFlyerRestManager
import d6.DeepLinkStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.SingleSubject
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import n5.BaseInteractor
import app.dispatch2.DispatchHolder
import app.dispatch2.FailureConsumer

class DeepLinkHandler(
  val context: Context,
  val rxSchedulers: LinkConfig,
  val configProvider: ConfigProvider,
  val restManager: AppsFlyerRestManager,
  val interceptor: DeepLinkStore,
  val appsFlyerLinkParseManager: AppsFlyerDeepLinkMapper,
  val utmParamsInteractor: UtmParamsRepository,
  val dynamicLinkManager: DynamicLinkManager
) : BaseInteractor(
  
) 

{
    /**
     * This is set when a link subscription is disposed before anything arrived, and consumed by
     * the next k().
     */
    val pending = AtomicBoolean(false)

    /**
     * A SingleSubject delivers one value or error, and later subscribers receive that same result.
     */
    val linkSubject = SingleSubject.create<Any>()

    var resultSubject = SingleSubject.create<Any>()

  override fun k() {
    super.k()
    val string = (configProvider as ResourceConfigProvider).context.getString(2131886114)
    val config = AppConfig(string)

    // Config errors go to the logger, not the caller, and the link observation below runs
    // regardless.
    Observable.just(config)
      .singleOrError()
      .subscribeOn(rxSchedulers.background)
      .doOnSuccess(DispatchHolder(24, interceptor))
      .flatMapCompletable(ConfigMapper(restManager, 0))
      .subscribeOn(rxSchedulers.background)
      .subscribe(CompleteAction(1), ErrorConsumer(Loggers.DEFAULT, 3))
      .let(compositeDisposable::add)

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

    compositeDisposable.add(
      linkSubject
      .subscribeOn(rxSchedulers.background)
      .observeOn(rxSchedulers.background)
      .doOnDispose(JsEventTask(received, 0, this))
      .subscribe(SuccessConsumer(received, 10, this), FailureConsumer(26, received))
    )
  }
}
