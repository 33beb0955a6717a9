// The plugin-generated descriptor and primitive serializers are library-internal.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.GamingVertical
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for GameplayScreenOpen. Element order here puts name first, the four game fields
 * after applicable_platforms, and owner last, and the deserialize indices and serialize order
 * follow it.
 */
object GameplayScreenOpenSerializer : GeneratedSerializer<GameplayScreenOpen> {
    /**
     * The eleven elements below must match this count.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.GameplayScreenOpen",
        this,
        11,
    ).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        // The encoded key uses an underscore, while the property is applicablePlatforms.
        addElement("applicable_platforms", false)
        addElement("gameId", false)
        addElement("gameMode", false)
        addElement("gameName", false)
        // Unlike the string elements, gamingVertical is encoded with GamingVertical's own
        // serializer.
        addElement("gamingVertical", false)
        addElement("owner", false)
    }

    /**
     * Serializers in descriptor order. name, gameId, gameMode and gameName are non-nullable
     * strings, gamingVertical is non-nullable, and the other five are nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerial = StringSerializer
        return arrayOf(
            stringSerial, 
            stringSerial.nullable, 
            stringSerial.nullable, 
            stringSerial.nullable, 
            stringSerial.nullable, 
            stringSerial.nullable, 
            stringSerial, 
            stringSerial, 
            stringSerial, 
            GamingVertical.serializer(), 
            stringSerial.nullable
        )
    }

    /**
     * Decodes elements in any order into nullable locals and ORs bit 1 shl index into seen for
     * each one. It then passes the mask and the values to GameplayScreenOpen's constructor, which
     * takes the mask first.
     */
    override fun deserialize(decoder: Decoder): GameplayScreenOpen {
        val output = decoder.beginStructure(descriptor)
        // With every element present, seen is 0x7ff. If gamingVertical at index 9 is missing, seen
        // is 0x5ff.
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var gameId: String? = null
        var gameMode: String? = null
        var gameName: String? = null
        var gamingVertical: GamingVertical? = null
        var owner: String? = null
        
        while (true) {
            val index = output.decodeElementIndex(descriptor)
            // The loop stops when decodeElementIndex returns -1.
            if (index == -1) break
            
            when (index) {
                0 -> {
                    name = output.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // A null value still sets the bit, so seen tracks which keys were present.
                    action = output.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action)
                    seen = seen or 2
                }
                2 -> {
                    category = output.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category)
                    seen = seen or 4
                }
                3 -> {
                    label = output.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label)
                    seen = seen or 8
                }
                4 -> {
                    destinations = output.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations)
                    seen = seen or 16
                }
                5 -> {
                    applicablePlatforms = output.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms)
                    seen = seen or 32
                }
                6 -> {
                    // gameId, gameMode and gameName are read with decodeStringElement, so none of
                    // them can be decoded as null.
                    gameId = output.decodeStringElement(descriptor, 6)
                    seen = seen or 64
                }
                7 -> {
                    gameMode = output.decodeStringElement(descriptor, 7)
                    seen = seen or 128
                }
                8 -> {
                    gameName = output.decodeStringElement(descriptor, 8)
                    seen = seen or 256
                }
                9 -> {
                    // Non-nullable decoding: a null here is rejected by the decoder instead of
                    // being stored. The previous value is passed in so a repeated key replaces it.
                    gamingVertical = output.decodeSerializableElement(descriptor, 9, GamingVertical.serializer(), gamingVertical)
                    seen = seen or 512
                }
                10 -> {
                    owner = output.decodeNullableSerializableElement(descriptor, 10, StringSerializer, owner)
                    seen = seen or 1024
                }
                else -> throw UnknownFieldException(index)
            }
        }
        
        // The structure opened at the start must be closed before the object is built.
        output.endStructure(descriptor)
        // The local gamingVertical stays null if its key never arrived. In that case seen lacks
        // bit 512, and the constructor's mask check decides the outcome.
        return GameplayScreenOpen(
            seen, name, action, category, label, destinations, 
            applicablePlatforms, gameId, gameMode, gameName, 
            gamingVertical, owner
        )
    }

    /**
     * Passes the values in descriptor order, name through owner, with gamingVertical tenth.
     */
    override fun serialize(encoder: Encoder, value: GameplayScreenOpen) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.gameId, value.gameMode, value.gameName, value.gamingVertical, value.owner)
}
