/*
 * Offers two ways to stack modal footer buttons, HORIZONTAL or VERTICAL.
 */
package com.norrivia.ds.component.modal.footer

enum class DsModalFooterButtonStackOrientation { HORIZONTAL, VERTICAL }
