package storage;

/** Contract shared by the stores (BundleStore, PatchStore); the code reads no member of it. */
public interface BetaConfig {
}
