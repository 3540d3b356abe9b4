/*
 * Storage contract for saving events held in a map nested two string keys deep.
 */
package storage;

import stats.StatsEvent;

import java.util.HashMap;

public interface PatchStore extends BetaConfig, StorageBase {

    void savePatches(HashMap<String, HashMap<String, StatsEvent>> cache);
}
