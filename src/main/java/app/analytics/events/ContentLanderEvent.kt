/*
 * Holds the content-lander analytics event as a data class of ten values. It adds a
 * serializer-facing constructor that checks a presence mask before building the event. Only name
 * is non-null among the properties, so after the mask check only that value is unwrapped. The
 * companion exposes a per-property table in which only the contentLanderType slot carries a
 * serializer.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ContentLanderType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

data class ContentLanderEvent(
  val acquisitionParams: AcquisitionParams?,
  val contentLanderType: ContentLanderType?,
  val contentLanderHash: String?,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?
) : ModelBase() {
  // Used by the serializer: every element is required, so a missing one fails before the event is built.
  constructor(
    seen: Int,
    acquisitionParams: AcquisitionParams?,
    contentLanderType: ContentLanderType?,
    contentLanderHash: String?,
    name: String?,
    action: String?,
    category: String?,
    label: String?,
    destinations: String?,
    applicablePlatforms: String?,
    owner: String?
  ) : this(
    acquisitionParams = kotlin.run {
      // 0x3ff is ten bits, one per value. A mask of 0x3fe, for example, masks to 0x3fe, differs,
      // and throws.
      if (0x3ff != (seen and 0x3ff)) {
        throwMissingFieldException(seen, 0x3ff, ContentLanderSerializer.descriptor)
      }
      // acquisitionParams stays nullable, so it passes through without !!. An explicit null is
      // accepted once its bit is set.
      acquisitionParams
    },
    contentLanderType = contentLanderType,
    contentLanderHash = contentLanderHash,
    name = name!!,
    action = action,
    category = category,
    label = label,
    destinations = destinations,
    applicablePlatforms = applicablePlatforms,
    owner = owner
  )

  // Uses the event's serial name rather than the class name.
  override fun toString(): String =
    "ContentLander(acquisitionParams=$acquisitionParams, contentLanderType=$contentLanderType, " +
      "contentLanderHash=$contentLanderHash, name=$name, action=$action, category=$category, " +
      "label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  /**
   * The table has ten slots in constructor order. Slot 1 holds ContentLanderType.serializer(), and
   * the other nine are null.
   */
  companion object {
    @JvmField
    val childSerializers: Array<KSerializer<*>?> = arrayOf(
        null,
        ContentLanderType.serializer(),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )
  }
}
