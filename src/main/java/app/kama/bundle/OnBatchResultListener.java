/*
 * Single-method callback that takes a non-null list of UpdateResult entries, one per bundle.
 */
package app.kama.bundle;

import org.jetbrains.annotations.NotNull;

import java.util.List;

// 批量更新结果监听器
public interface OnBatchResultListener {
    void onResults(@NotNull List<UpdateResult> resultList);
}
