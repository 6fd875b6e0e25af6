/*
 * Holds the string constants that name stored preference entries, grouped by feature (auth,
 * notifications, profile, location, server URLs and UI flags). Other code reads and writes entries
 * through these names rather than raw strings.
 */
package com.dorvidor.beep.core.datastore

object SharedPreferencesKey {
	//auth
	const val SHAREDPREFERENCES_ISLOGIN = "ISLOGIN"
	/**
	 * Each value is the stored entry's name, so changing a value leaves data saved under the old
	 * name unreachable. All values here are distinct, so no two settings share an entry.
	 */
	const val SHAREDPREFERENCES_ACCESSTOKEN = "ACCESSTOKEN"
	const val SHAREDPREFERENCES_REFRESHTOKEN = "REFRESHTOKEN"
	const val SHAREDPREFERENCES_WEBTOKEN = "WEBTOKEN"
	const val SHAREDPREFERENCES_CONSUMERID = "CONSUMERID"
	const val SHAREDPREFERENCES_PHONE = "PHONE"

	// fcm
	const val NOTIFICATION_TOKEN = "NOTIFICATION_TOKEN"

	const val REWARDS_TAB_CLICKED = "REWARDS_TAB_CLICKED"
	const val ACCOUNT_TAB_CLICKED = "ACCOUNT_TAB_CLICKED"

	//zendesk
	const val ZENDESK_LAST_MESSAGE = "ZENDESK_LAST_MESSAGE"

	// profile
	const val USER_NAME = "USER_NAME"
	const val USER_EMAIL = "USER_EMAIL"
	const val USER_BIRTH = "USER_BIRTH"

	// location
	const val LOCATION_DATA = "LOCATION_DATA"

	const val BASE_AUTH_URL = "BASE_AUTH_URL"
	const val BASE_URL = "BASE_URL"
	const val HELP_CENTER_TOOLTIP_UNVISITED = "HELP_CENTER_TOOLTIP_UNVISITED"
	const val SHOW_HELP_CENTER_NEW_TAG = "SHOW_HELP_CENTER_NEW_TAG"
	/**
	 * The constant's name differs from its stored value; code goes by the value
	 * "FEEDBACK_UNVISITED".
	 */
	const val SHOW_FEEDBACK_NEW_TAG = "FEEDBACK_UNVISITED"

	const val ANDROID_PRE_INIT_WEBVIEW = "ANDROID_PRE_INIT_WEBVIEW"
	const val RECAPTCHA_SITE_KEY = "RECAPTCHA_SITE_KEY"
	const val IS_FIRST_DISABLE_NOTIFICATION = "IS_FIRST_DISABLE_NOTIFICATION"
	const val NEED_CHECK_COMPLETE_PROFILE = "NEED_CHECK_COMPLETE_PROFILE"
}
