/*
 * Single-method contract whose implementations start web view pre-initialization.
 */
package com.dorvidor.beep.core.dsbridge

interface WebViewInitializer {
    fun preInitWebView()
}
