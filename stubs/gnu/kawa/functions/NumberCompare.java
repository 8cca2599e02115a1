// Stand-in for Kawa 1.x's NumberCompare, as far as Scheme.numGrt uses it: > of two numbers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.math.BigDecimal;

public class NumberCompare extends Procedure {
    public Object applyN(Object[] args) {
        return new BigDecimal(args[0].toString()).compareTo(new BigDecimal(args[1].toString())) > 0;
    }
}
