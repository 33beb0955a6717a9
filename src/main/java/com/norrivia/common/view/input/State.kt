/*
 * Three input states in declaration order: NONE, VALID and ERROR.
 */
package com.norrivia.common.view.input

enum class State {
    NONE, VALID, ERROR;
}
