/*
 * Runs the inner pass of the sort for one outer index of $ListToSort. forEachIndex creates a fresh
 * Screen1$frame2$1frame3 linked back to this frame, so each inner call sees this list and its own
 * fixed outer index. It then loops that frame's swapIfGreater over the later indices.
 */
package io.zaldatec.rud0lf_claus.Notebook;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

// Outer loop of the sort: for each index, compares it with every later index up to the list length.
public class Screen1$frame2 extends ModuleBody {
    Object $ListToSort;
    final ModuleMethod lambda$Fn18 = new ModuleMethod(this, 4, null, 4097);

    /**
     * The range starts at index plus Lit15, ends at the list length evaluated once before the
     * loop, and steps by Lit15. Afterwards no item in that range is numerically smaller than the
     * one at index, since each step can only move a smaller item there.
     */
    Object forEachIndex(Object index) throws Throwable {
        // A new frame per call keeps one outer index from carrying over into another call.
        Screen1$frame2$1frame3 frame = new Screen1$frame2$1frame3();
        frame.staticLink = this;
        frame.outerIndex = index;
        ModuleMethod swapMethod = frame.swapIfGreaterMethod;
        Object startIndex = frame.outerIndex;
        Object boundStart = startIndex;
        if (startIndex instanceof Package) {
            boundStart = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit70), " is not bound in the current context"), "Unbound Variable");
        }
        Object from = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(boundStart, Screen1.Lit15), Screen1.Lit80, "+");
        ModuleMethod lengthMethod = runtime.yail$Mnlist$Mnlength;
        Object list = this.$ListToSort;
        Object boundList = list;
        if (list instanceof Package) {
            boundList = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit69), " is not bound in the current context"), "Unbound Variable");
        }
        return runtime.yailForRange(swapMethod, from, runtime.callYailPrimitive(lengthMethod, LList.list1(boundList), Screen1.Lit81, "length of list"), Screen1.Lit15);
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        // Selector 4 runs forEachIndex; other selectors go to the superclass.
        return method.selector == 4 ? forEachIndex(arg) : super.apply1(method, arg);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod method, Object arg, CallContext context) {
        if (method.selector != 4) {
            return super.match1(method, arg, context);
        }
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
    }
}
