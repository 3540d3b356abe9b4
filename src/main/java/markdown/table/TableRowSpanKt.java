/*
 * Flattens styled markdown text into a plain string in which each table is rebuilt from its row
 * spans. toPlainText finds the TableSpan spans and orders them by start. It copies the text around
 * them unchanged and, for each table, writes the toString of every RowSpan inside it, one per
 * line. With tables at [5,20) and [25,40) in 45 characters, the output is chars 0-5, the rows of
 * the first table, chars 20-25, the rows of the second, then chars 40-45.
 */
package markdown.table;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.text.Spannable;

import io.noties.markwon.ext.tables.TableSpan;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/* compiled from: TableRowSpanExt.kt */
@SourceDebugExtension("SMAP\nTableRowSpanExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TableRowSpanExt.kt\ncom/pelneren/yingshi/common/ui/markdown/customspan/tables/TableRowSpanExtKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,37:1\n1#2:38\n13346#3:39\n13347#3:43\n1872#4,3:40\n*S KotlinDebug\n*F\n+ 1 TableRowSpanExt.kt\ncom/pelneren/yingshi/common/ui/markdown/customspan/tables/TableRowSpanExtKt\n*L\n19#1:39\n19#1:43\n23#1:40,3\n*E\n")
public final class TableRowSpanKt {
    /**
     * Returns null for null input. Text without TableSpan spans comes back unchanged as a
     * plain string.
     */
    @Nullable
    public static final String toPlainText(@Nullable Spannable spannable) {
        if (spannable == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        Object[] spanList = spannable.getSpans(
                0,
                spannable.length(),
                TableSpan.class
        );
        TableSpan[] tableSpans = (TableSpan[]) spanList;
        Intrinsics.checkNotNull(tableSpans);
        // An empty span array becomes null, so text with no tables skips to the plain toString at
        // the end.
        TableSpan[] tableSpansOrNull = (TableSpan[]) (tableSpans.length == 0 ? null : spanList);
        if (tableSpansOrNull != null) {
            // getSpans gives Markwon's spans last-set first, so tables and rows are put back in
            // text order.
            java.util.Arrays.sort(tableSpansOrNull, java.util.Comparator.comparingInt(spannable::getSpanStart));
            // Text before the table span is kept as it is. Text covered by each TableSpan
            // span is replaced by the toString output of its rows.
            stringBuilder.append(spannable.subSequence(0, spannable.getSpanStart(ArraysKt.first(tableSpansOrNull))).toString());
            // -1 means no table has been written yet, so the gap check below copies only text
            // between tables; the text before the first one was copied above.
            int prevEnd = -1;
            for (TableSpan tableSpan : tableSpansOrNull) {
                Integer start = spannable.getSpanStart(tableSpan);
                // getSpanStart returns -1 for a span that is not attached to this text; such a
                // table is skipped and does not move prevEnd.
                if (!(start > -1)) {
                    start = null;
                }
                if (start == null) {
                    continue;
                } else {
                    int start2 = start;
                    Integer end = spannable.getSpanEnd(tableSpan);
                    // The same -1 check for the end; a table without an end is skipped as well.
                    if (!(end > -1)) {
                        end = null;
                    }
                    if (end == null) {
                        continue;
                    } else {
                        int end2 = end;
                        // Text between the previous table and this one is kept as it is.
                        if (prevEnd > -1 && start2 > prevEnd) {
                            stringBuilder.append(spannable.subSequence(prevEnd, start2).toString());
                        }
                        prevEnd = end2;
                        // Only RowSpan spans in this table's range are read, so rows from other
                        // tables are not repeated here.
                        spanList = spannable.getSpans(start2, end2, RowSpan.class);
                        RowSpan[] rowSpans = (RowSpan[]) spanList;
                        Intrinsics.checkNotNull(rowSpans);
                        rowSpans = (RowSpan[]) (rowSpans.length == 0 ? null : spanList);
                        if (rowSpans != null) {
                            java.util.Arrays.sort(rowSpans, java.util.Comparator.comparingInt(spannable::getSpanStart));
                            int index = 0;
                            for (Object obj : ArraysKt.asList(rowSpans)) {
                                int index2 = index + 1;
                                // Guard from Kotlin's indexed loop: index only goes negative after
                                // int overflow.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }
                                RowSpan rowSpan = (RowSpan) obj;
                                // A newline before the first row puts the table on its own line,
                                // and each row ends with one; rows R1 and R2 give a newline, R1, a
                                // newline, R2, a newline.
                                if (index == 0) {
                                    stringBuilder.append("\n");
                                }
                                stringBuilder.append(rowSpan.toString());
                                stringBuilder.append("\n");
                                index = index2;
                            }
                        }
                    }
                }
            }
            // Text after the end of the table that starts last is copied unchanged.
            stringBuilder.append(spannable.subSequence(spannable.getSpanEnd(ArraysKt.last(tableSpansOrNull)), spannable.length()).toString());
            return stringBuilder.toString();
        }
        return spannable.toString();
    }
}
