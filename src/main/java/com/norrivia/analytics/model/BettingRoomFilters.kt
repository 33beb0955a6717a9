/*
 * Lists betting-room filter values as a proto3 enum numbered 0 to 14. The companion EnumAdapter
 * converts wire numbers to constants through fromValue and uses BETTING_ROOM_FILTER_UNSPECIFIED as
 * the proto3 default.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class BettingRoomFilters(
  override val `value`: Int
) : WireEnum {
  /**
   * Number 0 is the proto3 default, so any message field holding this constant is left out when
   * encoded.
   */
  BETTING_ROOM_FILTER_UNSPECIFIED(0),

  BETTING_ROOM_FILTER_POPULAR(1),

  IN_PLAY(2),

  LATEST_WINNING(3),

  ODDS_BETWEEN_10100(4),

  ODDS_GT_100(5),

  UNLUCKY_1_DAY(6),

  LATEST(7),

  BIG_WIN_1_DAY(8),

  BIG_WIN_7_DAYS(9),

  UNLUCKY_7_DAYS(10),

  FAVORITE(11),

  SUPER_BETS(12),

  SUPER_SPECIAL(13),

  FINISHED(14);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BettingRoomFilters> = object : EnumAdapter<BettingRoomFilters>(
      BettingRoomFilters::class, 
      Syntax.PROTO_3, 
      BETTING_ROOM_FILTER_UNSPECIFIED
    ) {
      // Delegates to the companion fromValue, so the adapter and Java callers share a single
      // lookup table.
      override fun fromValue(`value`: Int): BettingRoomFilters? = BettingRoomFilters.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): BettingRoomFilters? = when (value) {
      0 -> BETTING_ROOM_FILTER_UNSPECIFIED
      1 -> BETTING_ROOM_FILTER_POPULAR
      2 -> IN_PLAY
      3 -> LATEST_WINNING
      4 -> ODDS_BETWEEN_10100
      5 -> ODDS_GT_100
      6 -> UNLUCKY_1_DAY
      7 -> LATEST
      8 -> BIG_WIN_1_DAY
      9 -> BIG_WIN_7_DAYS
      10 -> UNLUCKY_7_DAYS
      11 -> FAVORITE
      12 -> SUPER_BETS
      13 -> SUPER_SPECIAL
      14 -> FINISHED
      else -> null
    }
  }
}
