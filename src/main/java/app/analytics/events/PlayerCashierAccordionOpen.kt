/*
 * Holds a cashier accordion-open analytics event, with cashierVersion and name non-null, and is
 * serialized through PlayerCashierAccordionOpenSerializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = PlayerCashierAccordionOpenSerializer::class)
public data class PlayerCashierAccordionOpen(
	public val cashierVersion: String,
	public val name: String,
	public val action: String?,
	public val category: String?,
	public val label: String?,
	public val destinations: String?,
	public val applicablePlatforms: String?,
	public val owner: String?,
) : ModelBase()
