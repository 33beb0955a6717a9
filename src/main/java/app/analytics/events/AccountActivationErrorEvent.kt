/*
 * Models an account-activation error analytics event: a required error message and name plus six
 * optional metadata strings. The seen-mask constructor checks the mask against
 * AccountActivationErrorSerializer's descriptor and throws a missing-field error unless all eight
 * low bits (mask 255) are set. Even null-valued optional elements must therefore have been
 * present; for example, seen 127 lacks the owner bit and fails.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

data class AccountActivationErrorEvent(val errorMessage: String, val name: String, val action: String?, val category: String?, val label: String?, val destinations: String?, val applicablePlatforms: String?, val owner: String?) : ModelBase() {
    companion object;
    // The seen mask is checked before any field is set.
    constructor(seen: Int, errorMessage: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        errorMessage.also { if (255 != (255 and seen)) throwMissingFieldException(seen, 255, AccountActivationErrorSerializer.descriptor) }!!,
        name!!, action, category, label, destinations, applicablePlatforms, owner
    )

    /**
     * The printed prefix is AccountActivationError, not the class name.
     */
    override fun toString(): String =
        "AccountActivationError(errorMessage=$errorMessage, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
