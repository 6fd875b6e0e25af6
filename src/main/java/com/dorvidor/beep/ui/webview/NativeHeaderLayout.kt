/*
 * Shared parser that decodes layout entries into typed configs according to their area field.
 */
package com.dorvidor.beep.ui.webview

import com.sososeen09.multitypejsonparser.parse.MultiTypeJsonParser

/**
 * When an entry's area is "header", its data is built as HeaderLayoutConfigType.
 */
val parser = MultiTypeJsonParser.Builder<ConfigType>()
    .registerTypeElementName("area")
    .registerTargetClass(ConfigType::class.java) 
    .registerTargetUpperLevelClass(LayoutConfigType::class.java)
    .registerTypeElementValueWithClassType("header", HeaderLayoutConfigType::class.java)
    .build()
