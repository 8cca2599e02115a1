// Stand-in for the component library's ListView (not served by any registry): an Android ListView
// in the form's layout that shows the items of its Elements.
package com.google.appinventor.components.runtime;

import android.widget.ArrayAdapter;
import java.util.List;

public class ListView {
    private final Form form;
    private final android.widget.ListView view;

    public ListView(Form form) {
        this.form = form;
        view = new android.widget.ListView(form);
        form.layout.addView(view);
    }

    public void Elements(List<?> items) {
        view.setAdapter(new ArrayAdapter<Object>(form, android.R.layout.simple_list_item_1, items.toArray()));
    }
}
