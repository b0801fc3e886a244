package com.solranex.ytline.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The recent search words, newest first. Kept in the preferences with Java serialization.
 */
public class RecentKeyWord implements Serializable {
    /**
     * Starts as an empty list; the getter returns the list itself, so changes made through it
     * show up in this object.
     */
    List<String> keys = new ArrayList<>();

    public List<String> getKeys() {
        return keys;
    }
}
