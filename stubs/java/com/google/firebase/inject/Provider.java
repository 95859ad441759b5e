// Stand-in for com.google.firebase.inject.Provider (firebase-components; part of the Firebase stand-in): the called type only.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
