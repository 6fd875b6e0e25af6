/*
 * The callback for the country picker. It is called once per tap, before the sheet closes.
 */
package com.dorvidor.beep.ui.widgets.dialog.countrypicker.listeners

import com.dorvidor.beep.ui.widgets.dialog.countrypicker.Country

interface OnCountryPickerListener {
    fun onSelectCountry(country: Country)
}
