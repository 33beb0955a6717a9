package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class WidgetTicketRecreateEvent(
            public val ticketId: String
    ,
            public val type: String
    ,
            public val status: String
    ,
            public val darklyExpId: String?
    ,
            public val name: String
    ,
            public val action: String?
    ,
            public val category: String?
    ,
            public val label: String?
    ,
            public val destinations: String?
    ,
            public val applicablePlatforms: String?
    ,
            public val owner: String?
    
) : ModelBase() {
    /**
     * The printed name drops the Event suffix.
     */
    override fun toString(): String =
        "WidgetTicketRecreate(ticketId=$ticketId, type=$type, status=$status, darklyExpId=$darklyExpId, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
