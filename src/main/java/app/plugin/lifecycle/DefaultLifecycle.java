/*
 * Lifecycle implementation whose init does nothing and whose release delegates to
 * Defaults.release, which is itself empty.
 */
package app.plugin.lifecycle;

import androidx.annotation.NonNull;

import app.util.seq.ClassRef;

@ClassRef(app.plugin.lifecycle.Lifecycle.class)
public final class DefaultLifecycle implements app.plugin.lifecycle.Lifecycle {
    
    @java.lang.Override()
    public void init(@NonNull()
    android.content.Context context) {
    }
    
    @java.lang.Override()
    public void release() {
        app.plugin.lifecycle.Lifecycle.Defaults.release(this);
    }
}
