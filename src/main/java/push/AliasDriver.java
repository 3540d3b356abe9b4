package push;

import Sf.l_2;

import coroutine.S0_2;

/**
 * The coordinator stays busy until onResult reports the outcome.
 */
public interface AliasDriver {

    void bindAlias(@Li.l_2 String alias, @Li.l_2 l_2<? super Boolean, S0_2> onResult);

    void unbindAlias(@Li.l_2 String alias, @Li.l_2 l_2<? super Boolean, S0_2> onResult);
}
