package com.norrivia.multiplatform.data.common.model

/**
 * Tells apart the two app kinds, sports and casino, in shared code.
 */
enum class KmpAppType {
    SPORTS,
    CASINO,
}
