package app.host;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

/**
 * What the start gives app.buildinfo.guard.SuperGuard: the context whose package is checked, the
 * context its checks run in, the class names that must not be present (getTags), the expected
 * signing-certificate hash (getTitle), and setActive, told the result once the checks ran.
 */
public interface PageHost {
    Context getContext();

    CoroutineContext getScope();

    List<String> getTags();

    String getTitle();

    void setActive(boolean active);
}
