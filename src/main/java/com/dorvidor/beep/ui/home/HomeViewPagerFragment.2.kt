package com.dorvidor.beep.ui.home

/**
 * Compile-time constant, so it is usable in annotations and when branches.
 */
const val HOME_TAB_SIZE = 5
