/*
 * Lists three icon-button sizes, declared from SMALL up to LARGE, so ordinals rise with size.
 */
package com.norrivia.ds.component.buttonicon

enum class DsButtonIconSizeType { SMALL, MEDIUM, LARGE }
