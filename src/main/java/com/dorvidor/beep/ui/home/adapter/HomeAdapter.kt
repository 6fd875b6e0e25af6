/*
 * Caps how many stores CarrouselAdapter shows per carousel row.
 */
package com.dorvidor.beep.ui.home.adapter

const val SHOW_CARROUSEL_STORE_COUNT = 10
