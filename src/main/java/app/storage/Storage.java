package app.storage;

import Li.l_2;

/**
 * Integer store in which putInt stages a value and commit persists every staged value.
 */
public interface Storage {
    void putInt(@l_2 String key, int value);

    void commit();

    int getInt(@l_2 String key, int defValue);
}
