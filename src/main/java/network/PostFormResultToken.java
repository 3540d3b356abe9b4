/*
 * Gson type token that postForm uses to parse its response.
 */
package network;

import com.google.gson.reflect.TypeToken;

public final class PostFormResultToken extends TypeToken {
}
