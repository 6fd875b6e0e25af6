// Stand-in for Huawei AppGallery Connect's AGConnectServicesConfig (com.huawei.agconnect:
// agconnect-core, not served by the registry): reads the app's agconnect-services.json from its
// assets; a path such as "client/app_id" names nested keys.
package com.huawei.agconnect.config;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class AGConnectServicesConfig {
    private final JsonElement config;

    private AGConnectServicesConfig(JsonElement config) {
        this.config = config;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        JsonElement config = null;
        try (Reader reader = new InputStreamReader(context.getAssets().open("agconnect-services.json"), StandardCharsets.UTF_8)) {
            config = JsonParser.parseReader(reader);
        } catch (Exception ignored) {
            // no configuration: every value is null
        }
        return new AGConnectServicesConfig(config);
    }

    public String getString(String path) {
        JsonElement element = config;
        for (String key : path.split("/")) {
            if (element == null || !element.isJsonObject()) {
                return null;
            }
            element = element.getAsJsonObject().get(key);
        }
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
