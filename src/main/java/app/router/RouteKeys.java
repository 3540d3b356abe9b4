package app.router;

import Li.l_2;

/**
 * Every constant here re-exports the same string from RouteKeyValues, so RouteKeys.CHAT and
 * RouteKeyValues.CHAT are interchangeable.
 */
public interface RouteKeys {

    /**
     * Holder for the route strings. Their styles differ ("myprofile", "ai_profile", "bizH5"), so
     * match them character for character.
     */
    public final class RouteKeyValues {
        @l_2
        public static final String LAUNCH_APP = "launchApp";
        @l_2
        public static final String WEB = "web";
        @l_2
        public static final String CHAT = "chat";
        @l_2
        public static final String MY_PROFILE = "myprofile";
        @l_2
        public static final String DISCOVER = "discover";
        @l_2
        public static final String AI_PROFILE = "ai_profile";
        @l_2
        public static final String CORPUS = "corpus";
        @l_2
        public static final String LIKED_AI_LIST = "liked_ai_list";
        @l_2
        public static final String CHATTED_AI_LIST = "chatted_ai_list";
        @l_2
        public static final String AI_COMMENT_LIST = "ai_comment_list";
        @l_2
        public static final String PHONE = "phone";
        @l_2
        public static final String SETTING = "setting";
        @l_2
        public static final String VIDEO = "video";
        @l_2
        public static final String BIZ_H5 = "bizH5";
        @l_2
        public static final String CORPUS_SQUARE = "corpusSquare";
        @l_2
        public static final String EXAMPLE_CHAT = "exampleChat";

        /**
         * The single shared instance, which RouteKeys.INSTANCE exposes.
         */
        public static final RouteKeyValues INSTANCE = new RouteKeyValues();
    }

    @l_2
    RouteKeyValues INSTANCE = RouteKeyValues.INSTANCE;
    /**
     * A new key needs a value in RouteKeyValues and a matching alias below; otherwise only one
     * spelling of it exists.
     */
    @l_2
    String LAUNCH_APP = RouteKeyValues.LAUNCH_APP;
    @l_2
    String WEB = RouteKeyValues.WEB;
    @l_2
    String CHAT = RouteKeyValues.CHAT;
    @l_2
    String MY_PROFILE = RouteKeyValues.MY_PROFILE;
    @l_2
    String DISCOVER = RouteKeyValues.DISCOVER;
    @l_2
    String AI_PROFILE = RouteKeyValues.AI_PROFILE;
    @l_2
    String CORPUS = RouteKeyValues.CORPUS;
    @l_2
    String LIKED_AI_LIST = RouteKeyValues.LIKED_AI_LIST;
    @l_2
    String CHATTED_AI_LIST = RouteKeyValues.CHATTED_AI_LIST;
    @l_2
    String AI_COMMENT_LIST = RouteKeyValues.AI_COMMENT_LIST;
    @l_2
    String PHONE = RouteKeyValues.PHONE;
    @l_2
    String SETTING = RouteKeyValues.SETTING;
    @l_2
    String VIDEO = RouteKeyValues.VIDEO;
    @l_2
    String BIZ_H5 = RouteKeyValues.BIZ_H5;
    @l_2
    String CORPUS_SQUARE = RouteKeyValues.CORPUS_SQUARE;
    @l_2
    String EXAMPLE_CHAT = RouteKeyValues.EXAMPLE_CHAT;
}
