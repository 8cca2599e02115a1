/*
 * Performs one inner-loop step of an exchange sort over the list held by the enclosing
 * Screen1$frame2. That frame creates one instance per outer index, sets staticLink and outerIndex,
 * and then runs swapIfGreaterMethod over the later indices. swapIfGreater compares the two items
 * and swaps them in place when the outer one is greater. The swap goes through the form-global
 * variable Lit75, so that variable is shared state and still holds the last displaced value after
 * a swap.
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

// Inner loop of the sort: swaps the items at the outer and inner index when they are out of order.
public class Screen1$frame2$1frame3 extends ModuleBody {
    /**
     * Outer index this frame is bound to; it is set before any call and read again at each swap
     * step rather than copied.
     */
    Object outerIndex;
    /**
     * Enclosing frame; its $ListToSort is read again for every list access, so the swaps change
     * that list in place.
     */
    Screen1$frame2 staticLink;
    /**
     * Selector 3 matches apply1 and match1; this procedure is what the range loop calls.
     */
    final ModuleMethod swapIfGreaterMethod = new ModuleMethod(this, 3, null, 4097);

    /**
     * anotherIndex comes from the range loop; a Package argument signals Unbound Variable instead
     * of being used as an index.
     */
    Object swapIfGreater(Object anotherIndex) throws Throwable {
        ModuleMethod getItemMethod = runtime.yail$Mnlist$Mnget$Mnitem;
        Object list = this.staticLink.$ListToSort;
        Object boundList = list;
        if (list instanceof Package) {
            boundList = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit69), " is not bound in the current context"), "Unbound Variable");
        }
        Object index = this.outerIndex;
        Object boundIndex = index;
        if (index instanceof Package) {
            boundIndex = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit70), " is not bound in the current context"), "Unbound Variable");
        }
        // Both items are fetched only for the comparison; the swap below reads the list again
        // instead of reusing them.
        Object outerValue = runtime.callYailPrimitive(getItemMethod, LList.list2(boundList, boundIndex), Screen1.Lit71, "select list item");
        ModuleMethod otherGetItemMethod = runtime.yail$Mnlist$Mnget$Mnitem;
        Object otherList = this.staticLink.$ListToSort;
        Object boundOtherList = otherList;
        if (otherList instanceof Package) {
            boundOtherList = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit69), " is not bound in the current context"), "Unbound Variable");
        }
        Object otherValue = runtime.callYailPrimitive(otherGetItemMethod, LList.list2(boundOtherList, anotherIndex instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit72), " is not bound in the current context"), "Unbound Variable") : anotherIndex), Screen1.Lit73, "select list item");
        Object result = Values.empty;
        // Items are compared numerically with >, so equal items stay in place. Example: 7 at the
        // outer index and 2 at the other gives 7 > 2, so Lit75 becomes 7, the outer slot gets 2
        // and the other slot gets 7.
        if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(outerValue, otherValue), Screen1.Lit74, ">") != Boolean.FALSE) {
            // The outer item must be saved before the next step overwrites its slot; without this,
            // both slots would end up holding the other item.
            runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit75, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.staticLink.$ListToSort instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit69), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$ListToSort, this.outerIndex instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit70), " is not bound in the current context"), "Unbound Variable") : this.outerIndex), Screen1.Lit76, "select list item"));
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(this.staticLink.$ListToSort instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit69), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$ListToSort, this.outerIndex instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit70), " is not bound in the current context"), "Unbound Variable") : this.outerIndex, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.staticLink.$ListToSort instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit69), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$ListToSort, anotherIndex instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit72), " is not bound in the current context"), "Unbound Variable") : anotherIndex), Screen1.Lit77, "select list item")), Screen1.Lit78, "replace list item");
            // Writes the saved outer item into the other slot; this call's result is returned, and
            // Values.empty is returned when no swap happened.
            result = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(this.staticLink.$ListToSort instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit69), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$ListToSort, anotherIndex instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit72), " is not bound in the current context"), "Unbound Variable") : anotherIndex, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit75, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit79, "replace list item");
        }
        return result;
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        // Selector 3 runs swapIfGreater; any other selector is handled by the superclass.
        return method.selector == 3 ? swapIfGreater(arg) : super.apply1(method, arg);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod method, Object arg, CallContext context) {
        if (method.selector != 3) {
            return super.match1(method, arg, context);
        }
        // Accepts a one-argument call for selector 3 by storing the argument and procedure in the
        // context and returning 0.
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
    }
}
