/*
 * Holds the string keys under which extras for posts, comments, tabs and robots are stored and
 * read back.
 */
package app.router;

import org.jetbrains.annotations.NotNull;

public final class ExtraKeys {
    @NotNull
    public static final String EXTRA_POST_ID = "post_id";
    @NotNull
    public static final String EXTRA_POST_BEAN = "post_bean";
    @NotNull
    public static final String EXTRA_COMMENT_ID = "comment_id";
    @NotNull
    public static final String EXTRA_TAB = "tab";
    /**
     * The robot keys use camelCase while the post and comment keys use snake_case, so callers must
     * use these exact strings.
     */
    @NotNull
    public static final String EXTRA_ROBOT_ID = "robotID";
    @NotNull
    public static final String EXTRA_ROBOT_CREATOR_ID = "robotCreatorID";
    @NotNull
    public static final String EXTRA_ROBOT_NAME = "robotName";
}
