// Stand-in for Google Places SDK's LocationBias (the SDK is not served by the registry).
package com.google.android.libraries.places.api.model;

public interface LocationBias {
}
