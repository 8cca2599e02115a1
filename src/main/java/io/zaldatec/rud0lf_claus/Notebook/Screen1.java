/*
 * Sets up the notebook screen: a note store, a text dialog and a list view, plus the globals
 * g$Notes, g$Titles, g$TitleOf and g$temp, all in the form environment, where the frame's methods
 * look them up by symbol. It routes two events to the frame: the screen's Initialize and
 * Notifier1's AfterTextInput. The SimpleSymbol and LList constants are the names and argument type
 * lists those methods pass to the runtime.
 */
package io.zaldatec.rud0lf_claus.Notebook;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;

// The notebook's one screen: its literals, components and globals. Its procedures, event handlers
// and loop bodies are the ModuleMethods of Screen1$frame.
public class Screen1 extends Form {
    // Type symbols of the argument type lists.
    static final SimpleSymbol Lit0 = new SimpleSymbol("text");
    static final SimpleSymbol Lit1 = new SimpleSymbol("any");
    static final SimpleSymbol Lit2 = new SimpleSymbol("list");
    static final SimpleSymbol Lit3 = new SimpleSymbol("number");
    static final SimpleSymbol Lit4 = new SimpleSymbol("key");
    static final SimpleSymbol Lit5 = new SimpleSymbol("dictionary");
    static final SimpleSymbol Lit6 = new SimpleSymbol("boolean");
    // Names of components, their methods and properties, globals and variables; numbers.
    static final SimpleSymbol Lit7 = new SimpleSymbol("GetTags");
    static final SimpleSymbol Lit8 = new SimpleSymbol("Notifier1");
    static final SimpleSymbol Lit9 = new SimpleSymbol("$item");
    static final SimpleSymbol Lit10 = new SimpleSymbol("ShowTextDialog");
    static final SimpleSymbol Lit11 = new SimpleSymbol("GetValue");
    static final SimpleSymbol Lit12 = new SimpleSymbol("ListView1");
    static final SimpleSymbol Lit13 = new SimpleSymbol("Elements");
    /**
     * The first index and the step of every for-range loop here, since blocks lists count from 1.
     */
    static final Integer Lit15 = 1;
    /**
     * The notes of the folder being shown, in the order the list will show them.
     */
    static final SimpleSymbol Lit23 = new SimpleSymbol("g$Notes");
    /**
     * The titles handed to ListView1, rebuilt from g$Notes after each sort.
     */
    static final SimpleSymbol Lit24 = new SimpleSymbol("g$Titles");
    static final SimpleSymbol Lit25 = new SimpleSymbol("$FolderName");
    static final SimpleSymbol Lit26 = new SimpleSymbol("TinyDB1");
    static final Integer Lit32 = 2;
    /**
     * Maps a note to its title; it is filled before the sort so that titles survive the
     * reordering.
     */
    static final SimpleSymbol Lit36 = new SimpleSymbol("g$TitleOf");
    static final SimpleSymbol Lit69 = new SimpleSymbol("$ListToSort");
    static final SimpleSymbol Lit70 = new SimpleSymbol("$index");
    static final SimpleSymbol Lit72 = new SimpleSymbol("$anotherIndex");
    static final SimpleSymbol Lit75 = new SimpleSymbol("g$temp");
    static final SimpleSymbol Lit433 = new SimpleSymbol("$response");
    // Argument type lists, one for each call site.
    static final LList Lit27 = LList.list2(Lit0, Lit1), Lit31 = LList.list2(Lit0, Lit1), Lit39 = LList.list2(Lit0, Lit1),
            Lit43 = LList.list2(Lit0, Lit1), Lit47 = LList.list2(Lit0, Lit1), Lit53 = LList.list2(Lit0, Lit1);
    static final LList Lit28 = LList.list2(Lit2, Lit3), Lit33 = LList.list2(Lit2, Lit3), Lit37 = LList.list2(Lit2, Lit3),
            Lit38 = LList.list2(Lit2, Lit3), Lit40 = LList.list2(Lit2, Lit3), Lit44 = LList.list2(Lit2, Lit3),
            Lit48 = LList.list2(Lit2, Lit3), Lit51 = LList.list2(Lit2, Lit3), Lit52 = LList.list2(Lit2, Lit3),
            Lit54 = LList.list2(Lit2, Lit3), Lit71 = LList.list2(Lit2, Lit3), Lit73 = LList.list2(Lit2, Lit3),
            Lit76 = LList.list2(Lit2, Lit3), Lit77 = LList.list2(Lit2, Lit3), Lit84 = LList.list2(Lit2, Lit3),
            Lit85 = LList.list2(Lit2, Lit3), Lit87 = LList.list2(Lit2, Lit3), Lit88 = LList.list2(Lit2, Lit3);
    static final LList Lit29 = LList.list2(Lit1, Lit1), Lit45 = LList.list2(Lit1, Lit1), Lit434 = LList.list2(Lit1, Lit1),
            Lit435 = LList.list2(Lit1, Lit1);
    /**
     * Lit14 types addTitle's add-to-list call: the list, then the item.
     */
    static final LList Lit30 = LList.list2(Lit2, Lit1), Lit34 = LList.list2(Lit2, Lit1), Lit46 = LList.list2(Lit2, Lit1),
            Lit49 = LList.list2(Lit2, Lit1), Lit14 = LList.list2(Lit2, Lit1);
    /**
     * Lit16 types the dictionary lookup: the key, the dictionary, and the default returned for a
     * missing key.
     */
    static final LList Lit41 = LList.list3(Lit4, Lit5, Lit1), Lit55 = LList.list3(Lit4, Lit5, Lit1),
            Lit16 = LList.list3(Lit4, Lit5, Lit1);
    static final LList Lit74 = LList.list2(Lit3, Lit3), Lit80 = LList.list2(Lit3, Lit3), Lit86 = LList.list2(Lit3, Lit3),
            Lit91 = LList.list2(Lit3, Lit3);
    static final LList Lit78 = LList.list3(Lit2, Lit3, Lit1), Lit79 = LList.list3(Lit2, Lit3, Lit1),
            Lit89 = LList.list3(Lit2, Lit3, Lit1), Lit90 = LList.list3(Lit2, Lit3, Lit1);
    /**
     * Lit17 and Lit18 type the two length-of-list calls.
     */
    static final LList Lit81 = LList.list1(Lit2), Lit92 = LList.list1(Lit2), Lit17 = LList.list1(Lit2),
            Lit18 = LList.list1(Lit2);
    /**
     * The message, title and cancelable flag of ShowTextDialog.
     */
    static final LList Lit19 = LList.list3(Lit0, Lit0, Lit6);

