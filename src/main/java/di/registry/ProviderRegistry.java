package di.registry;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/** Maps {@link ProviderKey} to the providers of the given holders. */
public final class ProviderRegistry {

  public final HashMap providers;

  public ProviderRegistry() {
    providers = new HashMap();
  }

  public ProviderRegistry(Set providerHolders) {
    this();
    Iterator it = providerHolders.iterator();
    while (it.hasNext()) {
      ProviderHolder next = (ProviderHolder) it.next();
      // Every holder is stored under the same key, ProviderKey.class. Each put replaces the
      // previous one, so only the provider met last in iteration remains.
      providers.put(ProviderKey.class, next.provider);
    }
  }
}
