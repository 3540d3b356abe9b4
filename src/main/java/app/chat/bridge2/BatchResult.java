/*
 * Immutable pair of success and failure counts for one batch, with value equality, hashing, a
 * string form and copy helpers in the style of a Kotlin data class.
 */
package app.chat.bridge2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BatchResult {
    public final int successCount;
    public final int failureCount;

    public BatchResult(int successCount, int failureCount) {
        this.successCount = successCount;
        this.failureCount = failureCount;
    }

    /**
     * Fills the masked parameters from batchResult: bit 1 keeps its successCount and bit 2 its
     * failureCount, so copy$default(r, 5, 0, 2, null) yields successCount 5 with r's failureCount;
     * o is never read.
     */
    public static BatchResult copy$default(BatchResult batchResult, int successCount, int failureCount, int mask, Object o) {
        if ((mask & 1) != 0) {
            successCount = batchResult.successCount;
        }
        if ((mask & 2) != 0) {
            failureCount = batchResult.failureCount;
        }
        return batchResult.copy(successCount, failureCount);
    }

    public final int getSuccessCount() {
        return successCount;
    }

    public final int getFailureCount() {
        return failureCount;
    }

    @NotNull
    public final BatchResult copy(int successCount, int failureCount) {
        return new BatchResult(successCount, failureCount);
    }

    public final int component2() {
        return failureCount;
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BatchResult other)) {
            return false;
        }
        if (this.successCount != other.successCount) {
            return false;
        }
        return this.failureCount == other.failureCount;
    }

    public final int component1() {
        return successCount;
    }

    public int hashCode() {
        // Combines the counts as 31 * success + failure, so 2 successes and 1 failure hash to 63;
        // large counts wrap as int arithmetic does.
        return (Integer.hashCode(this.successCount) * 31) + Integer.hashCode(this.failureCount);
    }

    @NotNull
    public String toString() {
        return "NativeArtifactBatchResult(successCount=" + this.successCount + ", failureCount=" + this.failureCount + ")";
    }
}
