/*
 * Gson type token that postFormData uses to parse its response.
 */
package network;

import com.google.gson.reflect.TypeToken;

public final class PostFormDataResultToken extends TypeToken {
}
