/*
 * Wraps one Provider in a final field; no equals override, so instances compare by identity.
 */
package di.registry;

import com.google.firebase.inject.Provider;

/** Holds a Provider. */
public final class ProviderHolder {

  public final Provider provider;

  public ProviderHolder(Provider provider) {
    this.provider = provider;
  }
}
