package app.chat.titlebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.pelneren.yingshi.business.chat.impl.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A row of the title bar's model sheet: the section adapter inflates its layout and binding, and
 * binding an item (the name its holders use, bind) keeps the item and shows its title; a rebind
 * shows the new one.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionAdapterTest {

    @Test
    public void aSectionRowShowsItsTitle() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        SectionAdapter adapter = new SectionAdapter();
        SectionAdapter.SectionHolder holder =
                adapter.onCreateViewHolder(LayoutInflater.from(context), new FrameLayout(context));
        SectionAdapter.SectionItem item = new SectionAdapter.SectionItem("Reasoning models");
        adapter.onBindViewHolder(holder, item);

        assertSame(item, holder.getItem());
        TextView title = holder.itemView.findViewById(R.id.titleText);
        assertEquals("Reasoning models", title.getText().toString());

        // The framework's entry point (bindItem) reaches the same bind.
        SectionAdapter.SectionItem next = new SectionAdapter.SectionItem("General");
        holder.bindItem(next);
        assertSame(next, holder.getItem());
        assertEquals("General", title.getText().toString());
    }
}
