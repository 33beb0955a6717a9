/*
 * Holds one notification analytics event as an immutable value whose serialization is delegated to
 * NotificationSerializer. The companion keeps an array of element serializers, one per constructor
 * property in declaration order, and toString prints every property under the shorter name
 * Notification.
 */
package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.NotificationType
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = NotificationSerializer::class)
data class NotificationEvent(
	val notificationType: NotificationType,
	val pushId: String,
	val name: String,
	val action: String?,
	val category: String?,
	val label: String?,
	val destinations: String?,
	val applicablePlatforms: String?,
	val owner: String?
) : ModelBase() {
    companion object {
        /**
         * The unchecked cast lets the enum serializer and the string serializers share one array
         * type, so the position of each entry is the only thing tying it to its property.
         */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> = arrayOf(
            NotificationType.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        ).map { it as KSerializer<Any> }.toTypedArray()
    }

	/**
	 * Replaces the data-class default so the printed name drops the Event suffix while still
	 * listing every property.
	 */
	override fun toString(): String =
		"Notification(notificationType=$notificationType, pushId=$pushId, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
