/*
 * Public enum with two filter modes and no behavior of its own.
 */
package com.norrivia.common.view.filters

import annotations.PublicApi

@PublicApi
enum class NorriviaFiltersMode {
    FILL_EQUALLY,
    WRAP_CONTENT,
}
