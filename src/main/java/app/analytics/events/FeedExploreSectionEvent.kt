/*
 * Wraps one FeedExploreSectionEnum value as a SocialElement subtype, and its companion keeps a
 * single-entry array with that enum's serializer.
 */
package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.FeedExploreSectionEnum
import kotlinx.serialization.KSerializer

data class FeedExploreSectionEvent(val value: FeedExploreSectionEnum) : SocialElement() {
    companion object {
        /** Element 0's serializer, shared with FeedExploreSectionSerializer. */
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<FeedExploreSectionEnum>> = arrayOf(FeedExploreSectionEnum.serializer() as KSerializer<FeedExploreSectionEnum>)
    }
}
