package com.dorvidor.beep.core.user.di

import com.dorvidor.beep.core.data.common.LoginRepository

/**
 * Gives access to the LoginRepository binding through an accessor instead of constructor
 * injection.
 */
interface LoginEntryPoint {
    fun loginRepo(): LoginRepository
}
