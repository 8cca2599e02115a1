/*
 * Checks, through Robolectric, which titles Screen1 lists: at start the notes in no folder, after
 * a typed folder name that folder's notes, both in the numeric order of their ids, and an
 * unchanged list after an empty answer or a cancel. Notes are seeded directly into the
 * SharedPreferences file TinyDB1 as a JSON array of folder and title, and the results are read
 * from the ListView's adapter.
 */
package io.zaldatec.rud0lf_claus.Notebook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    // Keeps the notes, tag then value, as the app does, then launches Screen1.
    private static Screen1 launch(String... notes) {
        SharedPreferences.Editor store = RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", Context.MODE_PRIVATE).edit();
        // Notes come as tag and value pairs; an odd count would index past the end of the array.
        for (int i = 0; i < notes.length; i += 2) {
            store.putString(notes[i], notes[i + 1]);
        }
        // Committed before launching so that the screen reads the notes during Initialize.
        store.commit();
        return Robolectric.buildActivity(Screen1.class).setup().get();
    }

    private static List<Object> shown(Screen1 screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The first child of content is the form's layout and its first child is the list, so the
        // ListView must stay the first view added.
        ListAdapter items = ((ListView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getAdapter();
        List<Object> titles = new ArrayList<>();
        for (int i = 0; i < items.getCount(); i++) {
            titles.add(items.getItem(i));
        }
        return titles;
    }

    private static void answer(String text, int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        // The click reaches its listener through the main looper, so idling the looper delivers
        // AfterTextInput before the asserts run.
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startListsTheNotesInNoFolderByNumericId() {
        // In text order the ids would be 10, 1700000000123, 9; numeric order 9, 10, 1700000000123
        // gives the expected titles, and 11 is left out because it is a Work note.
        Screen1 screen = launch("10", "[\"\",\"Buy milk\"]", "9", "[\"\",\"Call Bob\"]", "11", "[\"Work\",\"Report\"]",
                "1700000000123", "[\"\",\"Plan\"]");
        assertEquals(List.of("Call Bob", "Buy milk", "Plan"), shown(screen));
    }

    @Test
    public void theTypedFolderOpensWithItsNotesById() {
        // Note 12 has no folder, so only the three Work notes show, ordered by id 9, 10,
        // 1700000000123.
        Screen1 screen = launch("10", "[\"Work\",\"Report\"]", "9", "[\"Work\",\"Plan\"]", "12", "[\"\",\"Buy milk\"]",
                "1700000000123", "[\"Work\",\"Notes\"]");
        answer("Work", AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of("Plan", "Report", "Notes"), shown(screen));
    }

    @Test
    public void anEmptyNameOrTheCancelButtonLeavesTheList() {
        Screen1 screen = launch("10", "[\"Work\",\"Report\"]", "12", "[\"\",\"Buy milk\"]");
        answer("", AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of("Buy milk"), shown(screen));
        // The notes saved by the first launch are still stored, so this launch also lists Buy
        // milk.
        screen = launch();
        // The cancel button answers with its own label, which must not open a folder.
        answer("Work", AlertDialog.BUTTON_NEGATIVE);
        assertEquals(List.of("Buy milk"), shown(screen));
    }
}
