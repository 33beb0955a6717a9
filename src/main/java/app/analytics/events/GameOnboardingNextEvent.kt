/*
 * Models the GameOnboardingNext analytics event: an Int step, a required name and six nullable
 * strings, serialized through GameOnboardingNextSerializer. A secondary constructor turns a
 * decoder's seen mask and nullable values into an instance, failing if any element is missing.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = GameOnboardingNextSerializer::class)
public data class GameOnboardingNextEvent(
    public val step: Int,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, step: Int?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 255 is 0xFF, one bit per property, and bits above it are masked off. Running the
            // check first, inside run and before step!!, makes a missing element throw
            // MissingFieldException rather than a NullPointerException. For example, with step
            // absent, seen = 0xFE gives 254 and the check throws.
            if (255 != (seen and 255)) throwMissingFieldException(seen, 255, GameOnboardingNextSerializer.descriptor)
            step!!
        },
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    /**
     * Prints the prefix GameOnboardingNext, without the Event suffix.
     */
    override fun toString(): String =
        "GameOnboardingNext(step=$step, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
