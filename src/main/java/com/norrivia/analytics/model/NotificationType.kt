/*
 * NotificationType maps the wire integers 0 to 2 to notification kinds, with 0 as the proto3
 * default. ADAPTER resolves numbers through fromValue. Any other integer yields null, which the
 * adapter reports as a missing constant; Notification.decode catches that case.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class NotificationType(
  override val `value`: Int,
) : WireEnum {
  NOTIFICATION_TYPE_UNSPECIFIED(0),
  NOTIFICATION_TYPE_RECEIVE(1),
  NOTIFICATION_TYPE_OPEN(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NotificationType> = object : EnumAdapter<NotificationType>(
      NotificationType::class, 
      Syntax.PROTO_3, 
      NOTIFICATION_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): NotificationType? = NotificationType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): NotificationType? = when (value) {
      0 -> NOTIFICATION_TYPE_UNSPECIFIED
      1 -> NOTIFICATION_TYPE_RECEIVE
      2 -> NOTIFICATION_TYPE_OPEN
      else -> null
    }
  }
}
