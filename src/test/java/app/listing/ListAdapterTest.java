/*
 * Builds a ListAdapter with a text binder for String rows and an empty binder for a header type.
 * It checks that a header placed first is kept apart from the data count, and that binding rows
 * near either edge of the list runs the page-request callbacks. The callbacks only count their
 * calls in one-element arrays, which the lambdas can change.
 */
package app.listing;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Unit;

/** The paged lists (drawer sessions, search results) rest on ListAdapter's ordering and edge callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListAdapterTest {

    /**
     * A header row, given the fixed id -1.
     */
    static final class Header implements ListAdapter.HeaderItem {
        @Override public long getId() { return -1L; }
    }

    static final class TextHolder extends RecyclerView.ViewHolder {
        TextHolder(TextView v) { super(v); }
    }

    /**
     * Binds a String row by putting the string into a plain TextView.
     */
    static final class TextBinder extends ItemViewBinder<String, TextHolder> {
        @NonNull @Override
        public TextHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new TextHolder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull TextHolder holder, String item) {
            ((TextView) holder.itemView).setText(item);
        }
    }

    @Test
    public void headersStayFirstAndBindingNearTheEdgesAsksForMorePages() {
        int[] bottom = {0};
        int[] top = {0};
        // The arguments are -2 with the bottom-edge callback and 2 with the top-edge callback.
        // Each callback counts its runs and returns Unit, as the Kotlin function type requires.
        ListAdapter adapter = new ListAdapter(-2, () -> { bottom[0]++; return Unit.INSTANCE; },
                2, () -> { top[0]++; return Unit.INSTANCE; });
        adapter.register(String.class, new TextBinder());
        adapter.register(Header.class, new ItemViewBinder<Header, TextHolder>() {
            @NonNull @Override
            public TextHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
                return new TextHolder(new TextView(parent.getContext()));
            }

            @Override
            public void onBindViewHolder(@NonNull TextHolder holder, Header item) {
            }
        });
        Header header = new Header();
        // The header is registered with the adapter and also placed first in the item list below.
        adapter.getHeaders().add(header);

        List<Object> data = new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e"));
        data.add(0, header);
        adapter.setItems(data);
        assertEquals(6, adapter.getItems().size());
        assertEquals(header, adapter.getItems().get(0));
        // Six items, less the one header, leave a data count of 5.
        assertEquals(5, adapter.getDataCount());

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Position 1 holds "a", so this is the String view type, which is reused for every bind
        // below.
        int stringType = adapter.getItemViewType(1);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, stringType);
        List<Object> noPayloads = Collections.emptyList();

        // Empty payloads give a full bind. Positions count the header, so position 1 is "a", and
        // it sets off neither callback.
        adapter.onBindViewHolder(holder, 1, noPayloads);
        assertEquals("a", ((TextView) holder.itemView).getText().toString());
        assertEquals(0, bottom[0]);
        assertEquals(0, top[0]);

        // Binding position 2 runs the top callback once.
        adapter.onBindViewHolder(holder, 2, noPayloads);
        assertEquals(1, top[0]);

        // Position 4 is "d" in [header, a, b, c, d, e], and binding it runs the bottom callback
        // once.
        adapter.onBindViewHolder(holder, 4, noPayloads);
        assertEquals(1, bottom[0]);
        assertEquals("d", ((TextView) holder.itemView).getText().toString());
    }
}
