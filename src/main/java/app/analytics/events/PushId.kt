@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

data class PushId(val pushId: String) : SerializerRegistry() {
  // Used by the serializer: the push id is required, so a missing one fails before the value is built.
  constructor(seen: Int, pushId: String?) : this(
    pushId = kotlin.run {
      // 0x1 is the only element's bit. A mask of zero means the push id was never decoded, and
      // this throws.
      if (0x1 != (seen and 0x1)) {
        throwMissingFieldException(seen, 0x1, PushIdSerializer.descriptor)
      }
      // Past the check, !! still throws if pushId arrived as null.
      pushId!!
    }
  )

  companion object
}
