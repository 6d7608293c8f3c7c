package com.elnetec.szbsgd.entity;

/**
 * feedback/save answer; code 0 means saved.
 */
public class ProblemEntity {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }
}
