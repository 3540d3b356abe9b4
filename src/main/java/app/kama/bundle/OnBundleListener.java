/*
 * Single-method callback that is invoked with the non-null BundleInfo of one bundle.
 */
package app.kama.bundle;

import model.BundleInfo;

import org.jetbrains.annotations.NotNull;

/**
 * 这个是单个组件的事件监听
 */
public interface OnBundleListener {
    void onBundle(@NotNull BundleInfo bundleInfo);
}
