/*
 * Wraps an optional SubscribeToggleEnum value as a SocialToggle subtype, and its companion holds a
 * one-entry array with that enum's serializer.
 */
package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.SubscribeToggleEnum
import kotlinx.serialization.KSerializer

data class SubscribeToggleWrapper(val value: SubscribeToggleEnum?) : SocialToggle() {
    companion object {
        /** Element 0's serializer, shared with SubscribeToggleSerializer. */
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<SubscribeToggleEnum>> = arrayOf(SubscribeToggleEnum.serializer() as KSerializer<SubscribeToggleEnum>)
    }
}
