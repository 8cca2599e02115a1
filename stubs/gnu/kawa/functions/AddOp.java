// Stand-in for Kawa 1.x's AddOp: + over numbers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.math.BigDecimal;

public class AddOp extends Procedure {
    public static final AddOp $Pl = new AddOp();

    /**
     * Always returns a BigDecimal here; Kawa's + keeps integer sums as integers.
     */
    public Object applyN(Object[] args) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Object arg : args) {
            sum = sum.add(new BigDecimal(arg.toString()));
        }
        return sum;
    }
}
