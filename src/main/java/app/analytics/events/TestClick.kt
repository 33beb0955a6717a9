/*
 * Holds a click event: an optional name, five optional values and a required type; it extends
 * ConfigBase.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = TestClickSerializer::class)
data class TestClick(
    val clickName: String?,
    val clickValue1: String?,
    val clickValue2: String?,
    val clickValue3: String?,
    val clickValue4: String?,
    val clickValue5: String?,
    val type: String
) : ConfigBase()
