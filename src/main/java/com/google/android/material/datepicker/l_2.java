package com.google.android.material.datepicker;

/**
 * The date picker calendar whose selector mode (e) ActionClickListener kind 3 toggles through f;
 * only those members. Nothing in the app creates one.
 */
public class l_2 {
    public int e;

    public void f(int selector) {
        this.e = selector;
    }
}
