/*
 * Models a games bingo filter analytics event with a required type and name plus six optional
 * metadata strings. Its seen-mask constructor checks the mask against GamesBingoFilterSerializer's
 * descriptor and throws unless all eight low bits (mask 255) are set. Only then does it assert
 * that type and name are non-null.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

data class GamesBingoFilterEvent(val type: String, val name: String, val action: String?, val category: String?, val label: String?, val destinations: String?, val applicablePlatforms: String?, val owner: String?) : ModelBase() {
    companion object;
    // The seen mask is checked before any field is set.
    constructor(seen: Int, type: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        type.also { if (255 != (255 and seen)) throwMissingFieldException(seen, 255, GamesBingoFilterSerializer.descriptor) }!!,
        name!!, action, category, label, destinations, applicablePlatforms, owner
    )

    /**
     * The printed prefix is GamesBingoFilter, not the class name.
     */
    override fun toString(): String =
        "GamesBingoFilter(type=$type, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
