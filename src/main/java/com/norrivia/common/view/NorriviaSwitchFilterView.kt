/*
 * Holds only the nested SwitchThumbPosition enum, with two sides.
 */
package com.norrivia.common.view

class NorriviaSwitchFilterView {

    enum class SwitchThumbPosition { LEFT, RIGHT }
}
