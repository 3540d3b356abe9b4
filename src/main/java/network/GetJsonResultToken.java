/*
 * Gson type token that getJson uses to parse its response.
 */
package network;

import com.google.gson.reflect.TypeToken;

public final class GetJsonResultToken extends TypeToken {
}
