/*
 * Orders update status from none through optional and mandatory to forced; isUpdateMandatory
 * checks the last two.
 */
package com.norrivia.version.feature.model

enum class VersionStatusType {
    NO_UPDATE_AVAILABLE,
    UPDATE_AVAILABLE,
    MANDATORY_AVAILABLE,
    FORCED_REQUIRED,
}
