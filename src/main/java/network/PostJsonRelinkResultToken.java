/*
 * Gson type token that postJsonRelink uses to parse its response.
 */
package network;

import com.google.gson.reflect.TypeToken;

public final class PostJsonRelinkResultToken extends TypeToken {
}
