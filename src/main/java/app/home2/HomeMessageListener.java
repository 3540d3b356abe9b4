/*
 * Single callback that receives a BaseFragment when a home message arrives.
 */
package app.home2;

import app.paging.BaseFragment;

import org.jetbrains.annotations.NotNull;

public interface HomeMessageListener {
    void onMessage(@NotNull BaseFragment baseFragment);
}
