/*
 * Holds one cashier withdrawal-failure analytics event: required verification status, method
 * status, payment method, amount, currency and name. The optional label comes second, and the
 * other optional attributes follow name.
 */
package app.analytics.events

data class NuveiCashierWithdrawalFailure(
  val verificationStatus: String,
  val label: String?,
  val methodStatus: String,
  val paymentMethod: String,
  val amount: String,
  val currency: String,
  val name: String,
  val action: String?,
  val category: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?
) : ModelBase() {
  companion object {

  }
}
