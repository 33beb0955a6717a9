package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * All seven fields lack defaults and are therefore required; name is the only one that cannot be
 * null.
 */
@Serializable
public data class KYCUnsuccessful(
    public override val name: String,
    public override val action: String?,
    public override val category: String?,
    public override val label: String?,
    public override val destinations: String?,
    public override val applicablePlatforms: String?,
    public override val owner: String?
) : ModelBase()
