package remote.ui;

import Li.l_2;

import Tf.L_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.response.Identifiable;

import com.pelneren.yingshi.business.remote.impl.R_2;

/**
 * Adapter for the single empty-state row inflated from rc_session_empty_view.
 */
public final class SessionEmptyAdapter extends ie.a_2<SessionEmptyAdapter.EmptyItem, SessionEmptyAdapter.EmptyViewHolder> {
    @Override
    @l_2
    public EmptyViewHolder t(@l_2 LayoutInflater inflater, @l_2 ViewGroup parent) {
        L_2.p(inflater, "inflater");
        L_2.p(parent, "parent");
        // attachToRoot is false: parent only supplies layout params, and the list attaches the
        // view itself.
        View view = inflater.inflate(R_2.layout.rc_session_empty_view, parent, false);
        L_2.o(view, "inflate(...)");
        return new EmptyViewHolder(view);
    }

    public static final class EmptyItem implements Identifiable {
        @Override
        public long getId() {
            return hashCode();
        }
    }

    public static final class EmptyViewHolder extends ie.b_2<EmptyItem> {
        public EmptyViewHolder(@l_2 View v) {
            super(v);
            L_2.p(v, "v");
        }
    }
}
