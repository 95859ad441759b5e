// Stand-in for com.google.firebase.components.ComponentContainer (firebase-components; part of the Firebase stand-in): the called member only.
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    <T> Set<T> setOf(Class<T> anInterface);
}
