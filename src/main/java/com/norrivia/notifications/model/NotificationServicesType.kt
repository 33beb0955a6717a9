/*
 * Push service providers with numeric type codes: Firebase 2, Huawei 3.
 */
package com.norrivia.notifications.model

enum class NotificationServicesType(val typeCode: Int) {
    FIREBASE_SERVICES(2),
    HUAWEI_SERVICES(3)
}
