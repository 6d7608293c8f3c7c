/*
 * Holds six lists of strings and implements Serializable, so the whole set can travel as one
 * object. Each getter returns the stored list itself, not a copy. A change made through a returned
 * list therefore shows up in the bean.
 */
package com.elnetec.szbsgd.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No field is initialized and there is no constructor, so every getter returns null until its
 * setter has run. Setting a list to null is stored as given.
 */
public class PackageBean implements Serializable {
    private ArrayList<String> vivo;
    private ArrayList<String> oppo;
    private ArrayList<String> huawei;

    private ArrayList<String> rongyao;
    private ArrayList<String> qq;
    private ArrayList<String> xiaomi;

    public ArrayList<String> getVivo() {
        return vivo;
    }

    public void setVivo(ArrayList<String> vivo) {
        this.vivo = vivo;
    }

    public ArrayList<String> getOppo() {
        return oppo;
    }

    public void setOppo(ArrayList<String> oppo) {
        this.oppo = oppo;
    }

    public ArrayList<String> getHuawei() {
        return huawei;
    }

    public void setHuawei(ArrayList<String> huawei) {
        this.huawei = huawei;
    }

    public ArrayList<String> getRongyao() {
        return rongyao;
    }

    public void setRongyao(ArrayList<String> rongyao) {
        this.rongyao = rongyao;
    }

    public ArrayList<String> getQq() {
        return qq;
    }

    public void setQq(ArrayList<String> qq) {
        this.qq = qq;
    }

    public ArrayList<String> getXiaomi() {
        return xiaomi;
    }

    public void setXiaomi(ArrayList<String> xiaomi) {
        this.xiaomi = xiaomi;
    }
}
