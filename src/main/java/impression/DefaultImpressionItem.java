/*
 * A plain ImpressionItem that holds its event name, its params and mutable visible/paused flags
 * for the impression checker to read and set. startTimeMs stays 0 unless it is assigned directly,
 * and getCanImpress uses the interface default.
 */
package impression;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class DefaultImpressionItem implements ImpressionItem {

    /**
     * Backing state for isImpressed and setImpressed.
     */
    public boolean visible;
    public boolean paused;
    public long startTimeMs;
    @NotNull
    public final String imprEventName;
    @NotNull
    public final Map<String, Object> params;

    public DefaultImpressionItem(@NotNull String imprEventName, @NotNull Map<String, Object> params) {
        this.imprEventName = imprEventName;
        this.params = params;
    }

    public DefaultImpressionItem(@NotNull String imprEventName) {
        // Starts with an empty, insertion-ordered map that callers can fill through getParams.
        this(imprEventName, new LinkedHashMap<>());
    }

    @Override
    @NotNull
    public String getImprEventName() {
        return imprEventName;
    }

    @Override
    public boolean getCanImpress() {
        return ImpressionItem.ImpressionItemDefaults.canImpressDefault(this);
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public boolean isImpressed() {
        return visible;
    }

    @Override
    @NotNull
    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    public long getStartTimeMs() {
        return startTimeMs;
    }

    @Override
    public void setImpressed(boolean impressed) {
        this.visible = impressed;
    }

    @Override
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public void onImpressed() {}
}
