package container

import androidx.activity.ComponentActivity
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.createActivityScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** A screen with its own dependency scope, opened on first use and closed when the screen is destroyed. */
interface ContainerHost : AndroidScopeComponent {

    @OptIn(KoinInternalApi::class)
    override val scope: Scope
        get() = (this as ComponentActivity).createActivityScope()

    fun dependencyScope(): Scope = scope
}
