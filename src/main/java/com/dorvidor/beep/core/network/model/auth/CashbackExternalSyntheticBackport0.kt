/*
 * Declares an empty class with no fields or behavior.
 */
package com.dorvidor.beep.core.network.model.auth

class CashbackExternalSyntheticBackport0 {
}
