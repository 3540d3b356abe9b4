package collections;

import org.jetbrains.annotations.NotNull;

/** The accept types of a web page's file input, as one MIME type string for a picker. */
public final class AcceptTypes {
    private AcceptTypes() {
    }

    /** Joins the types with commas, as the page listed them: ["image/*", ".pdf"] gives "image/*,.pdf". */
    @NotNull
    public static String joinTypes(@NotNull String[] types) {
        return String.join(",", types);
    }
}
