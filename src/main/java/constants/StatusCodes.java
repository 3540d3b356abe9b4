/*
 * Deprecated source-retention annotation holding four integer status constants from -1 to 2,
 * discarded after compilation.
 */
package constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
@Retention(RetentionPolicy.SOURCE)
public @interface StatusCodes {
    int CODE_UNKNOWN = -1;
    int CODE_NONE = 0;
    int CODE_FIRST = 1;
    int CODE_SECOND = 2;
}
