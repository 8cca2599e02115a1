// Stand-in for Kawa 1.x's ModuleBody: a module whose methods a ModuleMethod reaches by selector.
// The defaults know no selector: match refuses, apply throws.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleBody {
    public Object apply0(ModuleMethod method) throws Throwable {
        return applyN(method, new Object[0]);
    }

    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        return applyN(method, new Object[] {arg});
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw new IllegalArgumentException("no method " + method.selector + " of " + args.length + " arguments in " + getClass().getName());
    }

    public int match0(ModuleMethod method, CallContext context) {
        return -1;
    }

    public int match1(ModuleMethod method, Object arg, CallContext context) {
        return -1;
    }
}
