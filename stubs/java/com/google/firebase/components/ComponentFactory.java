// Stand-in for com.google.firebase.components.ComponentFactory (firebase-components; part of the Firebase stand-in): the implemented type only.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
