package hf;

import ff.u_2;
import ff.x_2;

import i.P_2;
import i.S_2;

public class f_2 implements x_2 {
    @Override
    @S_2
    public Object a(@P_2 ff.g_2 nodeParser, @P_2 u_2 nodeContext) {
        return new if_.i_2(nodeParser.h(), gf.b_2.e.g(nodeContext), nodeParser.e());
    }
}
