package app.router;

import Li.l_2;

/**
 * Casing is mixed (post_id against robotID), so copy the values exactly. Change a value only
 * together with every reader of that key.
 */
public final class ExtraKeys {
    @l_2
    public static final String EXTRA_POST_ID = "post_id";
    @l_2
    public static final String EXTRA_POST_BEAN = "post_bean";
    @l_2
    public static final String EXTRA_COMMENT_ID = "comment_id";
    @l_2
    public static final String EXTRA_TAB = "tab";
    @l_2
    public static final String EXTRA_ROBOT_ID = "robotID";
    @l_2
    public static final String EXTRA_ROBOT_CREATOR_ID = "robotCreatorID";
    @l_2
    public static final String EXTRA_ROBOT_NAME = "robotName";
}
