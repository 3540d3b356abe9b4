package tables;

import androidx.annotation.NonNull;

import org.commonmark.ext.gfm.tables.TableBlock;
import org.commonmark.ext.gfm.tables.TableBody;
import org.commonmark.ext.gfm.tables.TableCell;
import org.commonmark.ext.gfm.tables.TableHead;
import org.commonmark.ext.gfm.tables.TableRow;
import org.commonmark.ext.gfm.tables.TablesExtension;
import org.commonmark.node.Node;
import org.commonmark.parser.Parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.ext.tables.TableRowSpan;
import io.noties.markwon.ext.tables.TableSpan;
import io.noties.markwon.ext.tables.TableTheme;

import markdown.table.RowSpan;
import markdown.table.TableStyle;

/**
 * Parses GFM tables and renders them: each row becomes a markdown.table.RowSpan (cells laid out
 * side by side, header and odd rows tinted) and the whole table is covered by one TableSpan. The
 * widths and colours come from a markdown.table.TableStyle: divider width = cell padding, stroke
 * width = border width, background = border colour, border / separator = odd / even row colour,
 * accent = header row colour.
 */
public final class TableRenderer extends AbstractMarkwonPlugin {
    @NonNull
    private final TableTheme theme;
    private List<TableRowSpan.Cell> pendingRow;
    private boolean rowIsHeader;
    private int rows;

    private TableRenderer(@NonNull TableTheme theme) {
        this.theme = theme;
    }

    @NonNull
    public static MarkwonPlugin create(@NonNull TableStyle style) {
        TableTheme.Builder builder = new TableTheme.Builder()
                .tableCellPadding(style.dividerWidth)
                .tableBorderColor(style.backgroundColor)
                .tableOddRowBackgroundColor(style.borderColor)
                .tableEvenRowBackgroundColor(style.separatorColor)
                .tableHeaderRowBackgroundColor(style.accentColor);
        if (style.strokeWidth != -1) {
            builder.tableBorderWidth(style.strokeWidth);
        }
        return new TableRenderer(builder.build());
    }

    @Override
    public void configureParser(@NonNull Parser.Builder builder) {
        builder.extensions(Collections.singleton(TablesExtension.create()));
    }

    @Override
    public void beforeRender(@NonNull Node node) {
        pendingRow = null;
        rowIsHeader = false;
        rows = 0;
    }

    @Override
    public void configureVisitor(@NonNull MarkwonVisitor.Builder builder) {
        builder.on(TableBlock.class, (visitor, node) -> {
            visitor.blockStart(node);
            int length = visitor.length();
            visitor.visitChildren(node);
            visitor.setSpans(length, new TableSpan());
            visitor.blockEnd(node);
        }).on(TableHead.class, (visitor, node) -> {
            visitor.visitChildren(node);
            rows = 0;
        }).on(TableBody.class, (visitor, node) -> {
            visitor.visitChildren(node);
            rows = 0;
        }).on(TableRow.class, this::visitRow).on(TableCell.class, (visitor, node) -> {
            int length = visitor.length();
            visitor.visitChildren(node);
            if (pendingRow == null) {
                pendingRow = new ArrayList<>(2);
            }
            pendingRow.add(new TableRowSpan.Cell(alignment(node.getAlignment()), visitor.builder().removeFromEnd(length)));
            rowIsHeader = node.isHeader();
        });
    }

    private void visitRow(@NonNull MarkwonVisitor visitor, @NonNull Node node) {
        // The cells take their text out of the builder, so the row itself is one non-breaking
        // space on its own line that carries the row span.
        visitor.visitChildren(node);
        if (pendingRow != null) {
            visitor.ensureNewLine();
            int start = visitor.length();
            visitor.builder().append('\u00a0');
            RowSpan span = new RowSpan(theme, pendingRow, rowIsHeader, rows % 2 == 1);
            rows = rowIsHeader ? 0 : rows + 1;
            visitor.setSpans(start, span);
            pendingRow = null;
        }
    }

    private static int alignment(TableCell.Alignment alignment) {
        if (alignment == TableCell.Alignment.CENTER) {
            return TableRowSpan.ALIGN_CENTER;
        }
        if (alignment == TableCell.Alignment.RIGHT) {
            return TableRowSpan.ALIGN_RIGHT;
        }
        return TableRowSpan.ALIGN_LEFT;
    }
}
