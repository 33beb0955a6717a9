/*
 * Builds a new instance on every lookup and keeps no reference to earlier ones.
 */
package di.instance

import app.utils.InstanceContext
import definition.BeanDefinition

internal class FactoryInstance(
    beanDefinition: BeanDefinition
) : InstanceFactory(beanDefinition) {

    override fun getOrCreate(context: InstanceContext): Any {
        return createInstance(context)
    }

}
