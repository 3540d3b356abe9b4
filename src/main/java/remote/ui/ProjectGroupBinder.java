/*
 * Builds and binds the header row for a project in the session list, with add and fold actions.
 * The binder passes its two callbacks to each holder it creates. The holder hands itself to the
 * data-binding layout, giving the layout access to onAddClicked and onFoldClicked, which look up
 * the currently bound item and pass it to the matching callback. ProjectGroupItem wraps a project
 * detail and works out the title shown for it.
 */
package remote.ui;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.rc.RcProjectDetail;
import app.response.Identifiable;
import app.ui.binding.ProjectGroupItemBinding;

import com.pelneren.yingshi.business.remote.impl.R;
import com.pelneren.yingshi.common.util.ViewExtKt;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

/**
 * 项目分组的绑定器。
 * 会话列表中项目分组的创建和展示。
 *
 * @param onProjectSessionAdd 会话添加回调
 * @param onProjectSessionFold 会话折叠回调
 */
public final class ProjectGroupBinder extends ScopedItemBinder<ProjectGroupBinder.ProjectGroupItem, ProjectGroupBinder.ProjectGroupViewHolder> {
    /** 会话添加回调函数 */
    @NotNull
    public final Function1<ProjectGroupItem, Unit> onSessionAdd;
    /** 会话折叠回调函数 */
    @NotNull
    public final Function1<ProjectGroupItem, Unit> onSessionFold;

    /**
     * 构造函数。
     * 用于初始化项目分组绑定器。
     *
     * @param onProjectSessionAdd 会话添加回调
     * @param onProjectSessionFold 会话折叠回调
     */
    public ProjectGroupBinder(@NotNull Function1<? super ProjectGroupItem, Unit> onProjectSessionAdd, @NotNull Function1<? super ProjectGroupItem, Unit> onProjectSessionFold) {
        super();
        this.onSessionAdd = (Function1)onProjectSessionAdd;
        this.onSessionFold = (Function1)onProjectSessionFold;
    }

    @NotNull
    public final Function1<ProjectGroupItem, Unit> getOnSessionAdd() {
        return this.onSessionAdd;
    }

    @NotNull
    public final Function1<ProjectGroupItem, Unit> getOnSessionFold() {
        return this.onSessionFold;
    }

    /**
     * 创建并返回一个项目分组视图持有者。
     *
     * @param inflater LayoutInflater用于填充视图的布局
     * @param parent ViewGroup将包含新创建的视图持有者的父视图组
     * @return 新创建的项目分组视图持有者
     */
    @Override
    @NotNull
    public ProjectGroupViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.rc_project_group_item, parent, false);
        // Both callbacks are shared by every holder this binder creates.
        return new ProjectGroupViewHolder(view, this.onSessionAdd, this.onSessionFold);
    }

    /**
     * 项目分组项目项。
     *
     * 表示会话列表中的项目分组，包含项目详情。
     *
     * @param project 项目详情
     */
    public static final class ProjectGroupItem implements Identifiable {
        /** 会话所属的项目 */
        @NotNull
        public final RcProjectDetail project;

        /**
         * 构造函数。
         *
         * @param project 项目详情
         */
        public ProjectGroupItem(@NotNull RcProjectDetail project) {
            super();
            this.project = project;
        }

        @NotNull
        public final RcProjectDetail getProject() {
            return this.project;
        }

        @Override
        public long getId() {
            // The proj_ prefix builds a different string from the footer's rc_proj_loadmore_ id
            // for the same key; the int hashCode is widened to long.
            return ("proj_" + this.project.getKey()).hashCode();
        }
        
        @NotNull
        public final String getTitle() {
            // 优先使用 displayName，其次从 workspaceDir 提取最后一个文件夹名，最后才用 keyValue
            String dn = project.getDisplayName();
            if (dn != null && !dn.isEmpty()) {
                return dn;
            }
            String wd = project.getWorkspaceDir();
            if (wd != null) {
                // substringAfterLast returns the part after the last slash, or the whole path when
                // it has none: /home/u/app gives app, app gives app, and /home/u/app/ gives an
                // empty string, which falls through to the key.
                String folderName = StringsKt.substringAfterLast(wd, '/', wd);
                if (folderName != null && !folderName.isEmpty()) {
                    return folderName;
                }
            }
            // Reached when the display name is null or empty and the workspace folder is null or
            // yields an empty name.
            return project.getKey();
        }
    }

    /**
     * 项目分组视图持有者。
     *
     * 管理项目分组项的视图和数据绑定。
     *
     * @param view 项目分组项的根视图
     * @param onProjectSessionAdd 会话添加回调
     * @param onProjectSessionFold 会话折叠回调
     */
    public static final class ProjectGroupViewHolder extends BaseViewHolder<ProjectGroupItem> {
        /** 会话添加回调函数 */
        @NotNull
        public final Function1<ProjectGroupItem, Unit> addCallback;
        /** 会话折叠回调函数 */
        @NotNull
        public final Function1<ProjectGroupItem, Unit> foldCallback;
        public final ProjectGroupItemBinding binding;

        /**
         * 构造函数。
         *
         * @param view 项目分组项的根视图
         * @param addCallback 会话添加回调
         * @param foldCallback 会话折叠回调
         */
        public ProjectGroupViewHolder(@NotNull View view,
                                      @NotNull Function1<? super ProjectGroupItem, Unit> addCallback,
                                      @NotNull Function1<? super ProjectGroupItem, Unit> foldCallback) {
            super(view);
            this.addCallback = (Function1)addCallback;
            this.foldCallback = (Function1) foldCallback;
            ProjectGroupItemBinding binding = ProjectGroupItemBinding.bind(view);
            // The layout receives this holder as its session variable, giving it access to this
            // holder's methods such as onAddClicked and onFoldClicked.
            binding.setSession(this);
            // The activity found from the view serves as lifecycle owner, so LiveData used in the
            // layout updates while that activity is active.
            binding.setLifecycleOwner(ViewExtKt.findActivity(view));
            this.binding = binding;
        }

        @NotNull
        public final Function1<ProjectGroupItem, Unit> getAddCallback() {
            return this.addCallback;
        }

        @NotNull
        public final Function1<ProjectGroupItem, Unit> getFoldCallback() {
            return this.foldCallback;
        }

        public final void onAddClicked() {
            Function1<ProjectGroupItem, Unit> function1 = this.addCallback;
            ProjectGroupItem item = this.getItem();
            // Before the first bind there is no item, so the click is ignored rather than passing
            // null to the callback.
            if (item == null) {
                return;
            }
            function1.invoke(item);
        }
        
        public final void onFoldClicked() {
            Function1<ProjectGroupItem, Unit> function1 = this.foldCallback;
            ProjectGroupItem item = this.getItem();
            if (item == null) {
                return;
            }
            function1.invoke(item);
        }
        
        @Override
        public void bind(@NotNull ProjectGroupItem item) {
            super.bind(item);
            this.binding.setGroup(item);
            // Pending bindings run at once, so the title reflects the new project before the row
            // is drawn.
            this.binding.executePendingBindings();
        }

    }
}
