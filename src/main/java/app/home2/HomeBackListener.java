/*
 * Contract for a home back-press handler, whose boolean result says whether the press was
 * consumed.
 */
package app.home2;

import app.paging.BaseFragment;

import org.jetbrains.annotations.NotNull;

public interface HomeBackListener {
    boolean onBackPressed(@NotNull BaseFragment baseFragment);
}
