/*
 * Declares access to the sProviderLock object of android.webkit.WebViewFactory, and a way to read
 * and replace its sProviderInstance member.
 */
package hiddenapi.reflect;

import annotations.MethodInfo;
import annotations.TypeLabel;

@TypeLabel("android.webkit.WebViewFactory")
public interface WebViewFactoryAccess {

    @MethodInfo(type = 1, value = "sProviderLock")
    Object getProviderLock();

    @MethodInfo(type = 1, value = "sProviderInstance")
    Object getProviderInstance();

    @MethodInfo(type = 1, value = "sProviderInstance")
    void setProviderInstance(Object provider);
}
