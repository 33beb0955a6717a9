package app.ui.fragment

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.android.ext.android.getKoin
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.core.scope.Scope

/** A fragment with its own dependency scope, opened on first use and closed when the fragment is destroyed. */
abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    val koinScope: Scope by lazy {
        getKoin().getOrCreateScope(getScopeId(), getScopeName(), this).also { scope ->
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) = scope.close()
            })
        }
    }

    fun getScope(): Scope = koinScope
}
