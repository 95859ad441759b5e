/*
 * Holds one country's ad settings as CountriesRepository fills them; the model returned for an
 * unknown country keeps every default.
 */
package com.quadevex.mainadsmodule.data.model;

/**
 * Per-country ad settings: time in ms (-1 = none), animation flags and a hex colour without '#'.
 */
public class DataModel {
    /**
     * Also stays -1 when the country matches but its entry has no time, since optInt falls back to
     * -1.
     */
    private int time = -1;
    private boolean is_media_animatable;
    private boolean animatable;
    /**
     * Null when the matching entry has no color key or no country matched.
     */
    private String color;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public boolean isIs_media_animatable() {
        return is_media_animatable;
    }

    public void setIs_media_animatable(boolean is_media_animatable) {
        this.is_media_animatable = is_media_animatable;
    }

    public boolean isAnimatable() {
        return animatable;
    }

    public void setAnimatable(boolean animatable) {
        this.animatable = animatable;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
