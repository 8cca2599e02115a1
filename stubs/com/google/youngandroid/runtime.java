// Stand-in for the blocks runtime (com.google.youngandroid.runtime), which no registry serves: the
// list, dictionary and compare primitives, loops, the form environment and component calls that
// Screen1 and its frames use.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class runtime extends ModuleBody {
    static final runtime $instance = new runtime();
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 1, null, 8194);
    public static final ModuleMethod yail$Mnlist$Mnset$Mnitem$Ex = new ModuleMethod($instance, 2, null, 12291);
    public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 3, null, -4095);
    public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 4, null, 4097);
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 5, null, 8194);
    public static final ModuleMethod yail$Mnnot$Mnequal$Qu = new ModuleMethod($instance, 6, null, 8194);
    public static final ModuleMethod yail$Mndictionary$Mnset$Mnpair = new ModuleMethod($instance, 7, null, 12291);
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 8, null, -4096);
    public static final ModuleMethod make$Mnyail$Mndictionary = new ModuleMethod($instance, 9, null, 0);
    public static final ModuleMethod yail$Mndictionary$Mnlookup = new ModuleMethod($instance, 10, null, 12291);
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        switch (method.selector) {
            case 1: return ((LList) args[0]).get(listIndex(args[0], args[1]));
            case 2: ((LList) args[0]).set(listIndex(args[0], args[1]), args[2]); return Values.empty;
            case 3: ((LList) args[0]).addAll(Arrays.asList(args).subList(1, args.length)); return Values.empty;
            case 4: return ((LList) args[0]).size();
            case 5: return isYailEqual(args[0], args[1]);
            case 6: return !isYailEqual(args[0], args[1]);
            case 7: ((Map) args[1]).put(args[0], args[2]); return Values.empty;
            case 8: LList list = new LList(); list.addAll(Arrays.asList(args)); return list;
            // A HashMap keeps no key order, unlike the blocks runtime's dictionary, a
            // LinkedHashMap that keeps insertion order.
            case 9: return new HashMap<Object, Object>();
            case 10: return ((Map) args[1]).getOrDefault(args[0], args[2]);
            default: return super.applyN(method, args);
        }
    }

    // A list's 1-based index, as the 0-based one of Java; one out of range is a runtime error.
    static int listIndex(Object list, Object index) {
        int i = ((Number) index).intValue();
        if (i < 1 || i > ((LList) list).size()) {
            signalRuntimeError("Select list item: Attempt to get item number " + index + " of a list of length " + ((LList) list).size(), "Invalid list operation");
        }
        return i - 1;
    }

    // Numbers, and text that reads as one, are equal by value; all else by equals.
    static boolean isYailEqual(Object a, Object b) {
        try {
            return new BigDecimal(String.valueOf(a)).compareTo(new BigDecimal(String.valueOf(b))) == 0;
        } catch (NumberFormatException notNumbers) {
            return Objects.equals(a, b);
        }
    }

    public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String name) throws Throwable {
        Object[] values = args.toArray();
        for (int i = 0; i < values.length; i++) {
            // Only number types are converted here; the blocks runtime coerces every argument to
            // its declared type and signals an error when that fails.
            if (types.get(i).toString().equals("number") && !(values[i] instanceof Number)) {
                try {
                    values[i] = new BigDecimal(String.valueOf(values[i]));
                } catch (NumberFormatException notNumber) {
                    signalRuntimeError("The operation " + name + " cannot accept the arguments: " + getDisplayRepresentation(args), "Bad arguments to " + name);
                }
            }
        }
        return primitive.applyN(values);
    }

    public static Object callComponentMethod(Object componentName, Object methodName, LList args, LList types) throws Throwable {
        Object component = Form.activeForm.environment.get(componentName);
        for (Method method : component.getClass().getMethods()) {
            // The types list is ignored here, and the first method with the right name and
            // argument count is invoked; the blocks runtime first coerces the arguments to those
            // types.
            if (method.getName().equals(methodName.toString()) && method.getParameterCount() == args.size()) {
                try {
                    return method.invoke(component, args.toArray());
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        return signalRuntimeError("No method " + methodName + " of " + args.size() + " arguments in " + componentName, "Bad component method");
    }

    public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type) throws Throwable {
        return callComponentMethod(componentName, propertyName, LList.list1(value), LList.list1(type));
    }

    public static Object yailForRange(Procedure body, Object from, Object to, Object step) throws Throwable {
        BigDecimal end = new BigDecimal(to.toString());
        for (BigDecimal i = new BigDecimal(from.toString()); i.compareTo(end) <= 0; i = i.add(new BigDecimal(step.toString()))) {
            body.apply1(i);
        }
        return Values.empty;
    }

    public static Object yailForEach(Procedure body, Object list) throws Throwable {
        for (Object item : (LList) list) {
            body.apply1(item);
        }
        return Values.empty;
    }

    // Applies the thunks in order and stops at the first that answers false.
    public static Object processAndDelayed(Procedure... thunks) throws Throwable {
        Object result = Boolean.TRUE;
        for (int i = 0; i < thunks.length && result != Boolean.FALSE; i++) {
            result = thunks[i].apply0();
        }
        return result;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
        return Form.activeForm.environment.getOrDefault(name, defaultValue);
    }

    // Globals and components share the one environment of the form.
    public static Object addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
        return addToCurrentFormEnvironment(name, value);
    }

    public static Object addToCurrentFormEnvironment(Object name, Object value) {
        Form.activeForm.environment.put(name, value);
        return null;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        // Throws a plain RuntimeException with the type and message joined, where the blocks
        // runtime throws its YailRuntimeError carrying both.
        throw new RuntimeException(errorType + ": " + message);
    }

    public static String getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }
}
