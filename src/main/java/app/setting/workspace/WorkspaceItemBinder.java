/*
 * Renders workspace entries in a multitype list and passes taps back to the owner. The binder
 * inflates one row per holder and gives every holder the same click callback. Each WorkspaceItem
 * turns a WorkspaceMeta into a display name, a role label and a checked LiveData when it is built.
 * The holder binds an item through data binding, with the hosting activity as lifecycle owner. On
 * a tap, the holder calls the callback only when that item is not already checked.
 */
package app.setting.workspace;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.response.Identifiable;

import app.setting.binding.WorkspaceItemBinding;

import app.util.StringExtKt;

import com.pelneren.yingshi.business.setting.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.ViewExtKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

import org.jetbrains.annotations.NotNull;

import wallet.WorkspaceMeta;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 工作空间列表项绑定器，用于渲染单个工作空间项
 *
 */
public final class WorkspaceItemBinder extends ScopedItemBinder<WorkspaceItemBinder.WorkspaceItem, WorkspaceItemBinder.ViewHolder> {
    @NotNull
    public final Function1<WorkspaceItem, Unit> onItemClick;

    public WorkspaceItemBinder(@NotNull Function1<? super WorkspaceItem, Unit> onItemClick) {
        super();
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = (Function1<WorkspaceItem, Unit>) onItemClick;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching to parent, leaving the list to add the row itself.
        View view = inflater.inflate(R.layout.setting_workspace_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ViewHolder(view, this.onItemClick);
    }

    /**
     * 工作空间列表项数据，包含元数据、名称、角色标签及选中状态
     */
    public static final class WorkspaceItem implements Identifiable {
        @NotNull
        public final WorkspaceMeta meta;
        @NotNull
        public final String name;
        @NotNull
        public final String roleLabel;
        @NotNull
        public final MutableLiveData<Boolean> checked;

        /**
         * 构造函数，初始化工作空间项的各项属性
         *
         * @param meta 工作空间元数据信息
         */
        public WorkspaceItem(@NotNull WorkspaceMeta meta) {
            Intrinsics.checkNotNullParameter(meta, "meta");
            this.meta = meta;
            // When StringExtKt.isNotEmpty rejects the stored name, the value is cleared so that
            // the default-config name string resource is shown instead.
            String workspaceNameValue = meta.getWorkspaceName();
            if (!StringExtKt.isNotEmpty(workspaceNameValue)) {
                workspaceNameValue = null;
            }
            this.name = workspaceNameValue == null ? ContextExtKt.getStringWithArgs(R.string.minicalw_deploy_default_config_name) : workspaceNameValue;
            Integer roleValue = meta.getRole();
            // Maps role 1 to the owner label, 2 to the admin label and 3 to the member label. A
            // null role or any other number gives an empty label, so role 0 or 4 shows nothing.
            this.roleLabel = (roleValue == null || roleValue.intValue() != 3)
                    ? (roleValue == null || roleValue.intValue() != 2)
                    ? (roleValue == null || roleValue.intValue() != 1)
                    ? ""
                    : ContextExtKt.getStringWithArgs(R.string.workspace_role_owner)
                    : ContextExtKt.getStringWithArgs(R.string.workspace_role_admin)
                    : ContextExtKt.getStringWithArgs(R.string.workspace_role_member);
            // Seeds the checked state from the meta's selection flag. Later changes go only
            // through this LiveData and do not write back to meta.
            this.checked = new MutableLiveData<>(Boolean.valueOf(meta.isSelectedValue()));
        }

        /**
         * 获取工作空间元数据
         *
         * @return 工作空间元数据
         */
        @NotNull
        public final WorkspaceMeta getMeta() {
            return this.meta;
        }

        /**
         * 获取工作空间名称
         *
         * @return 工作空间名称
         */
        @NotNull
        public final String getName() {
            return this.name;
        }

        /**
         * 获取角色标签文本
         *
         * @return 角色标签文本字符串
         */
        @NotNull
        public final String getRoleLabel() {
            return this.roleLabel;
        }

        /**
         * 获取唯一标识
         *
         * @return 以 hashCode 作为唯一标识返回
         */
        @Override
        public long getId() {
            // The class overrides neither equals nor hashCode, so this id follows object identity.
            // Two items built from the same meta usually get different ids.
            return hashCode();
        }

		/**
		 * 获取选中状态的可观察对象
		 *
		 * @return 布尔类型的可观察对象，表示当前项是否被选中
		 */
		@NotNull
		public final MutableLiveData<Boolean> getChecked() {
			return this.checked;
		}
    }

    /**
     * 工作空间列表项 ViewHolder，负责绑定并展示工作空间列表项
     */
    public static final class ViewHolder extends BaseViewHolder<WorkspaceItem> {
        @NotNull
        public final Function1<WorkspaceItem, Unit> onItemClick;
        public final WorkspaceItemBinding binding;

        /**
         * 构造函数，初始化 ViewHolder 及其数据绑定
         *
         * @param v           列表项的根视图
         * @param onItemClick 点击事件回调函数
         */
        public ViewHolder(@NotNull View v, @NotNull Function1<? super WorkspaceItem, Unit> onItemClick) {
            super(v);
            Intrinsics.checkNotNullParameter(v, "v");
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            this.onItemClick = (Function1<WorkspaceItem, Unit>) onItemClick;
            // Makes this holder the layout's presenter and ties the binding to the activity found
            // from the view, so the layout can follow the checked LiveData for that activity's
            // lifecycle.
            WorkspaceItemBinding bind = WorkspaceItemBinding.bind(v);
            bind.setPresenter(this);
            bind.setLifecycleOwner(ViewExtKt.findActivity(v));
            this.binding = bind;
        }

        @Override
        public void bind(@NotNull WorkspaceItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The base bind runs first so that getItem returns this item. executePendingBindings
            // then applies the new view model at once instead of on a later frame.
            super.bind(item);
            this.binding.setViewModel(item);
            this.binding.executePendingBindings();
        }

        /**
         * 处理列表项的点击事件，已选中时不触发回调
         */
        public final void dispatchClick() {
            LiveData<Boolean> checked;
            WorkspaceItem item2 = getItem();
            // Returns early only when the current item exists and its checked value is exactly
            // true. A missing item, a null value or false all fall through. For example, an
            // unchecked row proceeds to the callback.
            if ((item2 == null || (checked = item2.getChecked()) == null) ? false : Intrinsics.areEqual(checked.getValue(), true)) {
                return;
            }
            Function1<WorkspaceItem, Unit> function1 = this.onItemClick;
            // Reads the item again and skips the callback if none is bound, so the callback is
            // never called with null.
            WorkspaceItem item3 = getItem();
            if (item3 == null) {
                return;
            }
            function1.invoke(item3);
        }
    }
}
