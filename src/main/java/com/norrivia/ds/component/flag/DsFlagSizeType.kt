/*
 * Lists four flag sizes, declared from EXTRA_SMALL up to LARGE, so ordinals rise with size.
 */
package com.norrivia.ds.component.flag

enum class DsFlagSizeType { EXTRA_SMALL, SMALL, MEDIUM, LARGE }
