/*
 * Holds two string constants, "project" and "session", reachable statically or through the shared
 * INSTANCE object.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class SessionKinds {

    @NotNull
    public static final SessionKinds INSTANCE = new SessionKinds();

    @NotNull
    public static final String PROJECT_KIND = "project";

    @NotNull
    public static final String SESSION_KIND = "session";
}
