/*
 * Pairs a path string with a boolean flag as one Serializable value; both are set in the
 * constructor and can be changed later through setPath and setToAdd.
 */
package com.elnetec.szbsgd.entity;

import java.io.Serializable;

public class PicBean implements Serializable {
    private String path;
    private boolean isToAdd;

    public PicBean(String path, boolean isToAdd) {
        this.path = path;
        this.isToAdd = isToAdd;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isToAdd() {
        return isToAdd;
    }

    public void setToAdd(boolean toAdd) {
        isToAdd = toAdd;
    }
}
