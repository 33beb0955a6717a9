/*
 * Lists three button sizes, declared from SMALL up to LARGE, so ordinals rise with size.
 */
package com.norrivia.ds.component.button

enum class DsButtonSizeType { SMALL, MEDIUM, LARGE }
