/*
 * A plain mutable holder for one ad entry's settings: a name and a type, a duration, renewal and
 * enable flags, three integer counts and a list of keys, each with its own getter and setter.
 */
package com.quadevex.mainadsmodule.data.model;

import java.util.List;

public class AdsDataItem {
    private String name;
    private String type;
    /**
     * Defaults to 30 * 1000 = 30000 unless the full constructor or setDuration replaces it.
     */
    private int duration = 30 * 1000;
    private boolean is_renew;

    private boolean isEnable;

    /**
     * These three counts stay at -1 when the no-argument constructor is used and no setter has
     * been called.
     */
    private int load_number = -1;
    private int number = -1;
    private int request = -1;

    private List<String> keys;

    public AdsDataItem() {
    }

    /**
     * The argument order differs from the field order: number comes before load_number, and
     * request comes last. Callers must not swap them.
     */
    public AdsDataItem(String name, String type, int duration, boolean is_renew, boolean isEnable, int number, int load_number, List<String> keys,int request) {
        this.name = name;
        this.type = type;
        this.duration = duration;
        this.is_renew = is_renew;
        this.isEnable = isEnable;
        this.number = number;
        this.load_number = load_number;
        this.keys = keys;
        this.request = request;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * The getter is named getIs_renew, not isIs_renew, and returns the is_renew field.
     */
    public boolean getIs_renew() {
        return is_renew;
    }

    public void setIs_renew(boolean is_renew) {
        this.is_renew = is_renew;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getLoadNumber() {
        return load_number;
    }

    /**
     * Writes load_number, while setNumber writes the separate number field.
     */
    public void setLoadNumber(int number) {
        this.load_number = number;
    }

    /**
     * Returns the stored list reference itself, so changes made through it also change this item.
     */
    public List<String> getKeys() {
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    public int getRequest() {
        return request;
    }

    public void setRequest(int request) {
        this.request = request;
    }

    @Override
    public String toString() {
        // The request field is left out of this string.
        return "AdsDataItem{" +
                "name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", duration=" + duration +
                ", is_renew=" + is_renew +
                ", isEnable=" + isEnable +
                ", load_number=" + load_number +
                ", number=" + number +
                ", keys=" + keys +
                '}';
    }
}
