/*
 * Static helpers that join two strings, wrap a string in a StringBuilder, append an exception
 * message, add four items to a list, fold a hash and index from a list's end.
 */
package com.mbridge.msdk.foundation.d.a;

import java.util.List;

/** The app's shared string/list helpers (outlined helpers the code calls under this name). */
public final class b_2 {

    public static String j(String a, String b) {
        return a + b;
    }

    public static String v(String a, String b) {
        return a + b;
    }

    public static StringBuilder l(String s) {
        return new StringBuilder(s);
    }

    public static String h(Throwable e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }

    public static void t(List list, String a, String b, String c, String d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }

    public static int e(Object o, int acc, int mul) {
        // Example: acc 1, a hash of 5 and mul 31 give (1 + 5) * 31 = 186.
        return (acc + o.hashCode()) * mul;
    }

    public static Object g(List list, int k) {
        // k 1 is the last element; k 0 asks for index size and throws.
        return list.get(list.size() - k);
    }

    public static void p(Object o) {
    }
}
