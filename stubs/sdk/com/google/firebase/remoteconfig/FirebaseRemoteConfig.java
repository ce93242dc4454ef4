// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served): the
// values come from a plain settings file on this device instead of Firebase's servers. The file is
// the one named by the system property "renvelio.remoteConfig" when it is set, else the app's raw
// resource "remote_config"; both are java.util.Properties files (key=value). activate() reads the
// file again, so a changed value takes effect at the next activation.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static FirebaseRemoteConfig instance;

    private final Context context;
    private volatile Map<String, String> values;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
        this.values = read();
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public Task<Boolean> activate() {
        values = read();
        return Tasks.forResult(true);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            all.put(entry.getKey(), new FirebaseRemoteConfigValue(entry.getValue(), VALUE_SOURCE_REMOTE));
        }
        return all;
    }

    private Map<String, String> read() {
        Properties properties = new Properties();
        String path = System.getProperty("renvelio.remoteConfig");
        try (InputStream in = path != null ? new FileInputStream(path) : openResource()) {
            if (in != null) {
                properties.load(in);
            }
        } catch (IOException e) {
            // An unreadable file leaves every key at its default, as before a first fetch.
        }
        Map<String, String> map = new LinkedHashMap<>();
        for (String name : properties.stringPropertyNames()) {
            map.put(name, properties.getProperty(name).trim());
        }
        return map;
    }

    private InputStream openResource() {
        int id = context.getResources().getIdentifier("remote_config", "raw", context.getPackageName());
        return id == 0 ? null : context.getResources().openRawResource(id);
    }
}
