/*
 * Gson type token that getJsonWithHeaders uses to parse its response.
 */
package network;

import com.google.gson.reflect.TypeToken;

public final class GetJsonWithHeadersResultToken extends TypeToken {
}
