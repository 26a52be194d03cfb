// Replacement for FlycoDialog's com.flyco.dialog.listener.OnOperItemClickL, written from this app's calls:
// dialog.setOnOperItemClickL((parent, view, position, id) -> ...), called when a list item is clicked.
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
