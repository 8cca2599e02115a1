/*
 * Runs the inner loop of a sort over $ListToSort. loopFrom(i) builds a Screen1$frame4$1frame5 that
 * points back here with index i. yailForRange then calls that frame's swap method for each
 * position from i plus Screen1.Lit15 up to the list length, stepping by Screen1.Lit15. lambda$Fn22
 * (selector 6) exposes loopFrom through apply1 and match1, and $ListToSort must hold the list
 * before it runs.
 */
package io.zaldatec.rud0lf_claus.Notebook;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame4 extends ModuleBody {
    Object $ListToSort;
    final ModuleMethod lambda$Fn22 = new ModuleMethod(this, 6, null, 4097);

    // Compares the item at i with every later item of the list.
    Object loopFrom(Object i) throws Throwable {
        // Creating a new frame on each call gives each pass its own index.
        Screen1$frame4$1frame5 swapFrame = new Screen1$frame4$1frame5();
        swapFrame.sortFrame = this;
        swapFrame.index = i;
        ModuleMethod swap = swapFrame.swapMethod;
        Object add = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(swapFrame.index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit70), " is not bound in the current context"), "Unbound Variable") : swapFrame.index, Screen1.Lit15), Screen1.Lit91, "+");
        ModuleMethod length = runtime.yail$Mnlist$Mnlength;
        Object listValue = $ListToSort;
        // The list length is evaluated once, before the loop starts, so the bounds stay fixed for
        // the whole pass.
        return runtime.yailForRange(swap, add, runtime.callYailPrimitive(length, LList.list1(listValue instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit69), " is not bound in the current context"), "Unbound Variable") : listValue), Screen1.Lit92, "length of list"), Screen1.Lit15);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        if (method.selector == 6) {
            return loopFrom(arg1);
        }
        return super.apply1(method, arg1);
    }

    public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
        if (method.selector == 6) {
            ctx.value1 = arg1;
            ctx.proc = method;
            ctx.pc = 1;
            return 0;
        }
        return super.match1(method, arg1, ctx);
    }
}
