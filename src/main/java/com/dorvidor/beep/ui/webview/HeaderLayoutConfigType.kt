/*
 * Header layout config with optional component arrays for the left, right and center slots.
 */
package com.dorvidor.beep.ui.webview

class HeaderLayoutConfigType : ConfigType() {
    var left: Array<ComponentType>? = null
    var right: Array<ComponentType>? = null
    var center: Array<ComponentType>? = null
}
