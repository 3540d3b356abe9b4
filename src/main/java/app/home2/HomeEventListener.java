/*
 * Callbacks for home screen events: the first show, host attachment, role and session changes
 * carrying ChatParams, and swipes given as coordinates with a direction flag.
 */
package app.home2;

import app.chat.event.ChatParams;

import app.home3.HomeFragment;

import org.jetbrains.annotations.NotNull;

public interface HomeEventListener {

    void onFirstShow();

    void onHostAttached(@NotNull HomeFragment homeFragment);

    void onRoleSet(@NotNull HomeFragment homeFragment, @NotNull ChatParams chatParams);

    boolean onSessionChanged(@NotNull ChatParams chatParams);

    boolean onSwipe(float x, float y, boolean rightToLeft);
}
