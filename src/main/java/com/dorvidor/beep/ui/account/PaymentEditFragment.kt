/*
 * Hilt entry-point fragment; its empty body adds nothing beyond the generated base class.
 */
package com.dorvidor.beep.ui.account

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentEditFragment : Hilt_PaymentEditFragment() {
}
