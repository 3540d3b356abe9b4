/*
 * Binds an EmptyItem placeholder row to the rc_session_empty_view layout in a multitype list. The
 * holder has no binding logic, so the row is just the inflated layout.
 */
package remote.ui;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.response.Identifiable;

import com.pelneren.yingshi.business.remote.impl.R;

public final class SessionEmptyAdapter extends multitype.ScopedItemBinder<SessionEmptyAdapter.EmptyItem, SessionEmptyAdapter.EmptyViewHolder> {
    @Override
    @NotNull
    public EmptyViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the list attaches the row itself. parent is passed only so
        // the layout params can be resolved.
        View view = inflater.inflate(R.layout.rc_session_empty_view, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new EmptyViewHolder(view);
    }

    public static final class EmptyItem implements Identifiable {
        @Override
        public long getId() {
            // hashCode is not overridden, so the id comes from the identity hash. Separate
            // EmptyItem instances therefore usually get different ids and look like different rows
            // to the list.
            return hashCode();
        }
    }

    public static final class EmptyViewHolder extends multitype.BaseViewHolder<EmptyItem> {
        public EmptyViewHolder(@NotNull View v) {
            super(v);
            Intrinsics.checkNotNullParameter(v, "v");
        }
    }
}
