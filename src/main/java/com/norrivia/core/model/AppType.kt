/*
 * Pairs each app kind with the lowercase string held in type.
 */
package com.norrivia.core.model

enum class AppType(val type: String) {
    SPORT("sport"),
    GAMES("games")
}
