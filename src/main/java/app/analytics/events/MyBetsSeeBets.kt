/*
 * Holds an analytics event with a required type, status and name plus six optional strings.
 */
package app.analytics.events

data class MyBetsSeeBets(
    val type: String,
    val status: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : EventPayload()
