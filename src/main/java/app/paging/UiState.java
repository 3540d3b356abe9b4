/*
 * The abstract base for page states. The isEmpty, isError, isContent and isMessage checks test the
 * runtime class. Each of those subclasses is final, so every check matches exactly one class. The
 * nested StateStyle holds display and timing settings, and its no-argument constructor fills them
 * with defaults.
 */
package app.paging;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.R;

/**
 * App层状态支持
 */
abstract public class UiState {

    public UiState(DefaultConstructorMarker marker) {
        this();
    }

    public UiState() {
    }

    public final boolean isEmpty() {
        return this instanceof EmptyState;
    }

    public final boolean isError() {
        return this instanceof ErrorState;
    }

    public final boolean isContent() {
        return this instanceof ContentState;
    }

    public final boolean isMessage() {
        return this instanceof MessageState;
    }

    /**
     * Immutable settings. Every field is final and set once by the five-argument constructor.
     */
    public final static class StateStyle {

        public final int initialPage;

        /**
         * 背景色
         */
        public final int backgroundColor;

        public final int maxSize;

        public final long timeoutMillis;

        public final long delayMillis;

        public StateStyle(){
            // Mask 31 selects all defaults: initialPage 0, backgroundColor from the app's default
            // primary background colour, maxSize -1, timeoutMillis 500 and delayMillis 500.
            this(0, 0, 0, 0, 0, 31, null);
        }

        public final int getMaxSize() {
            return this.maxSize;
        }

        public final long getTimeoutMillis() {
            return this.timeoutMillis;
        }

        public final int getBackgroundColor() {
            return this.backgroundColor;
        }

        public final long getDelayMillis() {
            return this.delayMillis;
        }

        public final int getInitialPage() {
            return this.initialPage;
        }

        public StateStyle(int initialPage, int backgroundColor, int maxSize, long timeoutMillis, long delayMillis) {
            this.initialPage = initialPage;
            this.backgroundColor = backgroundColor;
            this.maxSize = maxSize;
            this.timeoutMillis = timeoutMillis;
            this.delayMillis = delayMillis;
        }

        public StateStyle(int initialPage, int backgroundColor, int maxSize, long timeoutMillis, long delayMillis, int topic, DefaultConstructorMarker marker) {
            // The bits of topic map in order: 1 initialPage, 2 backgroundColor, 4 maxSize, 8
            // timeoutMillis and 16 delayMillis. For example, topic 24 (8+16) keeps the first three
            // arguments and sets both timings to 500.
            this((topic & 1) != 0 ? 0 : initialPage, (topic & 2) != 0 ? ContextExtKt.getColorFromApp(R.color.bg_default_primary) : backgroundColor, (topic & 4) != 0 ? -1 : maxSize, (topic & 8) != 0 ? 500 : timeoutMillis, (topic & 16) != 0 ? 500 : delayMillis);
        }
    }
}
