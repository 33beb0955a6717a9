/*
 * Lists three modal sizes, declared from SMALL up to LARGE, so ordinals rise with size.
 */
package com.norrivia.ds.component.modal

enum class DsModalSize { SMALL, MEDIUM, LARGE }
