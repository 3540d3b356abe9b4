/*
 * Holds two int status codes, 0 and 1, plus a shared INSTANCE of the class.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class StatusConstants {
   public static final int STATUS_ACTIVE = 0;
   public static final int STATUS_INACTIVE = 1;
   @NotNull
   public static final StatusConstants INSTANCE = new StatusConstants();
}
