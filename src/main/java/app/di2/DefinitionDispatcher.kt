/*
 * Builds dependency objects for a Koin-style scope and also runs coroutine-context fold steps,
 * choosing the work by the id fixed at construction. Definition branches take a KoinScope and
 * DefinitionParameters, pull collaborators through scope.get, and return a new instance. Several
 * branches construct types that other branches request, so the link, deep-link and UTM objects
 * form a chain that ends in DeepLinkHandler. Fold branches take an accumulator and a
 * CoroutineContext.Element and return the next accumulator, the shape CoroutineContext.fold
 * expects. Apart from id nothing is stored, and the caller must pair each id with arguments of the
 * types that branch casts to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di2

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.E_2
import androidx.lifecycle.M_2
import androidx.lifecycle.p_2
import api.ApiClient
import appconfig.AppConfigProvider
import appcontext.MissingApplicationException
import cache.InMemoryCache
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.norrivia.link.DynamicLinkManager
import com.norrivia.link.appsflyer.AppsFlyerDeepLinkMapper
import com.norrivia.link.appsflyer.AppsFlyerInitializer
import com.norrivia.link.utm.UtmParamsRepository
import com.norrivia.link.utm.UtmPreferencesManager
import com.norrivia.version.feature.model.VersionArgsData
import coroutines.CoroutineScopes
import coroutines.ThreadLocalElement
import datastore.PreferenceStore
import deeplink.AppsFlyerRestManager
import deeplink.DeepLinkStore
import injection.InjectedParameterException
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import linkconfig.ConfigProvider
import app.network.LinkDataSource
import app.link.DeepLinkHandler
import linksetup.LinkConfig
import linksetup.LinkDefaults
import linksetup.LinkSettings
import localization.LocalizationManager
import location.LocationClientWrapper
import app.config2.NavigationRouter
import parameter.DefinitionParameters
import app.prefs2.DataStoreHolder
import reflect.ClassNames
import app.ui.theme.ResourceProvider
import scope.KoinScope
import storage.GsonStorage
import store.StoreProvider
import storeconfig.AppStoreConfig
import storeinfo.AppStoreInfoProvider
import transition.FragmentAnimations
import utmgroup.UtmRepositoryGroup
import vendor.VendorInfoProvider
import app.version3.VersionDialogFragment
import app.version3.VersionPresenter
import versiondata.VersionRepository

/**
 * Koin definition lambdas and coroutine context folds, selected by [id].
 */
class DefinitionDispatcher(val id: Int) : (Any?, Any?) -> Any? {

