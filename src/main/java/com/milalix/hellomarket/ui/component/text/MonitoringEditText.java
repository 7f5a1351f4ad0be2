/*
 * An EditText that, after a paste from its context menu, saves its whole current text through
 * Pref.setPasteMessage.
 */
package com.milalix.hellomarket.ui.component.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.milalix.hellomarket.persistence.pref.Pref;

public class MonitoringEditText extends AppCompatEditText {

    public MonitoringEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Super runs first, so the saved text already contains the pasted content.
        final boolean consumed = super.onTextContextMenuItem(id);

        switch (id) {
            case android.R.id.paste:
                onTextPaste();
                break;
        }

        return consumed;
    }

    public void onTextPaste() {
        Pref.setPasteMessage(getText().toString());
    }
}
