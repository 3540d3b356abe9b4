/*
 * A payload-free paging action of type "refresh". It has no equals override, so separate instances
 * compare by identity.
 */
package app.paging;

import org.jetbrains.annotations.NotNull;

/**
 * 刷新
 */
final public class RefreshAction extends PagingAction {

    @NotNull
    final static public RefreshAction INSTANCE = new RefreshAction();

    public RefreshAction() {
        super("refresh", null);
    }
}
