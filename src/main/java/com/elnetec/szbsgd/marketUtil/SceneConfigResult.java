/*
 * Answer of scene/info, read through getCode() and getData(); msg is held but has no getter.
 */
package com.elnetec.szbsgd.marketUtil;

import java.util.List;

/**
 * scene/info answer: the configured scenes.
 */
public class SceneConfigResult {
    private int code;
    private String msg;
    private List<SceneConfig> data;

    public int getCode() {
        return code;
    }

    public List<SceneConfig> getData() {
        return data;
    }
}
