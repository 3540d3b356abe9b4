/*
 * Binds project rows in a move-to-project list and reports taps to a callback supplied by the
 * caller. ProjectItem wraps a ProjectInfo with expanded and selected flags that start false and a
 * name copied from the project when the item is built. The binder inflates the generated binding,
 * picks its lifecycle owner, and hands the binding and the callback to each ProjectViewHolder. On
 * bind, the holder sets the item as the binding's model and installs a click listener that passes
 * that item to the callback.
 */
package app.home.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.home.binding.HomeMoveToProjectItemBinding;
import app.model.ProjectInfo;
import app.response.Identifiable;

import com.pelneren.yingshi.common.util.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

import org.jetbrains.annotations.NotNull;

/**
 * 项目项绑定器，负责展示项目列表项。
 */
public final class ProjectItemBinder
        extends ScopedItemBinder<ProjectItemBinder.ProjectItem, ProjectItemBinder.ProjectViewHolder> {

    @NotNull
    public final Function1<ProjectItem, Unit> onClick;

    public static final class ProjectItem implements Identifiable {
        @NotNull
        public final ProjectInfo project;

        @NotNull
        public final MutableLiveData<Boolean> expanded;

        @NotNull
        public final MutableLiveData<Boolean> selected;

        @NotNull
        public final MutableLiveData<String> name;

        public ProjectItem(@NotNull ProjectInfo project) {
            this.project = project;
            this.expanded = new MutableLiveData<>(Boolean.FALSE);
            this.selected = new MutableLiveData<>(Boolean.FALSE);
            // The name is read once from the project here, so later changes to the project do not
            // reach the row unless name is set directly.
            this.name = new MutableLiveData<>(project.getNameAlias());
        }

        @NotNull
        public final ProjectInfo getProject() {
            return this.project;
        }

        @NotNull
        public final MutableLiveData<Boolean> getExpanded() {
            return this.expanded;
        }

        @NotNull
        public final MutableLiveData<Boolean> getSelected() {
            return this.selected;
        }

        @NotNull
        public final MutableLiveData<String> getName() {
            return this.name;
        }

        @Override // app.response.Identifiable
        public long getId() {
            // The id comes from the project's id, so two items for the same project share an id.
            return this.project.getIdAlias();
        }
    }

    public static final class ProjectViewHolder extends BaseViewHolder<ProjectItem> {
        @NotNull
        public final HomeMoveToProjectItemBinding binding;

        @NotNull
        public final Function1<ProjectItem, Unit> onClick;

        public ProjectViewHolder(@NotNull HomeMoveToProjectItemBinding binding,
                                 @NotNull Function1<? super ProjectItem, Unit> onClick) {
            // The holder wraps the root of an already inflated binding rather than binding to a
            // view itself.
            super(binding.getRoot());
            this.binding = binding;
            this.onClick = (Function1<ProjectItem, Unit>) onClick;
        }

        public static final void onItemClicked(ProjectViewHolder projectViewHolder,
                                               ProjectItem projectItem,
                                               View view) {
            // The view argument is ignored; only the item captured at bind time is reported.
            projectViewHolder.onClick.invoke(projectItem);
        }

        @Override
        public void bind(@NotNull ProjectItem item) {
            super.bind(item);
            // There is no executePendingBindings call here, so the new model is applied on the
            // binding's next scheduled pass.
            this.binding.setModel(item);
            // The listener is replaced on every bind, so a recycled row reports the item bound
            // last, not the one it was created for.
            this.binding.getRoot().setOnClickListener(v -> onItemClicked(this, item, v));
        }

        @NotNull
        public final HomeMoveToProjectItemBinding getBinding() {
            return this.binding;
        }
    }

    public ProjectItemBinder(@NotNull Function1<? super ProjectItem, Unit> onClick) {
        super();
        this.onClick = (Function1<ProjectItem, Unit>) onClick;
    }

    @Override
    @NotNull
    public ProjectViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        // Bindings use the lifecycle owner of the view tree holding the parent as their lifecycle
        // owner, or the activity found from the parent when the tree has none.
        HomeMoveToProjectItemBinding binding = HomeMoveToProjectItemBinding.inflate(inflater, parent, false);
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(parent);
        binding.setLifecycleOwner(owner != null ? owner : ViewExtKt.findActivity(parent));
        // Each holder receives the same callback instance this binder was built with.
        return new ProjectViewHolder(binding, this.onClick);
    }
}
