/*
 * Common base type for the layout config payloads decoded from JSON.
 */
package com.dorvidor.beep.ui.webview

open class ConfigType
