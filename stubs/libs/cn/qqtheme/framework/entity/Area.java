// Stand-in for the AndroidPicker library (cn.qqtheme.framework): not the library itself.
package cn.qqtheme.framework.entity;

import java.io.Serializable;

/**
 * An area of the address picker: an id and the name the wheels show.
 */
public abstract class Area implements Serializable {
    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String toString() {
        return areaName == null ? "" : areaName;
    }
}
