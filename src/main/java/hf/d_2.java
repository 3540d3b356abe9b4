package hf;

import ff.u_2;
import ff.x_2;

import i.P_2;
import i.S_2;

public class d_2 implements x_2 {
    /**
     * Neither argument is read; each call returns a fresh instance.
     */
    @Override
    @S_2
    public Object a(@P_2 ff.g_2 nodeParser, @P_2 u_2 nodeContext) {
        return new if_.f_2();
    }
}
