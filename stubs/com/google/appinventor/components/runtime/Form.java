// Stand-in for the component library's Form (not served by any registry): the screen, an Activity
// whose content is a vertical layout. It keeps the form environment, defines its components and
// globals, signals Initialize, and hands its components' events to the screen's handlers.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import java.util.HashMap;

public abstract class Form extends Activity {
    public static Form activeForm;
    public final HashMap<Object, Object> environment = new HashMap<>();
    LinearLayout layout;

    protected abstract void $define() throws Throwable;

    protected abstract Object dispatchEvent(Object component, String eventName, Object... args) throws Throwable;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        try {
            $define();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        dispatch(this, "Initialize");
    }

    void dispatch(Object component, String eventName, Object... args) {
        try {
            dispatchEvent(component, eventName, args);
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
