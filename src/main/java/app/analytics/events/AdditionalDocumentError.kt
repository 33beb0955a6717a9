/*
 * Models an analytics event with seven string fields: name is non-null and the other six are
 * nullable, with applicablePlatforms stored under the key "applicable_platforms". Encoding and
 * decoding go through AdditionalDocumentErrorSerializer. Its seen-mask constructor turns the
 * decoder's raw, possibly-null values into an instance only after every element has been read.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AdditionalDocumentErrorSerializer::class)
data class AdditionalDocumentError(
    /* 0: name */
    /* 1: action */
    /* 2: category */
    /* 3: label */
    /* 4: destinations */
    /* 5: applicable_platforms */
    /* 6: owner*/
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase(){
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 127 sets bits 0–6, one per element. If owner was never read, seen is 63, 63 and 127
            // is 63, and the missing-field exception names the absent element through the
            // descriptor.
            if (127 != (seen and 127)) throwMissingFieldException(seen, 127, AdditionalDocumentErrorSerializer.descriptor)
            // The `!!` only runs once the mask check has passed.
            name!!
        },
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    companion object;
}
