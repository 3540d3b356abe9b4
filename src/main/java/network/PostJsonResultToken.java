/*
 * Gson type token that postJson uses to parse its response.
 */
package network;

import com.google.gson.reflect.TypeToken;

public final class PostJsonResultToken extends TypeToken {
}
