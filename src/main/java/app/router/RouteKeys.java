/*
 * Collects the route key strings that identify screens or actions such as web, chat, profile,
 * settings and video. The values are defined once in the nested RouteKeyValues holder, and the
 * interface exposes the same strings as its own constants together with the holder's singleton, so
 * RouteKeys.CHAT and RouteKeyValues.CHAT are interchangeable.
 */
package app.router;

import org.jetbrains.annotations.NotNull;

public interface RouteKeys {

    /**
     * A final class with static constants, so keys can be read as RouteKeyValues.X without going
     * through the interface.
     */
    public final class RouteKeyValues {
        @NotNull
        public static final String LAUNCH_APP = "launchApp";
        @NotNull
        public static final String WEB = "web";
        @NotNull
        public static final String CHAT = "chat";
        @NotNull
        public static final String MY_PROFILE = "myprofile";
        @NotNull
        public static final String DISCOVER = "discover";
        @NotNull
        public static final String AI_PROFILE = "ai_profile";
        @NotNull
        public static final String CORPUS = "corpus";
        @NotNull
        public static final String LIKED_AI_LIST = "liked_ai_list";
        @NotNull
        public static final String CHATTED_AI_LIST = "chatted_ai_list";
        @NotNull
        public static final String AI_COMMENT_LIST = "ai_comment_list";
        @NotNull
        public static final String PHONE = "phone";
        @NotNull
        public static final String SETTING = "setting";
        @NotNull
        public static final String VIDEO = "video";
        @NotNull
        public static final String BIZ_H5 = "bizH5";
        @NotNull
        public static final String CORPUS_SQUARE = "corpusSquare";
        @NotNull
        public static final String EXAMPLE_CHAT = "exampleChat";

        /**
         * A single eagerly created instance. It carries no state, because every field in the class
         * is a static constant.
         */
        public static final RouteKeyValues INSTANCE = new RouteKeyValues();
    }

    @NotNull
    RouteKeyValues INSTANCE = RouteKeyValues.INSTANCE;
    /**
     * Each interface field is initialized from a constant expression, so it is itself a
     * compile-time constant that Java copies into calling code. Changing a value here therefore
     * needs a recompile of every user.
     */
    @NotNull
    String LAUNCH_APP = RouteKeyValues.LAUNCH_APP;
    @NotNull
    String WEB = RouteKeyValues.WEB;
    @NotNull
    String CHAT = RouteKeyValues.CHAT;
    @NotNull
    String MY_PROFILE = RouteKeyValues.MY_PROFILE;
    @NotNull
    String DISCOVER = RouteKeyValues.DISCOVER;
    @NotNull
    String AI_PROFILE = RouteKeyValues.AI_PROFILE;
    @NotNull
    String CORPUS = RouteKeyValues.CORPUS;
    @NotNull
    String LIKED_AI_LIST = RouteKeyValues.LIKED_AI_LIST;
    @NotNull
    String CHATTED_AI_LIST = RouteKeyValues.CHATTED_AI_LIST;
    @NotNull
    String AI_COMMENT_LIST = RouteKeyValues.AI_COMMENT_LIST;
    @NotNull
    String PHONE = RouteKeyValues.PHONE;
    @NotNull
    String SETTING = RouteKeyValues.SETTING;
    @NotNull
    String VIDEO = RouteKeyValues.VIDEO;
    @NotNull
    String BIZ_H5 = RouteKeyValues.BIZ_H5;
    @NotNull
    String CORPUS_SQUARE = RouteKeyValues.CORPUS_SQUARE;
    @NotNull
    String EXAMPLE_CHAT = RouteKeyValues.EXAMPLE_CHAT;
}
