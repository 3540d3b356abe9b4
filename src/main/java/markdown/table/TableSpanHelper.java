/*
 * Keeps TextView tables drawn with Markwon's TableRowSpan up to date. bindTableLayout gives every
 * row span in the text one shared Invalidator, which on a change posts a re-set of the same text.
 * It also registers a detach listener once per view. On detach that listener calls
 * releaseTableLayout to clear the invalidators and restores any width the invalidator widened.
 * View tags carry the shared state: the registered listener and the saved original width.
 */
package markdown.table;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelneren.yingshi.common.util.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.ext.tables.TableRowSpan;

public abstract class TableSpanHelper {

    /**
     * 给{@link android.widget.TextView}中的表格行span设置监听，表格变化时重新设置文本；
     * 从窗口移除时解除监听并恢复原来的宽度
     *
     * @param textView {@link android.widget.TextView}
     */
    public static void bindTableLayout(@NonNull TextView textView) {
        // A null or empty array means no text, text that is not Spanned, or no tables, and nothing
        // is bound.
        Object[] spans = getTableSpans(textView);
        if (spans != null && spans.length > 0) {
            // The tag holds the registered listener and stops a second one being added when bind
            // runs again for the same view.
            if (textView.getTag(R.id.markdownTablesScheduler) == null) {
                View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        //nothing
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        releaseTableLayout(textView);
                        //如果宽度被修改过，需要恢复原来的
                        if (textView.getTag(R.id.markdownTablesOriginLayoutParamWidth) != null) {
                            // The tag holds the boxed width saved by invalidate below, and it is
                            // unboxed here.
                            textView.getLayoutParams().width = (int) textView.getTag(R.id.markdownTablesOriginLayoutParamWidth);
                            textView.invalidate();
                        }
                        // Removing the listener and clearing the tag lets a later bind register a
                        // new one.
                        textView.removeOnAttachStateChangeListener(this);
                        textView.setTag(R.id.markdownTablesScheduler, null);
                    }
                };
                textView.addOnAttachStateChangeListener(listener);
                textView.setTag(R.id.markdownTablesScheduler, listener);
            }
            // All row spans share this one listener, so their invalidations feed a single pending
            // relayout.
            TableRowSpan.Invalidator listener = new TableRowSpan.Invalidator() {
                public final Runnable relayout = new Runnable() {
                    @Override
                    public void run() {
                        // Setting the same text again makes the TextView lay out and redraw its
                        // spans.
                        textView.setText(textView.getText());
                    }
                };

                @Override
                public void invalidate() {
                    // Dropping a pending relayout before posting merges several invalidations into
                    // one; three rows invalidating together give a single setText.
                    textView.removeCallbacks(relayout);
                    //宽度为wrap_content时，记下原值并临时改为match_parent
                    if (textView.getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        textView.setTag(R.id.markdownTablesOriginLayoutParamWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                        textView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                        textView.invalidate();
                    }
                    textView.post(relayout);
                }
            };
            for (Object span : spans) {
                ((TableRowSpan) span).invalidator(listener);
            }
        }

    }

    public static void releaseTableLayout(@NonNull TextView textView) {
        Object[] spans = getTableSpans(textView);
        if (spans != null && spans.length > 0) {
            for (Object span : spans) {
                ((TableRowSpan) span).invalidator(null);
            }
        }
    }

    public static @Nullable Object[] getTableSpans(@NonNull TextView textView) {
        CharSequence text = textView.getText();
        // TextUtils.isEmpty is true for null and for zero length, and text that is not Spanned
        // cannot carry spans.
        if (!TextUtils.isEmpty(text) && text instanceof Spanned) {
            return ((Spanned) text).getSpans(0, text.length(), TableRowSpan.class);
        }
        return null;
    }
}
