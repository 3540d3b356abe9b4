/*
 * Renders markdown into TextViews with Markwon and its table plugin, then checks TableSpanHelper
 * on both outcomes. Plain text yields no table spans, and binding it leaves the
 * R.id.markdownTablesScheduler tag unset. A table yields spans, and binding it stores a listener
 * in that tag.
 */
package markdown.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.TextView;

import com.pelneren.yingshi.common.util.R;

import io.noties.markwon.Markwon;
import io.noties.markwon.ext.tables.TablePlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TableSpanHelperTest {

    @Test
    public void bindsOnlyTextWithTableRows() {
        Application app = RuntimeEnvironment.getApplication();
        Markwon markwon = Markwon.builder(app).usePlugin(TablePlugin.create(app)).build();

        TextView plain = new TextView(app);
        markwon.setMarkdown(plain, "just text");
        assertEquals(0, TableSpanHelper.getTableSpans(plain).length);
        TableSpanHelper.bindTableLayout(plain);
        // With no table spans, bindTableLayout installs nothing, so the tag stays null.
        assertNull(plain.getTag(R.id.markdownTablesScheduler));

        TextView table = new TextView(app);
        markwon.setMarkdown(table, "| a | b |\n|---|---|\n| 1 | 2 |\n| 3 | 4 |\n");
        // Three spans for a header row plus two body rows, one per row; the delimiter line adds
        // none.
        assertEquals(3, TableSpanHelper.getTableSpans(table).length);
        TableSpanHelper.bindTableLayout(table);
        Object listener = table.getTag(R.id.markdownTablesScheduler);
        assertNotNull(listener);
        // Binding again installs no second detach listener.
        TableSpanHelper.bindTableLayout(table);
        assertEquals(listener, table.getTag(R.id.markdownTablesScheduler));
    }
}
