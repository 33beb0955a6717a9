/*
 * Four password strength levels, declared in rising order from NOT_VALID to STRONG.
 */
package com.norrivia.common.view.input

enum class PassStrengthType {
    NOT_VALID,
    WEAK,
    GOOD,
    STRONG
}
