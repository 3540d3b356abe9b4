/*
 * True only for empty text whose mode value is not 1 or 2; a null mode counts.
 */
package app.chat2;

import org.jetbrains.annotations.Nullable;

public final class ModeVisibility {

    public static final boolean isVisibleForMode(boolean textEmpty, @Nullable Integer modeValue) {
        return textEmpty && !(modeValue != null && modeValue == 2) && !(modeValue != null && modeValue == 1);
    }

}
