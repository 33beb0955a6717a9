/*
 * Defines an immutable proto3 message for one click event. It holds a click name enum, a free-text
 * click type, at most one of nine nested click detail messages, and any unrecognized wire bytes.
 * The companion ADAPTER is the only codec: it computes sizes, writes with a forward or a reverse
 * writer, reads fields by tag, and strips nested data for redaction. Every instance, whether built
 * directly, through copy or from decode, passes the init check that limits the oneof to one set
 * member. CREATOR reuses ADAPTER, so Android parcels carry the same encoding.
 */
package com.norrivia.analytics.model

import android.os.Parcelable

import okio.ByteString

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.squareup.wire.internal.countNonNull

/**
 * The constructor parameters mirror the eleven fields plus unknownFields; clickName and the oneof
 * members are plain parameters assigned to annotated properties below, while clickType is declared
 * here directly. All defaults are proto3 identity values, so Click() holds nothing and encodes to
 * zero bytes.
 */
public class Click(
  clickName: ClickName = ClickName.CLICK_NAME_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "clickType",
    schemaIndex = 1,
  )
  public val clickType: String = "",
  generalClick: GeneralClick? = null,
  gamingClick: GamingClick? = null,
  testClick: TestClick? = null,
  socialClick: SocialClick? = null,
  statsClick: StatsClick? = null,
  cashoutClick: CashoutClick? = null,
  sportsClick: SportsClick? = null,
  deepLinkClick: DeepLinkClick? = null,
  bigLinkClick: BigLinkClick? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Click, Nothing>(ADAPTER, unknownFields) {
  /**
   * OMIT_IDENTITY means the encoder skips this field when it equals CLICK_NAME_UNSPECIFIED,
   * matching the explicit checks in encodedSize and in both encode methods.
   */
  @WireField(
    tag = 1,
    adapter = "com.norrivia.analytics.model.ClickName#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "clickName",
    schemaIndex = 0,
  )
  /**
   * Numbers with no matching constant never reach this property, because decode routes them into
   * unknownFields instead.
   */
  public val clickName: ClickName = clickName

  /**
   * Tags 101 through 109 form the oneof named click; they carry no OMIT_IDENTITY label because
   * presence here is expressed by null, not by a default value.
   */
  @WireField(
    tag = 101,
    adapter = "com.norrivia.analytics.model.GeneralClick#ADAPTER",
    jsonName = "generalClick",
    oneofName = "click",
    schemaIndex = 2,
  )
  public val generalClick: GeneralClick? = generalClick

  @WireField(
    tag = 102,
    adapter = "com.norrivia.analytics.model.GamingClick#ADAPTER",
    jsonName = "gamingClick",
    oneofName = "click",
    schemaIndex = 3,
  )
  public val gamingClick: GamingClick? = gamingClick

  @WireField(
    tag = 103,
    adapter = "com.norrivia.analytics.model.TestClick#ADAPTER",
    jsonName = "testClick",
    oneofName = "click",
    schemaIndex = 4,
  )
  public val testClick: TestClick? = testClick

  @WireField(
    tag = 104,
    adapter = "com.norrivia.analytics.model.SocialClick#ADAPTER",
    jsonName = "socialClick",
    oneofName = "click",
    schemaIndex = 5,
  )
  public val socialClick: SocialClick? = socialClick

  @WireField(
    tag = 105,
    adapter = "com.norrivia.analytics.model.StatsClick#ADAPTER",
    jsonName = "statsClick",
    oneofName = "click",
    schemaIndex = 6,
  )
  public val statsClick: StatsClick? = statsClick

  @WireField(
    tag = 106,
    adapter = "com.norrivia.analytics.model.CashoutClick#ADAPTER",
    jsonName = "cashoutClick",
    oneofName = "click",
    schemaIndex = 7,
  )
  public val cashoutClick: CashoutClick? = cashoutClick

  @WireField(
    tag = 107,
    adapter = "com.norrivia.analytics.model.SportsClick#ADAPTER",
    jsonName = "sportsClick",
    oneofName = "click",
    schemaIndex = 8,
  )
  public val sportsClick: SportsClick? = sportsClick

  @WireField(
    tag = 108,
    adapter = "com.norrivia.analytics.model.DeepLinkClick#ADAPTER",
    jsonName = "deepLinkClick",
    oneofName = "click",
    schemaIndex = 9,
  )
  public val deepLinkClick: DeepLinkClick? = deepLinkClick

  @WireField(
    tag = 109,
    adapter = "com.norrivia.analytics.model.BigLinkClick#ADAPTER",
    jsonName = "bigLinkClick",
    oneofName = "click",
    schemaIndex = 10,
  )
  public val bigLinkClick: BigLinkClick? = bigLinkClick

  /**
   * Runs for every instance, including those produced by copy, decode and redact, so none of these
   * paths can yield a Click with two oneof members set.
   */
  init {
    // countNonNull counts the non-null arguments: with generalClick and statsClick both set it
    // returns 2, and require throws IllegalArgumentException with the message below. A payload
    // carrying both tag 101 and tag 105 therefore fails inside decode when the result is
    // constructed.
    require((countNonNull(generalClick, gamingClick, testClick, socialClick,
        statsClick, cashoutClick, sportsClick, deepLinkClick, bigLinkClick) <= 1)) {
      "At most one of general_click, gaming_click, test_click, social_click, stats_click, cashout_click, sports_click, deep_link_click, big_link_click may be non-null"
    }
  }

  /**
   * Always throws; derive changed instances through the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value, so copy(clickType = "x") changes one field only.
   * On an instance with generalClick set, copy(gamingClick = g) throws from the init check, while
   * copy(generalClick = null, gamingClick = g) switches the oneof case.
   */
  public fun copy(
    clickName: ClickName = this.clickName,
    clickType: String = this.clickType,
    generalClick: GeneralClick? = this.generalClick,
    gamingClick: GamingClick? = this.gamingClick,
    testClick: TestClick? = this.testClick,
    socialClick: SocialClick? = this.socialClick,
    statsClick: StatsClick? = this.statsClick,
    cashoutClick: CashoutClick? = this.cashoutClick,
    sportsClick: SportsClick? = this.sportsClick,
    deepLinkClick: DeepLinkClick? = this.deepLinkClick,
    bigLinkClick: BigLinkClick? = this.bigLinkClick,
    unknownFields: ByteString = this.unknownFields,
  ): Click = Click(clickName, clickType, generalClick, gamingClick, testClick, socialClick,
      statsClick, cashoutClick, sportsClick, deepLinkClick, bigLinkClick, unknownFields)

  /**
   * Checks identity, then type, then unknownFields, then each field in declaration order; nested
   * messages compare with their own equals, so two clicks are equal only when every field,
   * including the unrecognized bytes, matches.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Click) return false
    if (unknownFields != other.unknownFields) return false
    if (clickName != other.clickName) return false
    if (clickType != other.clickType) return false
    if (generalClick != other.generalClick) return false
    if (gamingClick != other.gamingClick) return false
    if (testClick != other.testClick) return false
    if (socialClick != other.socialClick) return false
    if (statsClick != other.statsClick) return false
    if (cashoutClick != other.cashoutClick) return false
    if (sportsClick != other.sportsClick) return false
    if (deepLinkClick != other.deepLinkClick) return false
    if (bigLinkClick != other.bigLinkClick) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash is exactly 0 is recomputed on every call. Each step multiplies the running
   * value by 37 and adds the next field's hash, and a null oneof member adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + clickName.hashCode()
      result = result * 37 + clickType.hashCode()
      result = result * 37 + (generalClick?.hashCode() ?: 0)
      result = result * 37 + (gamingClick?.hashCode() ?: 0)
      result = result * 37 + (testClick?.hashCode() ?: 0)
      result = result * 37 + (socialClick?.hashCode() ?: 0)
      result = result * 37 + (statsClick?.hashCode() ?: 0)
      result = result * 37 + (cashoutClick?.hashCode() ?: 0)
      result = result * 37 + (sportsClick?.hashCode() ?: 0)
      result = result * 37 + (deepLinkClick?.hashCode() ?: 0)
      result = result * 37 + (bigLinkClick?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * clickName and clickType are always listed, oneof members only when non-null, and unknownFields
   * never appear in the output.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """clickName=$clickName"""
    // clickType is passed through sanitize before it is joined, so the output shows it in
    // escaped form.
    result += """clickType=${sanitize(clickType)}"""
    if (generalClick != null) result += """generalClick=$generalClick"""
    if (gamingClick != null) result += """gamingClick=$gamingClick"""
    if (testClick != null) result += """testClick=$testClick"""
    if (socialClick != null) result += """socialClick=$socialClick"""
    if (statsClick != null) result += """statsClick=$statsClick"""
    if (cashoutClick != null) result += """cashoutClick=$cashoutClick"""
    if (sportsClick != null) result += """sportsClick=$sportsClick"""
    if (deepLinkClick != null) result += """deepLinkClick=$deepLinkClick"""
    if (bigLinkClick != null) result += """bigLinkClick=$bigLinkClick"""
    return result.joinToString(prefix = "Click{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * The LENGTH_DELIMITED encoding means a Click nested in another message is written as a
     * length-prefixed block; the type URL is the name used when a Click is packed into a
     * google.protobuf.Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Click> = object : ProtoAdapter<Click>(
      FieldEncoding.LENGTH_DELIMITED, 
      Click::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.Click", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      // Sums the unknown bytes plus each present field's key, length and payload; nested adapters
      // count 0 for a null value, so only the set oneof member adds anything. For example,
      // clickType "ab" alone costs 4 bytes: one key byte for tag 2, one length byte and two UTF-8
      // bytes. Any oneof tag from 101 up needs a two-byte key, since (101 << 3) | 2 is 810, above
      // 127.
      override fun encodedSize(`value`: Click): Int {
        var size = value.unknownFields.size
        if (value.clickName != ClickName.CLICK_NAME_UNSPECIFIED) size +=
            ClickName.ADAPTER.encodedSizeWithTag(1, value.clickName)
        if (value.clickType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.clickType)
        size += GeneralClick.ADAPTER.encodedSizeWithTag(101, value.generalClick)
        size += GamingClick.ADAPTER.encodedSizeWithTag(102, value.gamingClick)
        size += TestClick.ADAPTER.encodedSizeWithTag(103, value.testClick)
        size += SocialClick.ADAPTER.encodedSizeWithTag(104, value.socialClick)
        size += StatsClick.ADAPTER.encodedSizeWithTag(105, value.statsClick)
        size += CashoutClick.ADAPTER.encodedSizeWithTag(106, value.cashoutClick)
        size += SportsClick.ADAPTER.encodedSizeWithTag(107, value.sportsClick)
        size += DeepLinkClick.ADAPTER.encodedSizeWithTag(108, value.deepLinkClick)
        size += BigLinkClick.ADAPTER.encodedSizeWithTag(109, value.bigLinkClick)
        return size
      }

      // Writes fields in ascending tag order. The default checks must match those in encodedSize,
      // or the length prefix a parent writes from encodedSize would disagree with the bytes
      // actually emitted.
      override fun encode(writer: ProtoWriter, `value`: Click) {
        if (value.clickName != ClickName.CLICK_NAME_UNSPECIFIED) ClickName.ADAPTER.encodeWithTag(
            writer, 1, value.clickName)
        if (value.clickType != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clickType)
        GeneralClick.ADAPTER.encodeWithTag(writer, 101, value.generalClick)
        GamingClick.ADAPTER.encodeWithTag(writer, 102, value.gamingClick)
        TestClick.ADAPTER.encodeWithTag(writer, 103, value.testClick)
        SocialClick.ADAPTER.encodeWithTag(writer, 104, value.socialClick)
        StatsClick.ADAPTER.encodeWithTag(writer, 105, value.statsClick)
        CashoutClick.ADAPTER.encodeWithTag(writer, 106, value.cashoutClick)
        SportsClick.ADAPTER.encodeWithTag(writer, 107, value.sportsClick)
        DeepLinkClick.ADAPTER.encodeWithTag(writer, 108, value.deepLinkClick)
        BigLinkClick.ADAPTER.encodeWithTag(writer, 109, value.bigLinkClick)
        // Unknown bytes go out last and unchanged, so fields kept as unknown survive a decode and
        // re-encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front, so the fields are
      // written here in the opposite order to the forward encode. The resulting bytes read the
      // same, tag 1 first and unknown fields last, and no separate size pass is needed.
      override fun encode(writer: ReverseProtoWriter, `value`: Click) {
        // Written first so that it ends up last in the output, matching the forward encoder.
        writer.writeBytes(value.unknownFields)
        BigLinkClick.ADAPTER.encodeWithTag(writer, 109, value.bigLinkClick)
        DeepLinkClick.ADAPTER.encodeWithTag(writer, 108, value.deepLinkClick)
        SportsClick.ADAPTER.encodeWithTag(writer, 107, value.sportsClick)
        CashoutClick.ADAPTER.encodeWithTag(writer, 106, value.cashoutClick)
        StatsClick.ADAPTER.encodeWithTag(writer, 105, value.statsClick)
        SocialClick.ADAPTER.encodeWithTag(writer, 104, value.socialClick)
        TestClick.ADAPTER.encodeWithTag(writer, 103, value.testClick)
        GamingClick.ADAPTER.encodeWithTag(writer, 102, value.gamingClick)
        GeneralClick.ADAPTER.encodeWithTag(writer, 101, value.generalClick)
        if (value.clickType != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clickType)
        if (value.clickName != ClickName.CLICK_NAME_UNSPECIFIED) ClickName.ADAPTER.encodeWithTag(
            writer, 1, value.clickName)
      }

      // forEachTag walks every field in the payload and returns the bytes marked unknown along the
      // way. A repeated tag replaces the earlier value: if tag 2 appears twice, the last string
      // wins.
      override fun decode(reader: ProtoReader): Click {
        var clickName: ClickName = ClickName.CLICK_NAME_UNSPECIFIED
        var clickType: String = ""
        var generalClick: GeneralClick? = null
        var gamingClick: GamingClick? = null
        var testClick: TestClick? = null
        var socialClick: SocialClick? = null
        var statsClick: StatsClick? = null
        var cashoutClick: CashoutClick? = null
        var sportsClick: SportsClick? = null
        var deepLinkClick: DeepLinkClick? = null
        var bigLinkClick: BigLinkClick? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no matching ClickName constant leaves clickName at its current
            // value and is stored in unknownFields as a varint, so re-encoding writes it back.
            1 -> try {
              clickName = ClickName.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // An empty string on the wire decodes to the same value as an absent tag 2.
            2 -> clickType = ProtoAdapter.STRING.decode(reader)
            101 -> generalClick = GeneralClick.ADAPTER.decode(reader)
            102 -> gamingClick = GamingClick.ADAPTER.decode(reader)
            103 -> testClick = TestClick.ADAPTER.decode(reader)
            104 -> socialClick = SocialClick.ADAPTER.decode(reader)
            105 -> statsClick = StatsClick.ADAPTER.decode(reader)
            106 -> cashoutClick = CashoutClick.ADAPTER.decode(reader)
            107 -> sportsClick = SportsClick.ADAPTER.decode(reader)
            108 -> deepLinkClick = DeepLinkClick.ADAPTER.decode(reader)
            109 -> bigLinkClick = BigLinkClick.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Click(
          clickName = clickName,
          clickType = clickType,
          generalClick = generalClick,
          gamingClick = gamingClick,
          testClick = testClick,
          socialClick = socialClick,
          statsClick = statsClick,
          cashoutClick = cashoutClick,
          sportsClick = sportsClick,
          deepLinkClick = deepLinkClick,
          bigLinkClick = bigLinkClick,
          unknownFields = unknownFields
        )
      }

      // Keeps clickName and clickType as they are, replaces the set oneof member with its own
      // adapter's redacted form, and drops unknownFields entirely; only one member can be
      // non-null, so the copy passes the init check.
      override fun redact(`value`: Click): Click = value.copy(
        generalClick = value.generalClick?.let(GeneralClick.ADAPTER::redact),
        gamingClick = value.gamingClick?.let(GamingClick.ADAPTER::redact),
        testClick = value.testClick?.let(TestClick.ADAPTER::redact),
        socialClick = value.socialClick?.let(SocialClick.ADAPTER::redact),
        statsClick = value.statsClick?.let(StatsClick.ADAPTER::redact),
        cashoutClick = value.cashoutClick?.let(CashoutClick.ADAPTER::redact),
        sportsClick = value.sportsClick?.let(SportsClick.ADAPTER::redact),
        deepLinkClick = value.deepLinkClick?.let(DeepLinkClick.ADAPTER::redact),
        bigLinkClick = value.bigLinkClick?.let(BigLinkClick.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels written through this creator carry the ADAPTER byte encoding, so parceling and
     * unparceling round-trips the same fields that encode and decode do.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Click> = AndroidMessage.newCreator(ADAPTER)
  }
}
