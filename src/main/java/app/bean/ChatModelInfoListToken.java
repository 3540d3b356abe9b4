/*
 * Subclassed so that getType() keeps the generic List<? extends ChatModelInfo> type for parsing.
 */
package app.bean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ChatModelInfoListToken extends TypeToken<List<? extends ChatModelInfo>> {
}
