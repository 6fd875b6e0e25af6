// Stand-in for Google Places SDK's FindAutocompletePredictionsRequest (the SDK is not served by the
// registry).
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.LocationBias;

public final class FindAutocompletePredictionsRequest {
    private final String query;
    private final LatLng origin;
    private final LocationBias locationBias;
    private final AutocompleteSessionToken sessionToken;

    private FindAutocompletePredictionsRequest(Builder builder) {
        query = builder.query;
        origin = builder.origin;
        locationBias = builder.locationBias;
        sessionToken = builder.sessionToken;
    }

    public static Builder builder() { return new Builder(); }

    public String getQuery() { return query; }
    public LatLng getOrigin() { return origin; }
    public LocationBias getLocationBias() { return locationBias; }
    public AutocompleteSessionToken getSessionToken() { return sessionToken; }

    public static final class Builder {
        private String query;
        private LatLng origin;
        private LocationBias locationBias;
        private AutocompleteSessionToken sessionToken;

        public Builder setQuery(String query) { this.query = query; return this; }
        public Builder setOrigin(LatLng origin) { this.origin = origin; return this; }
        public Builder setLocationBias(LocationBias locationBias) { this.locationBias = locationBias; return this; }
        public Builder setSessionToken(AutocompleteSessionToken sessionToken) { this.sessionToken = sessionToken; return this; }
        public AutocompleteSessionToken getSessionToken() { return sessionToken; }
        public FindAutocompletePredictionsRequest build() { return new FindAutocompletePredictionsRequest(this); }
    }
}
