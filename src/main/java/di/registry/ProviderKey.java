package di.registry;

// Written from its one caller (ProviderRegistry), which uses only ProviderKey.class as a map key.
public final class ProviderKey {
}
