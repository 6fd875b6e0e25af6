// Stand-in for Google Places SDK's AutocompleteSessionToken (the SDK is not served by the registry):
// groups the searches and the place lookup of one session.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

public final class AutocompleteSessionToken {
    private final String id;

    private AutocompleteSessionToken(String id) { this.id = id; }

    public static AutocompleteSessionToken newInstance() { return new AutocompleteSessionToken(UUID.randomUUID().toString()); }

    @Override
    public String toString() { return id; }
}
