/*
 * Contract with an init that takes a Context and a no-argument release; Defaults holds an empty
 * static release body that implementations can delegate to.
 */
package app.plugin.lifecycle;

import androidx.annotation.NonNull;

public abstract interface Lifecycle {
    
    public abstract void init(@NonNull()
    android.content.Context context);
    
    public abstract void release();
    
    public static final class Defaults {
        
        public Defaults() {
            super();
        }
        
        public static void release(@NonNull()
        app.plugin.lifecycle.Lifecycle $this) {
        }
    }
}
