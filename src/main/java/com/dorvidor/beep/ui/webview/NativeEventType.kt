/*
 * A mutable holder for an outgoing event. All four fields are nullable and start as null.
 */
package com.dorvidor.beep.ui.webview

/**
 * An event of the native layout sent to the page, e.g. a header item's click.
 */
class NativeEventType {
    var id: String? = null
    var area: String? = null
    var data: String? = null
    var event: String? = null
}
