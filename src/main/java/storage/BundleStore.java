/*
 * Storage contract for turning bytes into strings and back, and for saving event lists grouped by
 * string key.
 */
package storage;

import stats.StatsEvent;

import java.util.ArrayList;
import java.util.HashMap;

public interface BundleStore extends BetaConfig, StorageBase {

    String encodeBytes(byte[] bytes);

    byte[] decodeBytes(String encoded);

    void saveBundles(HashMap<String, ArrayList<StatsEvent>> config);
}
