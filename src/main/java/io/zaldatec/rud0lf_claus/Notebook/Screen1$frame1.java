/*
 * Same matching step as the selector-1 frame, but reached through lambda$Fn12 on selector 2 and
 * using its own set of literals. Each call reads $FolderName, compares it with a field of the item
 * obtained through component method Lit11 on Lit26, and on a match grows the global lists Lit23
 * and Lit24 together. setTitleOf is a static helper that writes one dictionary key for an entry of
 * Lit23.
 */
package io.zaldatec.rud0lf_claus.Notebook;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

// Closure over a folder name: collects the items whose folder matches it.
public class Screen1$frame1 extends ModuleBody {
    /**
     * Folder name read on every call; a Package value here signals an "Unbound Variable" runtime
     * error.
     */
    Object $FolderName;
    /**
     * Selector 2 ties this procedure to the branches in apply1 and match1 below.
     */
    final ModuleMethod lambda$Fn12 = new ModuleMethod(this, 2, null, 4097);

    /**
     * Writes into the dictionary at index in Lit23: the key comes from global Lit36, and the value
     * is element Lit32 of the component method result for that same entry. The entry is fetched
     * once for the target and once for the method call, and a Package index signals an error
     * instead of being used.
     */
    static Object setTitleOf(Object index) throws Throwable {
        ModuleMethod setPairMethod = runtime.yail$Mndictionary$Mnset$Mnpair;
        ModuleMethod getItemMethod = runtime.yail$Mnlist$Mnget$Mnitem;
        Object globalList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit23, runtime.$Stthe$Mnnull$Mnvalue$St);
        return runtime.callYailPrimitive(setPairMethod, LList.list3(runtime.callYailPrimitive(getItemMethod, LList.list2(globalList, index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit9), " is not bound in the current context"), "Unbound Variable") : index), Screen1.Lit51, "select list item"), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit36, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callComponentMethod(Screen1.Lit26, Screen1.Lit11, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit23, runtime.$Stthe$Mnnull$Mnvalue$St), index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit9), " is not bound in the current context"), "Unbound Variable") : index), Screen1.Lit52, "select list item"), "Error"), Screen1.Lit53), Screen1.Lit32), Screen1.Lit54, "select list item")), Screen1.Lit55, "set value for key in dictionary to value");
    }

    /**
     * Returns the second append's result when the item matches, otherwise Values.empty.
     */
    Object addIfMatch(Object item) throws Throwable {
        ModuleMethod equalMethod = runtime.yail$Mnequal$Qu;
        Object name = this.$FolderName;
        Object folderName = name;
        if (name instanceof Package) {
            folderName = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit25), " is not bound in the current context"), "Unbound Variable");
        }
        Object result = Values.empty;
        // Match test: yail-equal between the folder name and element Lit15 of the component method
        // result; only Boolean.FALSE means no match.
        if (runtime.callYailPrimitive(equalMethod, LList.list2(folderName, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callComponentMethod(Screen1.Lit26, Screen1.Lit11, LList.list2(item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit9), " is not bound in the current context"), "Unbound Variable") : item, "Error"), Screen1.Lit43), Screen1.Lit15), Screen1.Lit44, "select list item")), Screen1.Lit45, "=") != Boolean.FALSE) {
            // The item and its derived value are appended in the same call, so the nth match sits
            // at position n in both Lit23 and Lit24.
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit23, runtime.$Stthe$Mnnull$Mnvalue$St), item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit9), " is not bound in the current context"), "Unbound Variable") : item), Screen1.Lit46, "add items to list");
            // A second component call supplies element Lit32 for the second list.
            result = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit24, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callComponentMethod(Screen1.Lit26, Screen1.Lit11, LList.list2(item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit9), " is not bound in the current context"), "Unbound Variable") : item, "Error"), Screen1.Lit47), Screen1.Lit32), Screen1.Lit48, "select list item")), Screen1.Lit49, "add items to list");
        }
        return result;
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        // Selector 2 runs addIfMatch; other selectors go to the superclass.
        return method.selector == 2 ? addIfMatch(arg) : super.apply1(method, arg);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod method, Object arg, CallContext context) {
        if (method.selector != 2) {
            return super.match1(method, arg, context);
        }
        // For selector 2, stores the argument and procedure in the context and returns 0 to accept
        // the call.
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
    }
}
