package stats;

/** One cached entry of the stores' caches (storage.PatchStore, storage.BundleStore); the code reads no member of it. */
public class StatsEvent {
}
