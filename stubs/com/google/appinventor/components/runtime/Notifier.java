// Stand-in for the component library's Notifier (not served by any registry): a text dialog whose
// answer comes back as the AfterTextInput event.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.widget.EditText;

public class Notifier {
    private final Form form;

    public Notifier(Form form) {
        this.form = form;
    }

    // OK answers the typed text; when cancelable, the button "Отмена" answers "Отмена".
    public void ShowTextDialog(String message, String title, boolean cancelable) {
        EditText input = new EditText(form);
        AlertDialog.Builder dialog = new AlertDialog.Builder(form).setTitle(title).setMessage(message).setView(input)
                .setPositiveButton("OK", (shown, button) -> form.dispatch(this, "AfterTextInput", input.getText().toString()));
        if (cancelable) {
            dialog.setNegativeButton("Отмена", (shown, button) -> form.dispatch(this, "AfterTextInput", "Отмена"));
        }
        dialog.show();
    }
}
