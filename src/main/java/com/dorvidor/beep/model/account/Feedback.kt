/*
 * Answers from a feedback form: one flag for each listed reason, plus a free-text comment.
 */
package com.dorvidor.beep.model.account

data class Feedback(
    val isBadUserExperience: Boolean,
    val isReceivingTooManyEmailOrNoti: Boolean,
    val isHavingPrivacyConcerns: Boolean,
    val isNoLongerFoundThisAppUseful: Boolean,
    val isOthers: Boolean,
    val comment: String
)
