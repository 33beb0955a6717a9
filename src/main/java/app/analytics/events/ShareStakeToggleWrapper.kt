/*
 * Wraps a single ShareStakeToggleEnum value as a SocialToggle subtype, and its companion holds a
 * one-entry serializer array for that value.
 */
package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ShareStakeToggleEnum
import kotlinx.serialization.KSerializer

data class ShareStakeToggleWrapper(val value: ShareStakeToggleEnum) : SocialToggle() {
    companion object {
        /** Element 0's serializer, shared with ShareStakeToggleSerializer. */
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<ShareStakeToggleEnum>> = arrayOf(ShareStakeToggleEnum.serializer() as KSerializer<ShareStakeToggleEnum>)
    }
}
