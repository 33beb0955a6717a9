package com.norrivia.link.utm

import app.home.LazyServiceResolver
import subjects.BehaviorSubject
import app.utils.ActivityRegistry
import registry.RegistryProvider
import registries.ActivityRegistries
import disposables.CompositeDisposable
import com.norrivia.core.link.UtmParams
import kotlin.LazyThreadSafetyMode

class UtmParamsRepository(private val preferencesManager: UtmPreferencesManager) : RegistryProvider {

    private var disposables = CompositeDisposable(0)
    private val resolvedService by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceResolver(7, this))
    private val subject = BehaviorSubject.create<UtmParams>()

    /**
     * Seeds the subject with saved params so new subscribers get them at once; with none saved,
     * subscribers get nothing until the next onNext.
     */
    init {
        preferencesManager.utmParams?.also {
            subject.onNext(it)
        }
    }

    override fun getRegistry(): ActivityRegistry = ActivityRegistries.current()
}
