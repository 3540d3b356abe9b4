/*
 * Provides one shared Gson, built lazily by createGson on the first getGson call and returned
 * unchanged afterwards.
 */
package json.gson;

import org.jetbrains.annotations.NotNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GsonHolder {

  @NotNull
  public static final Lazy gsonLazy = LazyKt.lazy(GsonHolder::createGson);

  public static final Gson createGson() {
    // Numbers read into untyped targets become Long when integral and Double otherwise.
    return new GsonBuilder()
        .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
        .create();
  }

  @NotNull
  public static final Gson getGson() {
    return (Gson) gsonLazy.getValue();
  }
}
