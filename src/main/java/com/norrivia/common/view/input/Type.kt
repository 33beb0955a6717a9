/*
 * Two constants, ALLOW with ordinal zero and FORBID with ordinal one.
 */
package com.norrivia.common.view.input

enum class Type {
    ALLOW,
    FORBID
}
