/*
 * Renders project rows in a drawer list and routes taps and long presses to a DrawerState host.
 * Each Item wraps a MutableLiveData of ProjectInfo, and its title is a LiveData mapped from that
 * source, with a localized untitled string used when the name is empty. The item's id comes from
 * the project id, read once at construction. The view holder records the last touch-down position
 * through a touch listener, so a later long press can pass those coordinates, together with the
 * holder itself, to the host.
 */
package app.home.drawer;

import org.jetbrains.annotations.NotNull;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.model.ProjectInfo;

import app.home.binding.HomeDradaviaProjectItemBinding;

import app.response.Identifiable;

import app.util.StringExtKt;

import com.pelneren.yingshi.business.home.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

import kotlin.jvm.internal.Intrinsics;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

public final class DradaviaProjectItemBinder extends ScopedItemBinder<DradaviaProjectItemBinder.Item, DradaviaProjectItemBinder.ProjectItemViewHolder> {
    @NotNull
    public final DrawerState host;

    public DradaviaProjectItemBinder(@NotNull DrawerState host) {
        Intrinsics.checkNotNullParameter(host, "f");
        this.host = host;
    }

    @NotNull
    @Override
    public DradaviaProjectItemBinder.ProjectItemViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        var itemView = inflater.inflate(R.layout.home_dradavia_project_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        // Every holder shares the binder's host, so all project rows report to the same
        // DrawerState.
        return new ProjectItemViewHolder(itemView, host);
    }

    public static final class ProjectItemViewHolder extends BaseViewHolder<DradaviaProjectItemBinder.Item> {
        public final HomeDradaviaProjectItemBinding binding;
        @NotNull
        public final DrawerState host;
        @NotNull
        public final MutableLiveData<Boolean> selected;
        /**
         * This starts at (0,0) and is replaced on each touch-down. A long press with no recorded
         * touch-down reports the origin.
         */
        @NotNull
        public Point touchPoint;

        public ProjectItemViewHolder(@NotNull View itemView, @NotNull DrawerState host) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "view");
            Intrinsics.checkNotNullParameter(host, "f");
            this.host = host;
            this.touchPoint = new Point();
            this.selected = new MutableLiveData<>(Boolean.FALSE);
            HomeDradaviaProjectItemBinding itemBinding = HomeDradaviaProjectItemBinding.bind(itemView);
            // Tying the binding to the host's view lifecycle makes layout observers stop when the
            // host's view is destroyed.
            itemBinding.setLifecycleOwner(host.getViewLifecycleOwner());
            itemBinding.setHandler(this);

            // Remember where the finger went down so the long-press menu can open there.
            itemBinding.getRoot().setOnTouchListener((touchedView, event) -> {
                // Only the down event is recorded. Its coordinates are relative to the row view,
                // and the int cast truncates them, so 12.7 becomes 12.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    this.touchPoint = new Point((int) event.getX(), (int) event.getY());
                }
                // Returning false leaves the event unconsumed, so the normal click and long-click
                // handling still runs.
                return false;
            });
            binding = itemBinding;
        }

        @Override
        public void bind(@NotNull DradaviaProjectItemBinder.Item item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // super.bind stores the item so that getItem can return it later when a click arrives.
            super.bind(item);
            binding.setItem(item);
            // Applying the bindings now stops a recycled row from briefly showing the previous
            // item's data.
            binding.executePendingBindings();
        }

        @NotNull
        public final MutableLiveData<Boolean> getSelected() {
            return this.selected;
        }

        public final void onItemClick() {
            // A tap that arrives before any item is bound is ignored.
            DradaviaProjectItemBinder.Item item = getItem();
            if (item == null) {
                return;
            }
            host.onProjectClick(item);
        }

        /**
         * The host gets the last touch-down point plus this holder. Returning true is the value a
         * long-click handler uses to report the event as consumed.
         */
        public final boolean onItemLongClick() {
            this.host.onProjectLongClick(this.touchPoint.x, this.touchPoint.y, this);
            return true;
        }
    }

    public static final class Item implements Identifiable {
        @NotNull
        public final LiveData<String> title;

        public final long projectId;
        @NotNull
        public final MutableLiveData<ProjectInfo> project;

        /**
         * projectId is read once from the current value and is 0 when the LiveData holds nothing.
         * Later changes to the project do not change the id.
         */
        public Item(@NotNull MutableLiveData<ProjectInfo> project) {
            super();
            Intrinsics.checkNotNullParameter(project, "project");
            this.project = project;
            ProjectInfo current = project.getValue();
            this.projectId = current != null ? current.getIdAlias() : 0L;
            // The title is computed again for each new ProjectInfo, but only while something
            // observes the title.
            this.title = Transformations.map(project, item -> resolveTitle(item));
        }

        /**
         * A null or empty name falls back to the localized untitled string. For example, an empty
         * name gives the untitled text, while "Alpha" stays "Alpha".
         */
        public static final String resolveTitle(ProjectInfo project) {
            String name = project.getName();
            if (!StringExtKt.isNotEmpty(name)) {
                name = null;
            }
            return name == null ? ContextExtKt.getStringWithArgs(R.string.project_name_untitled) : name;
        }

        @NotNull
        public final MutableLiveData<ProjectInfo> getProject() {
            return project;
        }

        public final long getProjectId() {
            return projectId;
        }

        @NotNull
        public final LiveData<String> getTitle() {
            return title;
        }

        @Override
        public long getId() {
            // The id is the hash of the prefixed string, so projectId 42 hashes "project_42". The
            // prefix means a project and a topic named "42" do not hash the same text.
            return (long) ("project_" + this.projectId).hashCode();
        }
    }
}
