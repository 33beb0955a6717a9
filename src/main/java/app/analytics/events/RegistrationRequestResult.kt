package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.RegistrationResult
import com.norrivia.multiplatform.data.core.analytics.generated.RegistrationType

/**
 * Only name is non-null. RegistrationResult, RegistrationType and AcquisitionParams must
 * themselves be serializable for the plugin to generate this class's serializer.
 */
@kotlinx.serialization.Serializable
data class RegistrationRequestResult(
    val registrationResult: RegistrationResult?,
    val registrationPlayerCode: String?,
    val acquisitionParams: AcquisitionParams?,
    val registrationType: RegistrationType?,
    val failReason: String?,
    val contentLanderHash: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    companion object
}
