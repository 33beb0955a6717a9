/*
 * Lazy factory whose kind chooses what it builds. Kind 0 gives the activity's injection
 * parameters, kind 1 gives its ActivityPlugin (null if resolution throws, with kind 0 supplying
 * the parameters), and any other kind gives the splash preferences store.
 */
package app.home

import android.content.Context

import injection.ParameterFactory

import org.koin.core.parameter.ParametersHolder

import plugin.ActivityPlugin

import storage.PreferenceStores


class LazyProvider(val context: Context, val kind: Int) : Function0<Any?> {

	override fun invoke(): Any? = when (kind) {
		0 -> {
			ParameterFactory.forActivity(context as BaseThemeActivity<*>)
		}
		1 -> {
			val activity = context as BaseThemeActivity<*>
			runCatching {
				activity.dependencyScope().get<ActivityPlugin>(ActivityPlugin::class, null, LazyProvider(activity, 0) as () -> ParametersHolder)
			}.getOrNull()
		}
		else -> {
			PreferenceStores.create(context.applicationContext, "splash_preferences")
		}
	}

}
