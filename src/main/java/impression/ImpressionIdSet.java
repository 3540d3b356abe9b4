/*
 * Records which start-time ids have already had their impression event sent, in insertion order.
 */
package impression;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ImpressionIdSet {

    @NotNull
    public final Set<Long> shownIds = new LinkedHashSet<>();

    public final boolean contains(long id) {
        return shownIds.contains(id);
    }

    // 0 视为无效 id，不记录
    public final void add(long id) {
        if (id != 0L) {
            shownIds.add(id);
        }
    }

    public final void clear() {
        shownIds.clear();
    }
}
