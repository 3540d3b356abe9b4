/*
 * A payload-free paging action of type "loadLatest". It has no equals override, so separate
 * instances compare by identity.
 */
package app.paging;

import org.jetbrains.annotations.NotNull;

/**
 * 加载最新
 */
final public class LoadLatestAction extends PagingAction {

    @NotNull
    public final static LoadLatestAction INSTANCE = new LoadLatestAction();

    public LoadLatestAction() {
        super("loadLatest", null);
    }
}
