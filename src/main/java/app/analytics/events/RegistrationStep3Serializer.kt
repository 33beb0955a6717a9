/*
 * Converts the third registration step event, which carries account and contact details, to and
 * from a structured format through kotlinx.serialization. The descriptor names twenty-two elements
 * by exact wire key, and childSerializers gives each index its serializer. deserialize reads
 * elements in any order and records each in a bit mask. serialize hands the fields to
 * encodeElements in descriptor order. All four places use the same index for a field, so adding,
 * removing or moving an element means editing each of them along with the matching mask bit.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

/// Generated serializer for `RegistrationStep3`.
public object RegistrationStep3Serializer : GeneratedSerializer<RegistrationStep3> {

    /**
     * Most keys are camelCase, but index 20 is applicable_platforms in snake_case; keys are
     * matched exactly as written.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationStep3",
        generatedSerializer = this,
        elementsCount = 22,
    ).apply {
        addElement("hashEmail", false)
        addElement("email", false)
        addElement("username", false)
        addElement("userId", false)
        addElement("userUuid", false)
        addElement("registrationMethod", false)
        addElement("firstName", false)
        addElement("lastName", false)
        addElement("address", false)
        addElement("registrationCity", false)
        addElement("registrationCounty", false)
        addElement("bonus", false)
        addElement("mobile", false)
        addElement("darklyExpId", false)
        addElement("bonusBannerShow", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Fourteen non-null strings sit at indices 0 to 13, a nullable Boolean at 14, the required
     * string name at 15, and nullable strings at 16 to 21.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        BooleanSerializer.nullable,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): RegistrationStep3 {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var hashEmail: String? = null
        var email: String? = null
        var username: String? = null
        var userId: String? = null
        var userUuid: String? = null
        var registrationMethod: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var address: String? = null
        var registrationCity: String? = null
        var registrationCounty: String? = null
        var bonus: String? = null
        var mobile: String? = null
        var darklyExpId: String? = null
        // bonusBannerShow is the only non-string field: a Boolean that may be null, read through
        // BooleanSerializer.
        var bonusBannerShow: Boolean? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var loop = true
        // One Int holds every presence bit because the 22 elements need only bits 0 to 21, so a
        // complete read ends at 0x3FFFFF (4194303). Elements placed past index 31 would not fit in
        // this Int.
        var bitMask0 = 0
        while (loop) {
            // Elements arrive in decoder order until DECODE_DONE; an index outside 0..21 throws
            // UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    loop = false
                }
                0 -> {
                    // decodeStringElement yields a non-null string, so a required local stays null
                    // only when its key is absent, and then its bit also stays clear.
                    hashEmail = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    email = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    username = compositeDecoder.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    userId = compositeDecoder.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    userUuid = compositeDecoder.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    registrationMethod = compositeDecoder.decodeStringElement(descriptor, 5)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    firstName = compositeDecoder.decodeStringElement(descriptor, 6)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    lastName = compositeDecoder.decodeStringElement(descriptor, 7)
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    address = compositeDecoder.decodeStringElement(descriptor, 8)
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    registrationCity = compositeDecoder.decodeStringElement(descriptor, 9)
                    bitMask0 = bitMask0 or 0x200
                }
                10 -> {
                    registrationCounty = compositeDecoder.decodeStringElement(descriptor, 10)
                    bitMask0 = bitMask0 or 0x400
                }
                11 -> {
                    bonus = compositeDecoder.decodeStringElement(descriptor, 11)
                    bitMask0 = bitMask0 or 0x800
                }
                12 -> {
                    mobile = compositeDecoder.decodeStringElement(descriptor, 12)
                    // Each branch sets bit 1 shl index, so index 12 maps to 0x1000 (4096).
                    // Inserting an element shifts every later index and bit by one.
                    bitMask0 = bitMask0 or 0x1000
                }
                13 -> {
                    darklyExpId = compositeDecoder.decodeStringElement(descriptor, 13)
                    bitMask0 = bitMask0 or 0x2000
                }
                14 -> {
                    // The value decoded so far is passed as the previous value, and it is null
                    // unless the key appeared earlier.
                    bonusBannerShow = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, BooleanSerializer, bonusBannerShow)
                    bitMask0 = bitMask0 or 0x4000
                }
                15 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 15)
                    // name comes after the Boolean at index 15 with bit 0x8000 (32768); its
                    // position alone ties it to the descriptor's "name" entry.
                    bitMask0 = bitMask0 or 0x8000
                }
                16 -> {
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, StringSerializer, action)
                    bitMask0 = bitMask0 or 0x10000
                }
                17 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, StringSerializer, category)
                    bitMask0 = bitMask0 or 0x20000
                }
                18 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, StringSerializer, label)
                    bitMask0 = bitMask0 or 0x40000
                }
                19 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, StringSerializer, destinations)
                    bitMask0 = bitMask0 or 0x80000
                }
                20 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, StringSerializer, applicablePlatforms)
                    bitMask0 = bitMask0 or 0x100000
                }
                21 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 21, StringSerializer, owner)
                    // The last element sets bit 0x200000, the highest bit this mask uses.
                    bitMask0 = bitMask0 or 0x200000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure once DECODE_DONE has ended the loop.
        compositeDecoder.endStructure(descriptor)
        // No presence check happens here; the full mask goes on as seen, with absent values still
        // null. For example, a payload lacking only mobile ends at 0x3FEFFF, with bit 12 clear.
        return RegistrationStep3(
            seen = bitMask0,
            hashEmail = hashEmail,
            email = email,
            username = username,
            userId = userId,
            userUuid = userUuid,
            registrationMethod = registrationMethod,
            firstName = firstName,
            lastName = lastName,
            address = address,
            registrationCity = registrationCity,
            registrationCounty = registrationCounty,
            bonus = bonus,
            mobile = mobile,
            darklyExpId = darklyExpId,
            bonusBannerShow = bonusBannerShow,
            name = name,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner,
        )
    }

    /**
     * Twenty-two arguments follow descriptor order, hashEmail first and owner last.
     */
    override fun serialize(encoder: Encoder, value: RegistrationStep3) = encodeElements(encoder, value.hashEmail, value.email, value.username, value.userId, value.userUuid, value.registrationMethod, value.firstName, value.lastName, value.address, value.registrationCity, value.registrationCounty, value.bonus, value.mobile, value.darklyExpId, value.bonusBannerShow, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
