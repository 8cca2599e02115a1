/*
 * Checks one item against a captured folder name and, on a match, adds entries to two form-level
 * lists. Calling lambda$Fn8 with one argument goes through match1 and apply1 on selector 1 and
 * reaches addIfMatch, which reads $FolderName at call time, so the field must be set before the
 * first call. setTitleOf is a separate static helper that writes one key into a dictionary taken
 * from the global list Lit23.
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
public class Screen1$frame0 extends ModuleBody {
    /**
     * Captured folder name; if it holds a Package instance, addIfMatch signals an "Unbound
     * Variable" runtime error instead of comparing it.
     */
    Object $FolderName;
    /**
     * Procedure object for addIfMatch; selector 1 must match the branches in apply1 and match1, or
     * calls fall through to the superclass.
     */
    final ModuleMethod lambda$Fn8 = new ModuleMethod(this, 1, null, 4097);

    /**
     * Takes the entry at index in global list Lit23 as a dictionary and sets the key held in
     * global Lit36 to element Lit32 of what component method Lit11 on Lit26 returns for that same
     * entry. The entry is looked up twice, once as the target and once as the method argument, and
     * a Package index signals an Unbound Variable error instead of being used.
     */
    static Object setTitleOf(Object index) throws Throwable {
        ModuleMethod setPairMethod = runtime.yail$Mndictionary$Mnset$Mnpair;
        ModuleMethod getItemMethod = runtime.yail$Mnlist$Mnget$Mnitem;
        Object globalList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit23, runtime.$Stthe$Mnnull$Mnvalue$St);
        return runtime.callYailPrimitive(setPairMethod, LList.list3(runtime.callYailPrimitive(getItemMethod, LList.list2(globalList, index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit9), " is not bound in the current context"), "Unbound Variable") : index), Screen1.Lit37, "select list item"), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit36, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callComponentMethod(Screen1.Lit26, Screen1.Lit11, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit23, runtime.$Stthe$Mnnull$Mnvalue$St), index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit9), " is not bound in the current context"), "Unbound Variable") : index), Screen1.Lit38, "select list item"), "Error"), Screen1.Lit39), Screen1.Lit32), Screen1.Lit40, "select list item")), Screen1.Lit41, "set value for key in dictionary to value");
    }

    /**
     * Returns the result of the second append on a match, or Values.empty when the folder name
     * differs, so callers cannot tell matches apart by anything else.
     */
    Object addIfMatch(Object item) throws Throwable {
        ModuleMethod equalMethod = runtime.yail$Mnequal$Qu;
        Object name = this.$FolderName;
        Object folderName = name;
        if (name instanceof Package) {
            folderName = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit25), " is not bound in the current context"), "Unbound Variable");
        }
        Object result = Values.empty;
        // The folder name is compared with element Lit15 of component method Lit11 on Lit26
        // applied to the item; any result other than Boolean.FALSE counts as a match.
        if (runtime.callYailPrimitive(equalMethod, LList.list2(folderName, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callComponentMethod(Screen1.Lit26, Screen1.Lit11, LList.list2(item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit9), " is not bound in the current context"), "Unbound Variable") : item, "Error"), Screen1.Lit27), Screen1.Lit15), Screen1.Lit28, "select list item")), Screen1.Lit29, "=") != Boolean.FALSE) {
            // Each match appends the item to Lit23 and one derived value to Lit24, so entries
            // added here line up by position in both lists; for example, the third match lands
            // third in each.
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit23, runtime.$Stthe$Mnnull$Mnvalue$St), item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit9), " is not bound in the current context"), "Unbound Variable") : item), Screen1.Lit30, "add items to list");
            // The component method is called a second time here, this time taking element Lit32 of
            // its result.
            result = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit24, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callComponentMethod(Screen1.Lit26, Screen1.Lit11, LList.list2(item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit9), " is not bound in the current context"), "Unbound Variable") : item, "Error"), Screen1.Lit31), Screen1.Lit32), Screen1.Lit33, "select list item")), Screen1.Lit34, "add items to list");
        }
        return result;
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        // Selector 1 runs addIfMatch; any other selector is handled by the superclass.
        return method.selector == 1 ? addIfMatch(arg) : super.apply1(method, arg);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod method, Object arg, CallContext context) {
        if (method.selector != 1) {
            return super.match1(method, arg, context);
        }
        // Accepts a one-argument call for selector 1 by storing the argument and procedure in the
        // context and returning 0; the value stored here is what apply1 later receives.
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
    }
}
