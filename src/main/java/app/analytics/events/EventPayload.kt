package app.analytics.events

import kotlinx.serialization.KSerializer

/**
 * Sealed bases of the generated analytics models; DescriptorFactory builds their polymorphic
 * serializers (kinds 0 to 4), and a companion's serializer() hands out that one lazily built
 * instance. The event files name the same bases under older names, kept below as aliases.
 */
sealed class EventPayload

sealed class ClickPayload {
    companion object {
        private val cachedSerializer = lazy(LazyThreadSafetyMode.PUBLICATION, DescriptorFactory(1))

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<ClickPayload> = cachedSerializer.value as KSerializer<ClickPayload>
    }
}

sealed class AttributionContent {
    companion object {
        private val cachedSerializer = lazy(LazyThreadSafetyMode.PUBLICATION, DescriptorFactory(0))

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<AttributionContent> = cachedSerializer.value as KSerializer<AttributionContent>
    }
}

sealed class SocialElement {
    companion object {
        private val cachedSerializer = lazy(LazyThreadSafetyMode.PUBLICATION, DescriptorFactory(3))

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<SocialElement> = cachedSerializer.value as KSerializer<SocialElement>
    }
}

sealed class SocialToggle {
    companion object {
        private val cachedSerializer = lazy(LazyThreadSafetyMode.PUBLICATION, DescriptorFactory(4))

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<SocialToggle> = cachedSerializer.value as KSerializer<SocialToggle>
    }
}

typealias ModelBase = EventPayload
typealias AnalyticsEvent = EventPayload
typealias AnalyticsModelBase = EventPayload
typealias Events = EventPayload
typealias ConfigBase = ClickPayload
typealias SerializerRegistry = AttributionContent
typealias ClickElement = SocialElement
typealias ToggleBase = SocialToggle
