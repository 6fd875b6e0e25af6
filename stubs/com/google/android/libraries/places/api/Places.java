// Stand-in for Google Places SDK's Places (the SDK is not served by the registry): its clients
// search the place list shipped with the stand-in (places.json next to this package), matching
// every word of the query against a place's name and address, nearest to the origin first.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class Places {
    private static final int MAX_PREDICTIONS = 5;
    private static final int NOT_FOUND = 9011;

    private static String apiKey;
    private static List<Place> places;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    /**
     * Unlike the Places SDK, which throws IllegalStateException when initialize has not been
     * called first, this stub builds a client without that check, and the key is never read.
     */
    public static synchronized PlacesClient createClient(Context context) {
        if (places == null) {
            places = load();
        }
        return new Client(places);
    }

    private static final class Entry {
        String id;
        String name;
        String address;
        double lat;
        double lng;
        List<AddressComponent> components;
    }

    private static List<Place> load() {
        List<Place> list = new ArrayList<>();
        try (Reader reader = new InputStreamReader(
                Places.class.getResourceAsStream("/com/google/android/libraries/places/places.json"), StandardCharsets.UTF_8)) {
            for (Entry e : new Gson().fromJson(reader, Entry[].class)) {
                list.add(new Place(e.id, e.name, e.address, new LatLng(e.lat, e.lng), new AddressComponents(e.components)));
            }
        } catch (Exception e) {
            throw new IllegalStateException("places.json of the Places stand-in is missing or broken", e);
        }
        return list;
    }

    private static final class Client implements PlacesClient {
        private final List<Place> places;

        Client(List<Place> places) {
            this.places = places;
        }

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            // The search ignores the request's location bias and session token, while the SDK uses
            // the bias to favour results inside it, and the Task is already complete, with no
            // network call.
            String query = request.getQuery() == null ? "" : request.getQuery().toLowerCase(Locale.ROOT).trim();
            List<String> words = Arrays.asList(query.split("[\\s,]+"));
            LatLng origin = request.getOrigin();
            List<Place> matches = new ArrayList<>();
            for (Place place : places) {
                String text = (place.getName() + " " + place.getAddress()).toLowerCase(Locale.ROOT);
                if (!query.isEmpty() && words.stream().allMatch(text::contains)) {
                    matches.add(place);
                }
            }
            if (origin != null) {
                matches.sort(Comparator.comparingDouble(p -> distance(origin, p.getLatLng())));
            }
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (Place place : matches.subList(0, Math.min(MAX_PREDICTIONS, matches.size()))) {
                predictions.add(new AutocompletePrediction(place.getId(), place.getName(), place.getAddress(),
                        origin == null ? null : (int) distance(origin, place.getLatLng())));
            }
            return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            // The whole stored place is returned whatever fields the request lists, whereas the
            // SDK fills in only the requested fields.
            for (Place place : places) {
                if (place.getId().equals(request.getPlaceId())) {
                    return Tasks.forResult(new FetchPlaceResponse(place));
                }
            }
            return Tasks.forException(new ApiException(new Status(NOT_FOUND, "NOT_FOUND: " + request.getPlaceId())));
        }

        private static double distance(LatLng a, LatLng b) {
            float[] result = new float[1];
            android.location.Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result);
            return result[0];
        }
    }
}
