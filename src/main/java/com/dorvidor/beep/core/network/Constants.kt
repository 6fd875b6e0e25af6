/*
 * Keeps the addresses the network code calls and the pages the app opens; the server and
 * storefront URLs are vars, so readers see whatever was last assigned. currentEnv splits the auth
 * URL at dots and slashes and keeps the first piece starting with "test", so an auth host whose
 * first label is test2 yields "test2" and the release host yields an empty string.
 */
package com.dorvidor.beep.core.network

/**
 * Server addresses and web pages. The two server URLs are settings: the application restores the
 * ones the environment switch saved, else they come from the system properties beep.auth.url and
 * beep.base.url (a run or a test sets them), else the release hosts.
 */
object Constants {
    /**
     * Evaluated once, on first use of Constants; later changes to the system property are not seen
     * unless this var is reassigned.
     */
    var AUTH_SERVER_URL: String = System.getProperty("beep.auth.url") ?: "https://api.beep.example/"
    var BASE_SERVER_URL: String = System.getProperty("beep.base.url") ?: "https://www.beep.example/"

    /** Release builds leave out the HTTP inspector and the body logging. */
    const val IS_PRO_RELEASE = false

    /**
     * A merchant storefront's store search, with the business for %s: the system property
     * beep.storefront.url (a run or a test sets it), else the storefront's own host.
     */
    var storefrontSearchUrl: String =
        System.getProperty("beep.storefront.url") ?: "https://%s.storefront.example/api/stores/search"

    /** A store's page: business, store hash and shipping type. */
    const val baseStoreUrl = "https://%s.beep.example/ordering/?h=%s&type=%s"
    const val termOfUseUrl = "https://www.beep.example/terms-conditions"
    const val privacyPolicyUrl = "https://www.beep.example/privacy"

    /** The test environment the server URLs point at (their "test…" label), empty for release hosts. */
    val currentEnv: String
        get() = AUTH_SERVER_URL.split('.', '/').firstOrNull { it.startsWith("test") }.orEmpty()
}
