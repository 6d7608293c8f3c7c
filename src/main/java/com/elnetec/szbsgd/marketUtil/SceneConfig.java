package com.elnetec.szbsgd.marketUtil;

/**
 * One scene: sceneType 1 popup, 2 float, 3 fixed menu; benefit in hours, intervalTime and
 * remainTime in seconds, frequency = how many times the popup may show.
 */
public class SceneConfig {
    private String id;
    private int type;
    private int sceneType;
    private int status;
    private int benefit;
    private int frequency;
    private int intervalTime;
    private int remainTime;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getSceneType() {
        return sceneType;
    }

    public int getStatus() {
        return status;
    }

    public int getBenefit() {
        return benefit;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public int getRemainTime() {
        return remainTime;
    }
}
