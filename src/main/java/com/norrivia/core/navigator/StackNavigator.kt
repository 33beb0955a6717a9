/*
 * Holds only the nested REPLACE and ADD stack modes.
 */
package com.norrivia.core.navigator

interface StackNavigator {

    enum class StackType {
        REPLACE,

        ADD
    }
}
