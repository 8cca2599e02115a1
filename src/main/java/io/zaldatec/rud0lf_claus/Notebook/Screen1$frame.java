/*
 * Runs the screen's blocks: at start it lists the notes kept in no folder and opens a folder-name
 * dialog, and the dialog's answer lists the notes of that folder. Listing a folder fills the
 * globals g$Notes and g$TitleOf, sorts g$Notes, then rebuilds g$Titles from it for ListView1, so
 * each step reads what the step before left in the form environment. Each entry point is a
 * ModuleMethod whose selector routes a call through match0 or match1, then apply0 or apply1, to a
 * method here. Per-call frames carry a folder name or a list into the loop bodies they own.
 */
package io.zaldatec.rud0lf_claus.Notebook;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

// Screen1's procedures, event handlers and loop bodies, dispatched by selector like the other frames.
public class Screen1$frame extends ModuleBody {
    /**
     * Selectors 9 to 18 must agree with the cases of apply0 and apply1 and the ranges tested in
     * match0 and match1, so adding a method means changing all four; only 9 and 15 take no
     * argument.
     */
    final ModuleMethod Screen1$Initialize = new ModuleMethod(this, 9, null, 0);
    final ModuleMethod Notifier1$AfterTextInput = new ModuleMethod(this, 10, null, 4097);
    /**
     * p$OpenFolder serves a typed folder name and p$ShowFolder the start-up list; each has its own
     * match frame, title loop body and sort.
     */
    final ModuleMethod p$OpenFolder = new ModuleMethod(this, 11, null, 4097);
    final ModuleMethod p$ShowFolder = new ModuleMethod(this, 12, null, 4097);
    final ModuleMethod p$Sort = new ModuleMethod(this, 13, null, 4097);
    final ModuleMethod p$Sort2 = new ModuleMethod(this, 14, null, 4097);
    final ModuleMethod p$ShowTitles = new ModuleMethod(this, 15, null, 0);
    /**
     * Loop bodies: 16 and 17 hand an index to a frame's setTitleOf, and 18 appends one note's
     * title.
     */
    final ModuleMethod lambda$Fn10 = new ModuleMethod(this, 16, null, 4097);
    final ModuleMethod lambda$Fn14 = new ModuleMethod(this, 17, null, 4097);
    final ModuleMethod lambda$Fn16 = new ModuleMethod(this, 18, null, 4097);

    // Shows the titles of the notes kept in no folder, then asks for a folder to open.
    Object initialize() throws Throwable {
        // The list of notes in no folder stays on screen while the dialog below waits for an
        // answer.
        p$ShowFolder.apply1("");
        // The arguments are the message, the title and true for a cancelable dialog; the answer
        // arrives later as Notifier1's AfterTextInput.
        return runtime.callComponentMethod(Screen1.Lit8, Screen1.Lit10, LList.list3("Введите название папки", "Открыть папку", Boolean.TRUE), Screen1.Lit19);
    }

    // The answer opens its folder, unless it is empty or the dialog's cancel answer.
    Object afterTextInput(Object response) throws Throwable {
        // A fresh frame per answer holds the response where both condition thunks can read it.
        Screen1$frame6 frame = new Screen1$frame6();
        frame.$response = response;
        // processAndDelayed stops at the first thunk that answers false, so the second check runs
        // only when the first passes; when no folder opens, the handler returns the empty result.
        return runtime.processAndDelayed(frame.lambda$Fn86, frame.lambda$Fn87) != Boolean.FALSE ? p$OpenFolder.apply1(response) : Values.empty;
    }

