/*
 * Gives each bridge method constant the exact name string it stands for, mostly written as
 * module-method, so that an incoming name can be matched against a fixed set. The enum itself
 * holds no behaviour; callers compare against the method property.
 */
package com.dorvidor.beep.core.dsbridge

enum class JsBridgeMethod(val method: String) {
    USER_MODULE_GET_TOKEN("userModule-getToken"),
    USER_MODULE_TOKEN_EXPIRED("userModule-tokenExpired"),
    ROUTER_MODULE_SHOW_COMPLETE_PROFILE("routerModule-showCompleteProfilePage"),
    BEEP_MODULE_GET_ADDRESS("beepModule-getAddress"),

    BEEP_MODULE_START_CHAT("beepModule-startChat"),
    BEEP_MODULE_PROMPT_NOTIFICATION("beepModule-promptEnableAppNotification"),

    MAP_MODULE_SHOW_MAP("mapModule-showMap"),
    MAP_MODULE_HIDE_MAP("mapModule-hideMap"),

    MAP_MODULE_UPDATE_RIDER_POSITION("mapModule-updateRiderPosition"),
    MAP_MODULE_UPDATE_HOME_POSITION("mapModule-updateHomePosition"),
    MAP_MODULE_UPDATE_STORE_POSITION("mapModule-updateStorePosition"),
    MAP_MODULE_FOCUS_POSITIONS("mapModule-focusPositions"),

    USER_MODULE_IS_LOGIN("userModule-isLogin"),
    ROUTER_MODULE_CLOSE_WEBVIEW("routerModule-closeWebView"),
    ROUTER_MODULE_BACK("routerModule-back"),
    ROUTER_MODULE_GOTO_HOME("routerModule-gotoHome"),
    NATIVE_LAYOUT_MODULE_NATIVE_JSCONFIG_LAYOUT("nativeLayoutModule-nativeJsConfigLayout"),
    NATIVE_LAYOUT_MODULE_HAS_NATIVE_ICON_RES("nativeLayoutModule-hasNativeIconRes"),
    /**
     * This is the only name here without a module prefix and hyphen, so anything matching names
     * must compare against the bare string.
     */
    BEEP_MODULE_HAS_NATIVE_METHOD("hasNativeMethod"),
    USER_MODULE_GET_USER_INFO("userModule-getUserInfo"),
    BEEP_MODULE_SEND_PERFORMANCE_METRIC("beepModule-sendPerformanceMetric"),

    /**
     * The constant names begin BEEP_BEEP_, but the strings use the same beepModule prefix as the
     * BEEP_MODULE entries.
     */
    BEEP_BEEP_MODULE_SHARE_LINK("beepModule-shareLink"),
    BEEP_BEEP_MODULE_SUPPORT_FAVOURITE("beepModule-hasSaveFavoriteStoreSupport"),

    BEEP_MODULE_SET_ADDRESS("beepModule-setAddress"),


    BEEP_MODULE_OPEN_BROWSER_URL("beepModule-openBrowserURL"),
}
