@file:OptIn(InternalSerializationApi::class, SealedSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/*
 * Shared by the hand-written event serializers, in place of library names that are internal to
 * kotlinx.serialization; the work is done by its public API.
 */

val StringSerializer: KSerializer<String> = String.serializer()
val IntSerializer: KSerializer<Int> = Int.serializer()
val BooleanSerializer: KSerializer<Boolean> = Boolean.serializer()
val FloatSerializer: KSerializer<Float> = Float.serializer()
val LongSerializer: KSerializer<Long> = Long.serializer()

/** Thrown for an element index that the descriptor does not hold. */
class UnknownFieldException(index: Int) : SerializationException("An unknown field for index $index")

/**
 * A class descriptor filled element by element with addElement, as the serializers do, and built
 * with buildClassSerialDescriptor on first use; element i takes its descriptor from the
 * serializer's childSerializers()[i].
 */
open class PluginGeneratedSerialDescriptor(
    override val serialName: String,
    private val generatedSerializer: GeneratedSerializer<*>,
    override val elementsCount: Int,
) : SerialDescriptor {
    private val names = ArrayList<String>(elementsCount)
    private val optional = ArrayList<Boolean>(elementsCount)

    fun addElement(name: String, isOptional: Boolean = false) {
        names += name
        optional += isOptional
    }

    private val built by lazy {
        val children = generatedSerializer.childSerializers()
        buildClassSerialDescriptor(serialName) {
            names.forEachIndexed { i, name -> element(name, children[i].descriptor, isOptional = optional[i]) }
        }
    }

    override val kind get() = built.kind
    override fun getElementName(index: Int) = built.getElementName(index)
    override fun getElementIndex(name: String) = built.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = built.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = built.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = built.isElementOptional(index)
    override fun toString() = built.toString()
}

/**
 * serialize() of the event serializers: writes [values], the event's properties in element order,
 * each with the serializer's child serializer for that element.
 */
fun GeneratedSerializer<*>.encodeElements(encoder: Encoder, vararg values: Any?) {
    val children = childSerializers()
    encoder.encodeStructure(descriptor) {
        values.forEachIndexed { i, value ->
            @Suppress("UNCHECKED_CAST")
            encodeSerializableElement(descriptor, i, children[i] as SerializationStrategy<Any?>, value)
        }
    }
}
