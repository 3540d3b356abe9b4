package plugins;

import android.text.Spanned;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

import io.noties.markwon.AbstractMarkwonPlugin;

import markdown.table.TableSpanHelper;

/**
 * The TextView side of markdown tables: before a text is set the table rows of the old text lose
 * their invalidator, after it is set the rows of the new text get one (markdown.table.TableSpanHelper),
 * so a row that finishes its cell layout re-lays the text out. The rows themselves come from
 * tables.TableRenderer.
 */
public final class TablePlugin extends AbstractMarkwonPlugin {

    @Override
    public void beforeSetText(@NotNull TextView textView, @NotNull Spanned markdown) {
        TableSpanHelper.releaseTableLayout(textView);
    }

    @Override
    public void afterSetText(@NotNull TextView textView) {
        TableSpanHelper.bindTableLayout(textView);
    }
}
