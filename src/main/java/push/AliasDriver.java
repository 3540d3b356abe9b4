/*
 * Abstracts binding and unbinding a push alias; each call reports its outcome later through a
 * Boolean callback rather than returning it.
 */
package push;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public interface AliasDriver {

    void bindAlias(@org.jetbrains.annotations.NotNull String alias, @org.jetbrains.annotations.NotNull Function1<? super Boolean, Unit> onResult);

    void unbindAlias(@org.jetbrains.annotations.NotNull String alias, @org.jetbrains.annotations.NotNull Function1<? super Boolean, Unit> onResult);
}