    /**
     * One frame holds every ModuleMethod of the screen; dispatchEvent calls through it.
     */
    final Screen1$frame frame = new Screen1$frame();
    /**
     * Kept as a field so dispatchEvent can recognize Notifier1's events by identity.
     */
    Notifier Notifier1;

    /**
     * Must run before any event is handled, because callComponentMethod finds the components by
     * these names and the handlers read these globals.
     */
    protected void $define() throws Throwable {
        runtime.addToCurrentFormEnvironment(Lit26, new TinyDB(this));
        runtime.addToCurrentFormEnvironment(Lit8, Notifier1 = new Notifier(this));
        runtime.addToCurrentFormEnvironment(Lit12, new ListView(this));
        runtime.addGlobalVarToCurrentFormEnvironment(Lit23, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
        runtime.addGlobalVarToCurrentFormEnvironment(Lit24, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
        runtime.addGlobalVarToCurrentFormEnvironment(Lit36, runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty, "make a dictionary"));
        runtime.addGlobalVarToCurrentFormEnvironment(Lit75, "");
    }

    /**
     * Matches by component identity and event name; any other event is ignored and returns null.
     */
    protected Object dispatchEvent(Object component, String eventName, Object... args) throws Throwable {
        if (component == this && eventName.equals("Initialize")) {
            return frame.Screen1$Initialize.apply0();
        }
        if (component == Notifier1 && eventName.equals("AfterTextInput")) {
            // args[0] is the answer text from the dialog.
            return frame.Notifier1$AfterTextInput.apply1(args[0]);
        }
        return null;
    }
}
