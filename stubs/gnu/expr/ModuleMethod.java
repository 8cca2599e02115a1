// Stand-in for Kawa 1.x's ModuleMethod: a procedure that its module matches, then applies, by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;

    /**
     * Name and argument count are dropped here; Kawa's ModuleMethod keeps both.
     */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
    }

    public Object applyN(Object[] args) throws Throwable {
        CallContext context = new CallContext();
        if (args.length == 0 && module.match0(this, context) == 0) {
            return module.apply0(this);
        }
        if (args.length == 1 && module.match1(this, args[0], context) == 0) {
            return module.apply1(this, context.value1);
        }
        return module.applyN(this, args);
    }
}
