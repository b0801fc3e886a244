package com.velneria.fastlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps Serializable objects in the SharedPreferences file of the given name: each object is
 * written with Java serialization and stored as Base64 text under exactly the given key.
 */
public class SharedPreferencesUtils {
    private final SharedPreferences preferences;

    public SharedPreferencesUtils(Context context, String fileName) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * The value must be Serializable, with everything it holds; otherwise nothing is stored.
     */
    public void setObject(String key, Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            String text = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
            preferences.edit().putString(key, text).apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The stored object, or null when the key is missing or its text cannot be read back (for
     * example after the class changed shape).
     */
    public Object getObject(String key) {
        String text = preferences.getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(text, Base64.DEFAULT);
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            Object value = in.readObject();
            in.close();
            return value;
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