    /**
     * Both arguments arrive untyped and every branch casts them first, so a mismatched pair for
     * the id fails with ClassCastException before anything is built or returned.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Ids 0, 1 and 4 to 21 act as definitions taking (scope, parameters). Ids 2, 3, 22 to 25,
        // 27, 28 and the fallback act as fold steps taking (accumulator, element), and id 26 fills
        // in fragment animations.
        when (id) {
            0 -> {
                val scope = first as KoinScope
                second as DefinitionParameters
                // Every lookup here uses the three-argument get with no qualifier and no
                // parameters, then casts the result to the requested type.
                val context = scope.get(Context::class, null, null) as Context
                return VendorInfoProvider(context)
            }
            1 -> {
                val scope = first as KoinScope
                second as DefinitionParameters
                val context = scope.get(Context::class, null, null) as Context
                val appStoreConfig = scope.get(AppStoreConfig::class, null, null) as AppStoreConfig
                val vendorInfoProvider = scope.get(VendorInfoProvider::class, null, null) as VendorInfoProvider
                val configProvider = scope.get(AppConfigProvider::class, null, null) as AppConfigProvider
                return AppStoreInfoProvider()
            }
            2 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                // Builds a comma-separated listing: folding elements A then B from an empty string
                // gives "A" after the first step and "A, B" after the second, since only the first
                // element skips the separator.
                return if (acc.length == 0) element.toString() else "$acc, $element"
            }
            3 -> {
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                // Adds the element while keeping the continuation interceptor last in the context
                val removed = acc.minusKey(element.key)
                // When the accumulator held nothing besides this element's key, the element alone
                // is the result, with no CombinedContext wrapper.
                if (removed === EmptyCoroutineContext) {
                    return element
                }
                val interceptor = removed[ContinuationInterceptor]
                // With no interceptor present, the element is simply appended on the right of what
                // remains.
                if (interceptor == null) {
                    return CombinedContext(removed, element)
                }
                // Worked case: acc = [Job, Dispatcher], element = Name. removed stays [Job,
                // Dispatcher], interceptor is Dispatcher and left is [Job], so the result is
                // ((Job, Name), Dispatcher). Re-adding an existing key drops the old element and
                // places the new one just before the interceptor.
                val left = removed.minusKey(ContinuationInterceptor)
                return if (left === EmptyCoroutineContext) {
                    // If the interceptor was all that remained, the result is the element followed
                    // by the interceptor.
                    CombinedContext(element, interceptor)
                } else {
                    CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
            4 -> {
                val scope = first as KoinScope
                val params = second as DefinitionParameters
                val fragmentClass = VersionDialogFragment::class
                val values = params.values
                // Parameter #0 must be present. An empty parameter list throws
                // InjectedParameterException naming the parameters and the fully qualified
                // fragment class.
                if (values.size <= 0) {
                    throw InjectedParameterException(
                        "Can't get injected parameter #0 from " + params + " for type '" +
                            ClassNames.fullName(fragmentClass) + "'"
                    )
                }
                // The first parameter must be the VersionDialogFragment itself, and the nullable
                // Bundle read from its f supplies the presenter input.
                val arguments: Bundle? = (values[0] as VersionDialogFragment).f
                if (arguments != null) {
                    // A null Bundle and a missing "args_data" entry both fall through to the
                    // IllegalStateException below. An entry of another Parcelable type fails the
                    // cast instead.
                    val parcelable = arguments.getParcelable<Parcelable>("args_data")
                    if (parcelable != null) {
                        val data = parcelable as VersionArgsData
                        val versionRepository = scope.get(VersionRepository::class, null, null) as VersionRepository
                        val navigationRouter = scope.get(NavigationRouter::class, null, null) as NavigationRouter
                        val storeProvider = scope.get(StoreProvider::class, null, null) as StoreProvider
                        return VersionPresenter(data, versionRepository, navigationRouter, storeProvider)
                    }
                }
                throw IllegalStateException("Fragment args missing.")
            }
            5 -> {
                val scope = first as KoinScope
                second as DefinitionParameters
                val localizationManager = scope.get(LocalizationManager::class, null, null) as LocalizationManager
                val resourceProvider = scope.get(ResourceProvider::class, null, null) as ResourceProvider
                return VersionRepository(localizationManager, resourceProvider)
            }
            6 -> {
                val scope = first as KoinScope
                second as DefinitionParameters
                // Any exception from resolving Application, not only a missing definition, is
                // replaced by MissingApplicationException with the setup hint and code 2, and the
                // original exception is not passed on.
                val application = try {
                    scope.get(Application::class, null, null) as Application
                } catch (e: Exception) {
                    throw MissingApplicationException(
                        "Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.",
                        2
                    )
                }
                // Reads the delegated property with the Application as receiver and the first
                // entry of DataStoreHolder.properties as its metadata, then casts the result to
                // PreferenceStore.
                return DataStoreHolder.dataStoreDelegate.getValue(
                    application,
                    DataStoreHolder.properties[0]
                ) as PreferenceStore
            }
            7 -> {
                val scope = first as KoinScope
                second as DefinitionParameters
                val context = scope.get(Context::class, null, null) as Context
                val locationClient = LocationClientWrapper(0)
                LocationServices.getFusedLocationProviderClient(context)
                return locationClient
            }
            8 -> {
                val scope = first as KoinScope
                second as DefinitionParameters
                val context = scope.get(Context::class, null, null) as Context
                val gson = scope.get(Gson::class, null, null) as Gson
                return GsonStorage(0)
            }
            9 -> {
                first as KoinScope
                second as DefinitionParameters
                val cache = InMemoryCache(0)
                HashMap<Any?, Any?>()
                return cache
            }
            10 -> {
                first as KoinScope
                second as DefinitionParameters
                // LinkConfig takes nothing from the scope; ids 17 and 18 request it.
                return LinkConfig()
            }
            11 -> {
                first as KoinScope
                second as DefinitionParameters
                // LinkSettings takes nothing from the scope; id 12 requests it for its coroutine
                // context.
                return LinkSettings()
            }
            12 -> {
                val scope = first as KoinScope
                second as DefinitionParameters
                val lifecycleScope: p_2 = M_2.e(E_2.i)
                val settings = scope.get(LinkSettings::class, null, null) as LinkSettings
                // Elements on the right of each plus replace same-key elements on the left, so the
                // supervisor and then the exception handler override any matching element carried
                // by b or by settings.coroutineContext.
                return CoroutineScopes.create(
                    lifecycleScope.b + settings.coroutineContext + CoroutineScopes.supervisor() +
                        LinkDefaults.exceptionHandler
                )
            }
            13 -> {
                first as KoinScope
                second as DefinitionParameters
                val repositories = emptyArray<UtmParamsRepository>()
                // The group is created over an empty array, so it starts with no
                // UtmParamsRepository entries.
                return UtmRepositoryGroup(repositories)
            }
            14 -> {
                val scope = first as KoinScope
                second as DefinitionParameters
                return DynamicLinkManager(
                    scope.get(Context::class, null, null) as Context,
                    scope.get(Gson::class, null, null) as Gson
                )
            }
            15 -> {
                first as KoinScope
                second as DefinitionParameters
                return DeepLinkStore()
            }
            16 -> {
                val scope = first as KoinScope
                second as DefinitionParameters
                // The DeepLinkStore requested here is a type that id 15 constructs with no
                // arguments.
                val linkDataSource = scope.get(LinkDataSource::class, null, null) as LinkDataSource
                val deepLinkStore = scope.get(DeepLinkStore::class, null, null) as DeepLinkStore
                val gson = scope.get(Gson::class, null, null) as Gson
                return AppsFlyerRestManager(linkDataSource, deepLinkStore, gson)
            }
            17 -> {
                val scope = first as KoinScope
                second as DefinitionParameters
                val context = scope.get(Context::class, null, null) as Context
                val linkConfig = scope.get(LinkConfig::class, null, null) as LinkConfig
                val configProvider = scope.get(ConfigProvider::class, null, null) as ConfigProvider
                val restManager = scope.get(AppsFlyerRestManager::class, null, null) as AppsFlyerRestManager
                val deepLinkStore = scope.get(DeepLinkStore::class, null, null) as DeepLinkStore
                val deepLinkMapper = scope.get(AppsFlyerDeepLinkMapper::class, null, null) as AppsFlyerDeepLinkMapper
                val utmParamsRepository = scope.get(UtmParamsRepository::class, null, null) as UtmParamsRepository
                val dynamicLinkManager = scope.get(DynamicLinkManager::class, null, null) as DynamicLinkManager
                // Six of these dependencies are types this class also builds: LinkConfig (10),
                // AppsFlyerRestManager (16), DeepLinkStore (15), AppsFlyerDeepLinkMapper (19),
                // UtmParamsRepository (21) and DynamicLinkManager (14). Context and ConfigProvider
                // are not built here.
                return DeepLinkHandler(
                    context,
                    linkConfig,
                    configProvider,
                    restManager,
                    deepLinkStore,
                    deepLinkMapper,
                    utmParamsRepository,
                    dynamicLinkManager
                )
            }
            18 -> {
                val scope = first as KoinScope
                second as DefinitionParameters
                val context = scope.get(Context::class, null, null) as Context
                val linkConfig = scope.get(LinkConfig::class, null, null) as LinkConfig
                val localizationManager = scope.get(LocalizationManager::class, null, null) as LocalizationManager
                val gson = scope.get(Gson::class, null, null) as Gson
                val configProvider = scope.get(ConfigProvider::class, null, null) as ConfigProvider
                return AppsFlyerInitializer(context, linkConfig, localizationManager, gson, configProvider)
            }
            19 -> {
                val scope = first as KoinScope
                second as DefinitionParameters
                val context = scope.get(Context::class, null, null) as Context
                val gson = scope.get(Gson::class, null, null) as Gson
                val restManager = scope.get(AppsFlyerRestManager::class, null, null) as AppsFlyerRestManager
                // The mapper needs an AppsFlyerRestManager, and when that comes through id 16 it
                // in turn needs LinkDataSource, DeepLinkStore and Gson.
                return AppsFlyerDeepLinkMapper(context, gson, restManager)
            }
            20 -> {
                val scope = first as KoinScope
                second as DefinitionParameters
                return UtmPreferencesManager(
                    scope.get(Context::class, null, null) as Context,
                    scope.get(Gson::class, null, null) as Gson
                )
            }
            21 -> {
                val scope = first as KoinScope
                second as DefinitionParameters
                val manager = scope.get(UtmPreferencesManager::class, null, null) as UtmPreferencesManager
                // The repository wraps the UtmPreferencesManager type that id 20 builds from
                // Context and Gson.
                return UtmParamsRepository(manager)
            }
            22 -> {
                val acc = first as Boolean
                second as CoroutineContext.Element
                // The element is only type-checked and the accumulator passes through unchanged,
                // so a fold ends with its initial Boolean.
                return acc
            }
            // Re-adds each element with plus, rebuilding a context element by element; each plus
            // replaces any earlier element with the same key.
            23 -> return (first as CoroutineContext) + (second as CoroutineContext.Element)
            // Same operation as id 23, under a separate id.
            24 -> return (first as CoroutineContext) + (second as CoroutineContext.Element)
            25 -> {
                val count = first as Int
                second as CoroutineContext.Element
                // Starting the fold at 0 gives the number of elements, for example 3 for a context
                // holding a Job, a name and a dispatcher.
                return count + 1
            }
            26 -> {
                val modifier = first as FragmentAnimations
                second as androidx.fragment.app.a_2
                // Assigns the fixed values below: popExitAnim reuses the exitAnim value and
                // popEnterAnim is 0. The second argument is only type-checked.
                modifier.enterAnim = 2130772003
                modifier.exitAnim = 2130772004
                modifier.popEnterAnim = 0
                modifier.popExitAnim = 2130772004
                return Unit
            }
            27 -> {
                // Counts thread-local elements; a zero count yields the element itself
                val element = second as CoroutineContext.Element
                if (element is ThreadLocalElement) {
                    // Trace from an initial 0: the first ThreadLocalElement returns the element
                    // itself. The next one sees a non-Int accumulator, defaults to 1 and returns
                    // 2, then 3 and so on. The result is therefore 0 for none, the element for
                    // exactly one, and a count for two or more.
                    val count = (first as? Int) ?: 1
                    return if (count == 0) element else count + 1
                }
                // Elements that are not ThreadLocalElement leave the accumulator as it is.
                return first
            }
            28 -> {
                // Keeps the first thread-local element found
                val found = first as ThreadLocalElement?
                val element = second as CoroutineContext.Element
                // The fold starts from null. Once found is non-null it is returned for every later
                // element, and until then non-thread-local elements keep the result null.
                return found ?: (element as? ThreadLocalElement)
            }
            else -> {
                // Every id outside 0 to 28, including negative ones, lands here. The element is
                // only type-checked and the ApiClient accumulator is returned unchanged.
                val state = first as ApiClient
                second as CoroutineContext.Element
                return state
            }
        }
    }
}
