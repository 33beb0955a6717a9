/*
 * Analytics event model with a required url and name plus six nullable strings;
 * GameCTAClickedSerializer handles its encoding and decoding.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = GameCTAClickedSerializer::class)
public data class GameCTAClicked(
    public val url: String,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?
) : ModelBase()
