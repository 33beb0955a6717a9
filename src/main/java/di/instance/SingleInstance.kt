/*
 * Holds one lazily created instance shared by every context. getOrCreate creates it under this
 * object's lock on the first call and returns the stored one afterward.
 */
package di.instance

import app.utils.InstanceContext
import definition.BeanDefinition

internal class SingleInstance(
    beanDefinition: BeanDefinition
) : InstanceFactory(beanDefinition) {

    private var instance: Any? = null

    override fun createInstance(context: InstanceContext): Any {
        val instance = this.instance
        return when (instance) {
            null -> super.createInstance(context)
            else -> instance ?: error("Single instance created couldn't return value")
        }
    }

    override fun getOrCreate(context: InstanceContext): Any {
        synchronized(this) {
            // Checking inside the lock lets only the first of several concurrent callers create
            // the instance.
            if (instance == null) {
                instance = createInstance(context)
            }
        }
        return instance ?: error("Single instance created couldn't return value")
    }

}
