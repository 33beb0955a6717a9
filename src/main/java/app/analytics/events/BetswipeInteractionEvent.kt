/*
 * Defines a betswipe interaction analytics event. It has an optional odd id, two optional
 * enum-typed attributes, a required name and six optional strings. A companion array holds one
 * serializer per property in declaration order. A mask-taking secondary constructor checks that
 * all ten fields were seen before delegating to the primary constructor.
 */
package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BetswipeInteractionAction
import com.norrivia.multiplatform.data.core.analytics.generated.BetswipeInteractionType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = BetswipeInteractionSerializer::class)
data class BetswipeInteractionEvent(
    val oddId: String?, 
    /**
     * Type of action
     */
    val betswipeInteractionAction: BetswipeInteractionAction?, 
    /**
     * Type of betswipe interaction
     */
    val betswipeInteractionType: BetswipeInteractionType?, 
    val name: String, 
    val action: String?, 
    val category: String?, 
    val label: String?, 
    val destinations: String?, 
    val applicablePlatforms: String?, 
    val owner: String?, 
 ) : AnalyticsEvent() {
    companion object {
        /**
         * The unchecked cast to KSerializer<Any> succeeds at runtime because generic type
         * arguments are erased. Entry i lines up with the i-th constructor property.
         */
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<Any>> = arrayOf(
            String.serializer(),
            BetswipeInteractionAction.serializer(),
            BetswipeInteractionType.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        ).map { it as KSerializer<Any> }.toTypedArray()
    }


    // Used by the serializer; every field must have been decoded.
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen: Int,
        oddId: String?,
        betswipeInteractionAction: BetswipeInteractionAction?,
        betswipeInteractionType: BetswipeInteractionType?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        oddId.also {
            // 0x3ff (1023) covers the ten fields. The check is attached to the first argument
            // because a secondary constructor cannot run code before this(...). A mask of 0x1ff
            // leaves bit 0x200 clear and throws.
            if (1023 != (seen and 0x3ff)) {
                throwMissingFieldException(seen, 1023, BetswipeInteractionSerializer.descriptor)
            }
        },
        betswipeInteractionAction,
        betswipeInteractionType,
        name as String,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner,
    )

    /**
     * The interaction type is printed under the label type rather than its property name. The
     * other properties keep their own names.
     */
    override fun toString(): String =
        "BetswipeInteraction(oddId=$oddId, betswipeInteractionAction=$betswipeInteractionAction, " +
            "type=$betswipeInteractionType, name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
