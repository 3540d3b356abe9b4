/*
 * Gson type token that uploadFiles uses to parse its response.
 */
package network;

import com.google.gson.reflect.TypeToken;

public final class UploadFilesResultToken extends TypeToken {
}
