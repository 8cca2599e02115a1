// Stand-in for the Kawa 1.x procedure base: anything that the runtime can apply to its arguments.
package gnu.mapping;

public abstract class Procedure {
    public abstract Object applyN(Object[] args) throws Throwable;

    public Object apply0() throws Throwable {
        return applyN(new Object[0]);
    }

    public Object apply1(Object arg) throws Throwable {
        return applyN(new Object[] {arg});
    }
}
