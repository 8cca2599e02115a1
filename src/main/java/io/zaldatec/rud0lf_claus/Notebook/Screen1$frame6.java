/*
 * Holds a prompt answer in $response and offers two zero-argument tests on it. The tests are
 * exposed as lambda$Fn86 (selector 7) and lambda$Fn87 (selector 8), and apply0 and match0 route
 * calls to them. Both tests read $response at call time, so it must be set first, and an unset
 * value raises an Unbound Variable error.
 */
package io.zaldatec.rud0lf_claus.Notebook;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame6 extends ModuleBody {

    Object $response;
    final ModuleMethod lambda$Fn86 = new ModuleMethod(this, 7, null, 0);
    final ModuleMethod lambda$Fn87 = new ModuleMethod(this, 8, null, 0);

    /**
     * Returns true when $response differs from the empty string, so a blank answer yields false.
     */
    Object notEmpty() throws Throwable {
        ModuleMethod notEqual = runtime.yail$Mnnot$Mnequal$Qu;
        Object responseValue = $response;
        return runtime.callYailPrimitive(notEqual, LList.list2(responseValue instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit433), " is not bound in the current context"), "Unbound Variable") : responseValue, ""), Screen1.Lit434, "=");
    }

    /**
     * Returns true unless $response equals the fixed string "Отмена", so any other text, including
     * an empty one, yields true.
     */
    Object notCancel() throws Throwable {
        ModuleMethod notEqual = runtime.yail$Mnnot$Mnequal$Qu;
        Object responseValue = $response;
        return runtime.callYailPrimitive(notEqual, LList.list2(responseValue instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit433), " is not bound in the current context"), "Unbound Variable") : responseValue, "Отмена"), Screen1.Lit435, "=");
    }

    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 7: return notEmpty();
            case 8: return notCancel();
            default: return super.apply0(method);
        }
    }

    public int match0(ModuleMethod method, CallContext ctx) {
        switch (method.selector) {
            case 7:
            // Zero-argument calls have no values to store, so only proc and pc are set before 0
            // reports a match.
            case 8:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            default:
                return super.match0(method, ctx);
        }
    }
}
