/*
 * Holds one analytics event with three enum-typed properties followed by seven string properties,
 * as an immutable value extending ModelBase. The secondary constructor checks a ten-bit mask of
 * which properties were read. The companion keeps two ten-entry serializer arrays indexed in the
 * same order as the constructor parameters.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaContentType
import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaManipulationType
import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaPosition
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer

internal data class MultimediaContainerManipulation(
    val contentType: MultimediaContentType?,
    val manipulationType: MultimediaManipulationType?,
    val position: MultimediaPosition?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {

    // Deserialization constructor: every one of the ten fields must have been read
    constructor(
        seen: Int,
        contentType: MultimediaContentType?,
        manipulationType: MultimediaManipulationType?,
        position: MultimediaPosition?,
        name: String,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(contentType, manipulationType, position, name, action, category, label, destinations, applicablePlatforms, owner) {
        // 0x3ff is bits 0 to 9; if only position is missing, seen is 0x3fb, 0x3fb and 0x3ff is not
        // 0x3ff, and the call throws with the serializer's descriptor.
        if (0x3ff != (seen and 0x3ff)) {
            throwMissingFieldException(seen, 0x3ff, MultimediaContainerManipulationSerializer.descriptor)
        }
    }

    /**
     * Entry i in each array lines up with constructor parameter i, so reordering or adding
     * properties means updating both arrays in the same way.
     */
    companion object {
        /**
         * The map casts every serializer to KSerializer<Any> so they fit one array type; the cast
         * is unchecked, which this annotation silences, so an entry used with a value of the wrong
         * type fails only at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        val enumSerializers: Array<KSerializer<Any>> = arrayOf(
            MultimediaContentType.serializer(),
            MultimediaManipulationType.serializer(),
            MultimediaPosition.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        ).map { it as KSerializer<Any> }.toTypedArray()

        // Serializers for the enum fields; the remaining entries use the default string serializers
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            MultimediaContentType.serializer(),
            MultimediaManipulationType.serializer(),
            MultimediaPosition.serializer(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
        )
    }
}
