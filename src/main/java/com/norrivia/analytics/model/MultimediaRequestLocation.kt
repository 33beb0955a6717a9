package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/**
 * Description: Location of multimedia content
 *
 * Describes location in the app from where multimedia content was requested
 */
public enum class MultimediaRequestLocation(
  override val `value`: Int,
) : WireEnum {
  /**
   * Description: Default request location
   */
  MULTIMEDIA_REQUEST_LOCATION_UNSPECIFIED(0),
  /**
   * Description: Scoreboard screen
   */
  SCOREBOARD(1),
  /**
   * Description: Ticket screen
   */
  TICKET(2),
  /**
   * Description: Event list screen
   */
  EVENT_LIST(3),
  /**
   * New entries need their own unused number and a matching branch in fromValue, or decoding
   * reports them as unknown.
   */
  NAVIGATION(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MultimediaRequestLocation> = object :
        EnumAdapter<MultimediaRequestLocation>(MultimediaRequestLocation::class, PROTO_3, MULTIMEDIA_REQUEST_LOCATION_UNSPECIFIED)
        {
      public override fun fromValue(`value`: Int): MultimediaRequestLocation? = MultimediaRequestLocation.fromValue(value)
    }

    /**
     * Only 0 to 4 map to entries; any other number gives null. The adapter then raises
     * EnumConstantNotFoundException, so unknown locations never turn into UNSPECIFIED silently.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): MultimediaRequestLocation? = when (value) {
      0 -> MULTIMEDIA_REQUEST_LOCATION_UNSPECIFIED
      1 -> SCOREBOARD
      2 -> TICKET
      3 -> EVENT_LIST
      4 -> NAVIGATION
      else -> null
    }
  }
}
