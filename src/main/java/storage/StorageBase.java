package storage;

/** Base contract of the stores (BundleStore, PatchStore); the code reads no member of it. */
public interface StorageBase {
}
