// Stand-in for the PictureSelector library (com.luck.picture.lib): not the library itself.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * One picked image: the path of a readable file holding it.
 */
public class LocalMedia implements Serializable {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
