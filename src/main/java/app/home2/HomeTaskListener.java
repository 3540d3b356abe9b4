/*
 * Single callback that receives the home fragment when a task is checked.
 */
package app.home2;

import app.home3.HomeFragment;

import org.jetbrains.annotations.NotNull;

public interface HomeTaskListener {
    void onTaskChecked(@NotNull HomeFragment homeFragment);
}
