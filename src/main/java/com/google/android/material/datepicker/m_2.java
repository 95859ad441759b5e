package com.google.android.material.datepicker;

/**
 * The date picker ClickDispatcher kind 4 acts on: the static y it reads and f it calls; only those
 * members. Nothing in the app creates one.
 */
public class m_2 {
    public static int y;

    public void f() {
    }
}
