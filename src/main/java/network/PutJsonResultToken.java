/*
 * Gson type token that putJson uses to parse its response.
 */
package network;

import com.google.gson.reflect.TypeToken;

public final class PutJsonResultToken extends TypeToken {
}
