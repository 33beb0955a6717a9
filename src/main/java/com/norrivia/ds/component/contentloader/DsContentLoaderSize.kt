/*
 * Lists four content loader sizes, declared from EXTRA_SMALL up to LARGE, so ordinals rise with
 * size.
 */
package com.norrivia.ds.component.contentloader

enum class DsContentLoaderSize { EXTRA_SMALL, SMALL, MEDIUM, LARGE }
