/*
 * Lists the country variants that the shared code tells apart.
 */
package com.norrivia.multiplatform.data.common.model

enum class CountryType {
    ROMANIA,
    POLAND,
    SERBIA,
    NAPOLEON,
    NAPOLEON_DICE,
    BRAZIL,
}
