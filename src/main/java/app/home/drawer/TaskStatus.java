package app.home.drawer;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * The run state a drawer chat item shows beside its title. A finished task shows no status icon in
 * either the expanded or the collapsed row.
 */
public enum TaskStatus {
    TaskFinished;

    @Nullable
    public Drawable getExpandedIcon() {
        return null;
    }

    @Nullable
    public Drawable getCollapsedIcon() {
        return null;
    }
}
