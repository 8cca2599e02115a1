/*
 * Holds one step of a comparison sort over the list kept in Screen1$frame4. The enclosing frame
 * sets index and sortFrame, and its loop then calls swapMethod once per later position j.
 * compareAndSwap reads both items and swaps them through a form-level global when the first is
 * larger. apply1 and match1 route calls with selector 5 to compareAndSwap, and both fields must be
 * set before swapMethod is invoked.
 */
package io.zaldatec.rud0lf_claus.Notebook;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame4$1frame5 extends ModuleBody {

    /**
     * Fixed for the whole pass, so each call compares this one position against a different j.
     */
    Object index;
    Screen1$frame4 sortFrame;
    /**
     * Bound to this instance, so every invocation reads the index and sortFrame stored here;
     * selector 5 is the key that apply1 and match1 test for.
     */
    final ModuleMethod swapMethod = new ModuleMethod(this, 5, null, 4097);

    // Swaps the items at index and j when the item at index is greater.
    Object compareAndSwap(Object j) throws Throwable {
        // Each variable read first checks for a Package value and raises an Unbound Variable
        // runtime error instead of using it, so an unset list or index fails here before any item
        // is read.
        Object current = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(sortFrame.$ListToSort instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit69), " is not bound in the current context"), "Unbound Variable") : sortFrame.$ListToSort, index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit70), " is not bound in the current context"), "Unbound Variable") : index), Screen1.Lit84, "select list item");
        Object result;
        // Uses the YAIL > primitive, and any result other than Boolean.FALSE counts as true: with
        // 7 at index and 3 at j the branch runs, while equal items leave the list unchanged.
        if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(current, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(sortFrame.$ListToSort instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit69), " is not bound in the current context"), "Unbound Variable") : sortFrame.$ListToSort, j instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit72), " is not bound in the current context"), "Unbound Variable") : j), Screen1.Lit85, "select list item")), Screen1.Lit86, ">") != Boolean.FALSE) {
            // The item at index is parked in a global of the form environment (Screen1.Lit75)
            // because the next line overwrites that position; the global is shared form state and
            // still holds the last swapped value after the call.
            runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit75, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(sortFrame.$ListToSort instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit69), " is not bound in the current context"), "Unbound Variable") : sortFrame.$ListToSort, index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit70), " is not bound in the current context"), "Unbound Variable") : index), Screen1.Lit87, "select list item"));
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(sortFrame.$ListToSort instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit69), " is not bound in the current context"), "Unbound Variable") : sortFrame.$ListToSort, index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit70), " is not bound in the current context"), "Unbound Variable") : index, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(sortFrame.$ListToSort instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit69), " is not bound in the current context"), "Unbound Variable") : sortFrame.$ListToSort, j instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit72), " is not bound in the current context"), "Unbound Variable") : j), Screen1.Lit88, "select list item")), Screen1.Lit89, "replace list item");
            // Writes the parked value into position j, completing the swap, and the lookup falls
            // back to the null value if the global is missing; for the list [7, 3] with index 1
            // and j 2, the list becomes [3, 7].
            result = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(sortFrame.$ListToSort instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit69), " is not bound in the current context"), "Unbound Variable") : sortFrame.$ListToSort, j instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit72), " is not bound in the current context"), "Unbound Variable") : j, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit75, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit90, "replace list item");
        } else {
            // When nothing is swapped the method returns an empty Values, so the non-swapping case
            // yields no value to the caller.
            result = Values.empty;
        }
        return result;
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        // Selector 5 means swapMethod, and every other selector is left to ModuleBody.
        if (method.selector == 5) {
            return compareAndSwap(arg1);
        }
        return super.apply1(method, arg1);
    }

    public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
        if (method.selector == 5) {
            // Stores the argument and sets pc to 1 so that the apply step sees a one-argument
            // call, and returning 0 reports a match.
            ctx.value1 = arg1;
            ctx.proc = method;
            ctx.pc = 1;
            return 0;
        }
        return super.match1(method, arg1, ctx);
    }
}
