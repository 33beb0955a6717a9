/*
 * Collects dependency definitions for a container: factories are indexed under string keys,
 * singletons are kept in their own set, scope qualifiers are recorded, and child modules are
 * listed. Each module gets a fresh random UUID, and equality and hashing use only that UUID.
 */
package koin.module

import app.keys.TypeKey
import di.dsl.ScopeDsl
import di.instance.InstanceFactory
import di.instance.SingleInstance
import di.keys.indexKey
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.UUID

class Module(val isRoot: Boolean) {

    internal val uuid = UUID.randomUUID().toString()
    /**
     * A set, so adding the same singleton factory twice keeps one entry.
     */
    internal val singleFactories: MutableSet<SingleInstance<*>> = HashSet()
    /**
     * A later factory under the same key replaces the earlier one without notice.
     */
    internal val mappings: MutableMap<String, InstanceFactory<*>> = HashMap()
    internal val scopes: MutableSet<TypeKey> = HashSet()
    internal val includedModules: MutableList<Module> = ArrayList()

    fun include(vararg module: Module) {
        includedModules.addAll(module)
    }

    fun declareFactory(instanceFactory: InstanceFactory<*>) {
        val definition = instanceFactory.beanDefinition
        // The qualifier slot is null, so two factories with the same primary type and scope
        // qualifier map to one key.
        val key: String = indexKey(definition.primaryType, null, definition.scopeQualifier)
        indexFactory(key, instanceFactory)
    }

    fun addSingleton(instanceFactory: SingleInstance<*>) {
        singleFactories.add(instanceFactory)
    }

    fun indexFactory(mapping: String, factory: InstanceFactory<*>) {
        mappings[mapping] = factory
    }

    /**
     * The block runs first with a ScopeDsl bound to this module, so its declarations land in this
     * module's maps before the qualifier is recorded.
     */
    fun scope(qualifier: TypeKey, scopeSet: ScopeDsl.() -> Unit) {
        scopeSet(ScopeDsl(qualifier, this))
        scopes.add(qualifier)
    }

    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else {
            // The classes must match exactly, so an instance of a subclass is never equal to a
            // Module.
            if (other == null || Module::class.java != other::class.java) false
            else {
                other as Module
                if (uuid == other.uuid) true else false
            }
        }

    override fun hashCode(): Int = uuid.hashCode()

}
