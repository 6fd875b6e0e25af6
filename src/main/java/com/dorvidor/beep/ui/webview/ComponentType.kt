/*
 * A plain mutable holder filled from the page's configuration, with no logic of its own. The flag
 * is a nullable Boolean, so a value the page never sent stays distinct from false.
 */
package com.dorvidor.beep.ui.webview

/**
 * One item of a header slot as the page configures it; every field stays null unless the page
 * sends it. handleEventNative makes native code handle a back/close click instead of the page.
 */
class ComponentType {
    var id: String? = null
    var text: String? = null
    var textColor: String? = null
    var backgroundColor: String? = null
    var iconRes: String? = null
    var iconUrl: String? = null
    var alignment: String? = null
    var handleEventNative: Boolean? = null
}
