/*
 * Provides the initializers for HomeViewModel's lazies. Each instance carries a fixed index that
 * selects one service type. On invoke, it fetches the current container, casts its instance to
 * Injector and resolves that type from the root scope. Because the lookup happens inside invoke,
 * nothing is resolved until a lazy is first read.
 */
package app.home

import app.account.AccountStateTracker
import app.account.AccountStatusSource
import app.auth.AuthService
import app.balance.BalanceChecker
import app.component.InjectionAware
import app.coupons.MyCouponsSource
import app.di.ContainerRegistry
import app.events.EventProvider
import app.events.EventStore
import app.facade.HomeFacade
import app.injection.Injector
import app.injection.resolve
import app.injection.rootScope
import app.mws.MwsService
import app.geolocs.GeoLocsPopupProvider
import app.state.SubjectPair
import app.state.ViewState
import app.version2.VersionCheckDependencies
import app.subscription.UserSubscriptionFacade
import app.superstake.SuperStakeService
import kotlin.jvm.internal.Lambda

/**
 * The index is fixed at construction; HomeViewModel builds instances with 0 and 1. The Lambda base
 * with arity 0 and Function0 make an instance usable wherever a no-argument function is expected,
 * such as lazy.
 */
class LazyServiceResolver(
    qualifier: InjectionAware?,
    @JvmField val index: Int,
) : Lambda<Any>(0), Function0<Any> {
    /**
     * The current container is fetched on every call, so whichever container is current at first
     * read supplies the service. Any index outside 0 to 14 falls back to HomeFacade, the same as 7.
     */
    override fun invoke(): Any = when (index) {
        // Each branch casts the container instance to Injector, so a container that holds another
        // type throws ClassCastException on the first read of the lazy. The exception propagates
        // out of invoke.
        0 -> (ContainerRegistry.current().instance as Injector).rootScope.resolve(EventProvider::class, null, null)
        1 -> (ContainerRegistry.current().instance as Injector).rootScope.resolve(AccountStatusSource::class, null, null)
        2 -> (ContainerRegistry.current().instance as Injector).rootScope.resolve(AuthService::class, null, null)
        3 -> (ContainerRegistry.current().instance as Injector).rootScope.resolve(BalanceChecker::class, null, null)
        4 -> (ContainerRegistry.current().instance as Injector).rootScope.resolve(UserSubscriptionFacade::class, null, null)
        5 -> (ContainerRegistry.current().instance as Injector).rootScope.resolve(MwsService::class, null, null)
        6 -> (ContainerRegistry.current().instance as Injector).rootScope.resolve(SuperStakeService::class, null, null)
        // Index 7 and the else branch resolve the same type, so an index of 15 or -1 also returns
        // HomeFacade.
        7 -> (ContainerRegistry.current().instance as Injector).rootScope.resolve(HomeFacade::class, null, null)
        8 -> (ContainerRegistry.current().instance as Injector).rootScope.resolve(MyCouponsSource::class, null, null)
        9 -> (ContainerRegistry.current().instance as Injector).rootScope.resolve(ViewState::class, null, null)
        10 -> (ContainerRegistry.current().instance as Injector).rootScope.resolve(EventStore::class, null, null)
        11 -> (ContainerRegistry.current().instance as Injector).rootScope.resolve(AccountStateTracker::class, null, null)
        12 -> (ContainerRegistry.current().instance as Injector).rootScope.resolve(VersionCheckDependencies::class, null, null)
        13 -> (ContainerRegistry.current().instance as Injector).rootScope.resolve(SubjectPair::class, null, null)
        // Index 14 is the highest index with its own service type.
        14 -> (ContainerRegistry.current().instance as Injector).rootScope.resolve(GeoLocsPopupProvider::class, null, null)
        else -> (ContainerRegistry.current().instance as Injector).rootScope.resolve(HomeFacade::class, null, null)
    }
}
