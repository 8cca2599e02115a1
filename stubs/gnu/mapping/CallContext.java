// Stand-in for Kawa 1.x's CallContext: what a module's match records for the apply that follows.
package gnu.mapping;

public class CallContext {
    public Object value1;
    public Procedure proc;
    public int pc;
}
