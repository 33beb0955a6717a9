/*
 * Lists country variants with helpers that group them; isBetlerCountry is true for every variant
 * except ROMANIA and POLAND.
 */
package com.norrivia.core.model

enum class CountryType {
    ROMANIA, POLAND, SERBIA, NAPOLEON, NAPOLEON_DICE, BRAZIL, BRAZIL_SOCIAL;

    fun isBetlerCountry() = this != ROMANIA && this != POLAND

    fun isNapoleon() = this == NAPOLEON || this == NAPOLEON_DICE

    fun isBrazil() = this == BRAZIL || this == BRAZIL_SOCIAL

    fun isSocial() = this == BRAZIL_SOCIAL
}
