/*
 * Lists two text-button sizes; unlike the other button size enums, it has no LARGE.
 */
package com.norrivia.ds.component.buttontext

enum class DsButtonTextSizeType { SMALL, MEDIUM }
