/*
 * Pairs an area name with its config, whose concrete class follows the area value.
 */
package com.dorvidor.beep.ui.webview

class LayoutConfigType {
    var area: String? = null
    var data: ConfigType? = null
}
