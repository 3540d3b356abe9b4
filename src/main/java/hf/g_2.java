package hf;

import ff.u_2;
import ff.x_2;

import i.P_2;
import i.S_2;

import if_.k_2;

public class g_2 implements x_2 {
    @Override
    @S_2
    public Object a(@P_2 ff.g_2 nodeParser, @P_2 u_2 nodeContext) {
        // Bullet items carry their nesting level, ordered items get their number as prefix.
        if (gf.b_2.a_2.BULLET == gf.b_2.a.g(nodeContext)) {
            return new if_.b_2(nodeParser.h(), gf.b_2.b.g(nodeContext).intValue());
        }
        // Any kind other than BULLET, even a missing one, lands here; number 3 gives "3." plus a
        // non-breaking space.
        return new k_2(nodeParser.h(), String.valueOf(gf.b_2.c.g(nodeContext)) + ".\u00a0");
    }
}
