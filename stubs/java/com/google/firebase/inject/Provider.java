// Stand-in for com.google.firebase.inject.Provider (firebase-components, not served on Maven Central): the called type only.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
