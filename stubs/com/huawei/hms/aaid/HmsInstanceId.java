// Stand-in for Huawei HMS's HmsInstanceId (com.huawei.hms:push/aaid, not served by the registry):
// hands out one push token per app id for this app's install, kept in its preferences.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class HmsInstanceId {
    private final SharedPreferences preferences;

    private HmsInstanceId(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("hms_instance_id", Context.MODE_PRIVATE);
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    /** Blocks like the real call; throws when there is no app id. */
    public synchronized String getToken(String appId, String scope) throws Exception {
        if (appId == null || appId.isEmpty()) {
            throw new Exception("HMS app id is missing (agconnect-services.json client/app_id)");
        }
        String key = appId + "/" + scope;
        String token = preferences.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(key, token).apply();
        }
        return token;
    }
}