    // Collects the notes of one folder through addIfMatch, maps each note to its title through
    // titleOf, sorts the notes by id and shows their titles.
    Object showFolder(ModuleMethod addIfMatch, ModuleMethod titleOf, ModuleMethod sort) throws Throwable {
        // All three globals are replaced, not cleared in place, so nothing from the previous
        // folder survives a second listing.
        runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit23, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
        runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit24, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
        runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit36, runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty, "make a dictionary"));
        // Each tag of TinyDB1 goes to addIfMatch once; with no tags stored, g$Notes stays empty
        // and the list shows nothing.
        runtime.yailForEach(addIfMatch, runtime.callComponentMethod(Screen1.Lit26, Screen1.Lit7, LList.Empty, LList.Empty));
        // The range runs from 1 to the length of g$Notes with step 1 (Lit15), so with 3 notes
        // titleOf gets 1, 2 and 3. It runs before the sort, so g$TitleOf has to be keyed by the
        // note and not by its position.
        runtime.yailForRange(titleOf, Screen1.Lit15, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit23, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit17, "length of list"), Screen1.Lit15);
        // Only g$Notes is reordered; the titles are looked up again afterwards, which is why
        // showTitles rebuilds g$Titles.
        sort.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit23, runtime.$Stthe$Mnnull$Mnvalue$St));
        return p$ShowTitles.apply0();
    }

    // Runs the outer loop of a sort frame over each index of its list.
    static Object sort(ModuleMethod outerLoop, Object listToSort) throws Throwable {
        // With an empty list the range 1 to 0 runs no pass; otherwise outerLoop gets each index
        // from 1 to the length and works on the list through the frame that holds it.
        return runtime.yailForRange(outerLoop, Screen1.Lit15, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(listToSort), Screen1.Lit18, "length of list"), Screen1.Lit15);
    }

    // The titles follow the notes again, in their sorted order, and the list shows them.
    Object showTitles() throws Throwable {
        // Emptied first because addTitle only appends.
        runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit24, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
        // Walks g$Notes in its sorted order, so title i belongs to note i.
        runtime.yailForEach(lambda$Fn16, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit23, runtime.$Stthe$Mnnull$Mnvalue$St));
        // Handing over the whole list replaces whatever ListView1 showed before.
        return runtime.setAndCoerceProperty$Ex(Screen1.Lit12, Screen1.Lit13, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit24, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit2);
    }

    /**
     * Appends the title that g$TitleOf holds for the note, or empty text for a note with no entry.
     * With g$TitleOf {9: "Call Bob"}, note 9 adds "Call Bob" and note 12 adds "".
     */
    Object addTitle(Object item) throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit24, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3(item, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit36, runtime.$Stthe$Mnnull$Mnvalue$St), ""), Screen1.Lit16, "get value for key in dictionary")), Screen1.Lit14, "add items to list");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod method) throws Throwable {
        // Handles only the two zero-argument selectors; any other goes to ModuleBody.
        switch (method.selector) {
            case 9: return initialize();
            case 15: return showTitles();
            default: return super.apply0(method);
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        // Selectors 11 to 14 build a new frame per call, so one call's folder name or list never
        // leaks into the next; 16 and 17 reach the static setTitleOf of the frame whose match
        // lambda they pair with.
        switch (method.selector) {
            case 10: return afterTextInput(arg);
            case 11: {
                Screen1$frame0 frame = new Screen1$frame0();
                frame.$FolderName = arg;
                return showFolder(frame.lambda$Fn8, lambda$Fn10, p$Sort);
            }
            case 12: {
                Screen1$frame1 frame = new Screen1$frame1();
                frame.$FolderName = arg;
                return showFolder(frame.lambda$Fn12, lambda$Fn14, p$Sort2);
            }
            case 13: {
                Screen1$frame2 frame = new Screen1$frame2();
                frame.$ListToSort = arg;
                return sort(frame.lambda$Fn18, arg);
            }
            case 14: {
                Screen1$frame4 frame = new Screen1$frame4();
                frame.$ListToSort = arg;
                return sort(frame.lambda$Fn22, arg);
            }
            case 16: return Screen1$frame0.setTitleOf(arg);
            case 17: return Screen1$frame1.setTitleOf(arg);
            case 18: return addTitle(arg);
            default: return super.apply1(method, arg);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod method, CallContext context) {
        // Returning 0 accepts the call and ModuleMethod then calls apply0, so this set must equal
        // apply0's cases.
        if (method.selector != 9 && method.selector != 15) {
            return super.match0(method, context);
        }
        context.proc = method;
        context.pc = 0;
        return 0;
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod method, Object arg, CallContext context) {
        // Accepts 10 to 18 except 15, exactly the cases of apply1.
        if (method.selector < 10 || method.selector > 18 || method.selector == 15) {
            return super.match1(method, arg, context);
        }
        // apply1 is handed context.value1, not the original argument, so the argument must be
        // stored here.
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
    }
}
