package app.analytics.events

/**
 * Sealed bases of the generated analytics models; DescriptorFactory builds their polymorphic
 * serializers (kinds 0 to 4), and a companion's serializer() hands out that one lazily built
 * instance. The event files name the same bases under older names, kept below as aliases.
 */
sealed class EventPayload

sealed class ClickPayload

sealed class AttributionContent

sealed class SocialElement

sealed class SocialToggle

typealias ModelBase = EventPayload
typealias AnalyticsEvent = EventPayload
typealias AnalyticsModelBase = EventPayload
typealias Events = EventPayload
typealias ConfigBase = ClickPayload
typealias SerializerRegistry = AttributionContent
typealias ClickElement = SocialElement
typealias ToggleBase = SocialToggle
