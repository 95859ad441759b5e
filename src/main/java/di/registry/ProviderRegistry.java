package di.registry;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/** Maps each given holder to its provider. */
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
      // Each holder is its own key, so every provider is kept.
      providers.put(next, next.provider);
    }
  }
}
