/*
 * Immutable record of eleven event properties, four of them non-null strings, encoded by
 * GamesGameFullScreenOpenSerializer. The secondary constructor turns a seen mask and nullable
 * decoded values into a call to the primary constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = GamesGameFullScreenOpenSerializer::class)
public data class GamesGameFullScreenOpen(
  val gameName: String,
  val gameCategory: String,
  val gameId: String,
  val darklyExpId: String?,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, gameName: String?, gameCategory: String?, gameId: String?, darklyExpId: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 2047 sets all eleven low bits, so a missing owner (bit 10) leaves seen = 1023 and
            // the check fails. The check sits in the first argument so that it runs before any !!.
            if (2047 != (seen and 2047)) throwMissingFieldException(seen, 2047, GamesGameFullScreenOpenSerializer.descriptor)
            gameName!!
        },
        gameCategory!!,
        gameId!!,
        darklyExpId,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )
}
