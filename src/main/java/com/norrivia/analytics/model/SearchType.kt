/*
 * Lists the search categories an event can carry, each bound to its protobuf number, and supplies
 * the adapter that maps numbers back to constants on decode.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class SearchType(
  override val `value`: Int,
) : WireEnum {
  SEARCH_TYPE_UNSPECIFIED(0),
  
  SEARCH_TYPE_GAMING(1),
  
  SEARCH_TYPE_SOCIAL_PROFILE(2),
  
  SEARCH_TYPE_EVENT(3),
  
  SEARCH_TYPE_RESULTS(4),
  
  SEARCH_TYPE_COMPETITION(5),
  
  SEARCH_TYPE_TEAM(6),
  
  SEARCH_TYPE_PLAYER(7),
  ;

  public companion object {
    /**
     * SEARCH_TYPE_UNSPECIFIED is the proto3 identity value, so messages omit it when encoding.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SearchType> = object : EnumAdapter<SearchType>(
      SearchType::class, 
      Syntax.PROTO_3, 
      SEARCH_TYPE_UNSPECIFIED
    ) {
      protected override fun fromValue(`value`: Int): SearchType? = SearchType.fromValue(value)
    }

    /**
     * Returns null for numbers outside 0 to 7, such as 8. The adapter then raises
     * EnumConstantNotFoundException, which the message decoders catch.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): SearchType? = when (value) {
      0 -> SEARCH_TYPE_UNSPECIFIED
      1 -> SEARCH_TYPE_GAMING
      2 -> SEARCH_TYPE_SOCIAL_PROFILE
      3 -> SEARCH_TYPE_EVENT
      4 -> SEARCH_TYPE_RESULTS
      5 -> SEARCH_TYPE_COMPETITION
      6 -> SEARCH_TYPE_TEAM
      7 -> SEARCH_TYPE_PLAYER
      else -> null
    }
  }
}
