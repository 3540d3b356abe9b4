package app.markdown.items;

import init.InitTask;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 组件项提供器(Items provider)
 */
public interface ItemsProvider {
    /**
     * 获取组件项(Get items)
     */
    @NotNull
    List<InitTask> getItems();
}
