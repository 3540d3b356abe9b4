/*
 * Declares what a home-screen panel provides: a visibility LiveData, binding to a HomeFragment,
 * and handlers for clicks on its search, remote and asset bars.
 */
package app.home;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.LiveData;

import app.home3.HomeFragment;

public interface HomeDradaviaContract {

    @NotNull
    LiveData<Boolean> getVisibleState();

    void setFragment(@NotNull HomeFragment fragment);

    /**
     * 搜索栏点击
     */
    void onSearchBarClick();

    /**
     * 远程栏点击
     */
    void onRemoteBarClick();

    /**
     * 资产栏点击
     */
    void onAssetBarClick();

}
