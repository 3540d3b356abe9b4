package markdown.table;

import androidx.annotation.NonNull;

import java.util.List;

import io.noties.markwon.ext.tables.TableRowSpan;
import io.noties.markwon.ext.tables.TableTheme;

/**
 * One rendered markdown table row (drawn by Markwon's TableRowSpan). Its text form is the row's
 * cells joined by " | ", which TableRowSpanKt.toPlainText uses when a reply is copied as text.
 */
public class RowSpan extends TableRowSpan {
    @NonNull
    private final List<Cell> cells;

    public RowSpan(@NonNull TableTheme theme, @NonNull List<Cell> cells, boolean header, boolean odd) {
        super(theme, cells, header, odd);
        this.cells = cells;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder row = new StringBuilder();
        for (int i = 0; i < cells.size(); i++) {
            if (i > 0) {
                row.append(" | ");
            }
            row.append(cells.get(i).text());
        }
        return row.toString();
    }
}
