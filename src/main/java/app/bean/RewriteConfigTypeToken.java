/*
 * Captures the generic type List<? extends RewriteConfig> so Gson can build typed list elements at
 * runtime.
 */
package app.bean;

import com.google.gson.reflect.TypeToken;

import app.config2.RewriteConfig;

import java.util.List;

public final class RewriteConfigTypeToken extends TypeToken<List<? extends RewriteConfig>> {
}
