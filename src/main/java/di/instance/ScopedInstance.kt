/*
 * Keeps one instance per scope id in a map guarded by this object's lock. getOrCreate rejects a
 * scope whose qualifier differs from the definition's.
 */
package di.instance

import app.utils.InstanceContext
import definition.BeanDefinition

internal class ScopedInstance(
    beanDefinition: BeanDefinition
) : InstanceFactory(beanDefinition) {

    private val instances = hashMapOf<Any?, Any?>()

    override fun createInstance(context: InstanceContext): Any =
        instances[context.scope.id] ?: super.createInstance(context)
            ?: error("Scoped instance not found for ${context.scope.id} in $beanDefinition")

    override fun getOrCreate(context: InstanceContext): Any {
        val scope = context.scope
        if (scope.qualifier != beanDefinition.scopeQualifier) {
            error("Wrong Scope: trying to open instance for ${scope.id} in $beanDefinition")
        }
        return synchronized(this) {
            // createInstance returns the stored value when one exists, so a repeated scope id
            // writes back its existing instance.
            instances[scope.id] = createInstance(context)
            instances[scope.id] ?: error("Scoped instance not found for ${scope.id} in $beanDefinition")
        }
    }

}
