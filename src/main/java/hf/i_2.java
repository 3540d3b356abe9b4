package hf;

import ff.u_2;
import ff.x_2;

import i.P_2;
import i.S_2;

import if_.o_2;

public class i_2 implements x_2 {
    /**
     * Builds a new object on each call; nodeContext is never read.
     */
    @Override
    @S_2
    public Object a(@P_2 ff.g_2 nodeParser, @P_2 u_2 nodeContext) {
        return new o_2(nodeParser.h());
    }
}
