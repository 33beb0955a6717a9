/*
 * Holds one event with three specific fields (type, an Int roundID and betRadarID), a required
 * name and six nullable strings, all encoded by the serializer named on the class.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = SuperPronoPromptClickSerializer::class)
data class SuperPronoPromptClickEvent(
            public val type: String
    ,
            public val roundID: Int
    ,
            public val betRadarID: String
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
     * The printed prefix is SuperPronoPromptClick rather than the class name, and the fields
     * follow constructor order.
     */
    override fun toString(): String =
        "SuperPronoPromptClick(type=$type, roundID=$roundID, betRadarID=$betRadarID, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
