/*
 * Models the deep-link click event as a ConfigBase subclass with eight nullable @Required fields
 * and a non-null type, all encoded through DeepLinkClickSerializer. The companion lists one
 * serializer per parameter, in parameter order. The secondary constructor checks a mask of read
 * elements, then delegates to the primary one.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ProductType
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = DeepLinkClickSerializer::class)
public data class DeepLinkClick(
	@SerialName("product_type") @Required public val productType: ProductType? = null,
	@SerialName("deep_link_title") @Required public val deepLinkTitle: String? = null,
	@SerialName("deep_link") @Required public val deepLink: String? = null,
	@SerialName("content_id") @Required public val contentId: String? = null,
	@SerialName("position") @Required public val position: Int? = null,
	@SerialName("start_time") @Required public val startTime: Long? = null,
	@SerialName("end_time") @Required public val endTime: Long? = null,
	@SerialName("section_row") @Required public val sectionRow: Int? = null,
	@SerialName("type") public val type: String,
): ConfigBase()
{
    companion object {
        @Suppress("UNCHECKED_CAST")
        val enumSerializers: Array<KSerializer<Any>> = arrayOf(
            ProductType.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            Long.serializer(),
            Long.serializer(),
            Int.serializer(),
            String.serializer()
        ).map { it as KSerializer<Any> }.toTypedArray()
    }

    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, productType: ProductType?, deepLinkTitle: String?, deepLink: String?, contentId: String?, position: Int?, startTime: Long?, endTime: Long?, sectionRow: Int?, type: String?) : this(
        kotlin.run {
            // Wrapping the check in run lets it execute before the delegating call, where no plain
            // statement may stand. 511 sets bits 0 to 8; if type was never read, seen is 255, 255
            // and 511 is 255, and throwMissingFieldException reports the gap against the
            // descriptor.
            if (511 != (seen and 511)) throwMissingFieldException(seen, 511, DeepLinkClickSerializer.descriptor)
            productType
        },
        deepLinkTitle,
        deepLink,
        contentId,
        position,
        startTime,
        endTime,
        sectionRow,
        type!!
    )
}
