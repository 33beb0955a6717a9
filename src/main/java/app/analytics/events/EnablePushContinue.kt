/*
 * Models the enable-push continue event as a data class with a non-null name and six nullable
 * @Required fields, encoded by EnablePushContinueSerializer; its secondary constructor validates a
 * mask of read elements before delegating.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = EnablePushContinueSerializer::class)
public data class EnablePushContinue(
	@SerialName("name") public val name: String,
	@SerialName("action") @Required public val action: String? = null,
	@SerialName("category") @Required public val category: String? = null,
	@SerialName("label") @Required public val label: String? = null,
	@SerialName("destinations") @Required public val destinations: String? = null,
	@SerialName("applicable_platforms") @Required public val applicablePlatforms: String? = null,
	@SerialName("owner") @Required public val owner: String? = null,
): ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 127 covers bits 0 to 6, one per element; a seen of 126 means name was never read, so
            // this throws before the primary constructor runs.
            if (127 != (seen and 127)) throwMissingFieldException(seen, 127, EnablePushContinueSerializer.descriptor)
            // name!! narrows to the non-null type that the primary constructor needs.
            name!!
        },
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )
}
