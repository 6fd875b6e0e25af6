/*
 * Holds editable profile fields as StateFlows and tells whether they differ from the stored user.
 * First name and email are compared with UserManager, last name with loadedLastname, and the
 * birthday with a LocalDate rebuilt from the date part of UserManager.userBirth.
 */
package com.dorvidor.beep.ui.account

import android.app.Application
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.ui.base.BaseViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.LocalDate

class UserProfileViewModel @Inject constructor(application: Application) : BaseViewModel(application) {

    val firstnameField = MutableStateFlow("")
    val lastnameField = MutableStateFlow("")
    /** The loaded last name; UserManager keeps none to compare lastnameField with. */
    var loadedLastname = ""
    val emailField = MutableStateFlow("")
    val birthdayField = MutableStateFlow(LocalDate(0, 1, 1))

    fun hasProfileChanged() : Boolean {
        return firstnameField.value != UserManager.userName || lastnameField.value != loadedLastname || emailField.value != UserManager.userEmail || hasDobChanged()
    }

    fun hasDobChanged() : Boolean {
        // Keeps the part before the first T, so 1990-05-17T00:00:00 yields 1990-05-17 for the
        // yyyy-MM-dd parser.
        val dateformat = UserManager.userBirth.split("T".toRegex()).toTypedArray()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        try {
            calendar.time = sdf.parse(dateformat[0])
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val originalBirthday= if (UserManager.userBirth.isNotEmpty()){
            // Calendar months count from zero, so May reads as 4 and becomes monthNumber 5.
            LocalDate(
                year = calendar[Calendar.YEAR],
                monthNumber = calendar[Calendar.MONTH] + 1,
                dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
            )
        } else{
            // An empty stored birthday maps to the value birthdayField starts with, so an
            // untouched field reads as unchanged.
            LocalDate(0, 1, 1)
        }

        return birthdayField.value != originalBirthday
    }

}
