// Stand-in for the Material BottomNavigationView: one button per item of the layout's `menu` resource; a tap calls the listener.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

public class BottomNavigationView extends LinearLayout {
    private OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int menuRes = 0;
        for (int k = 0; attrs != null && k < attrs.getAttributeCount(); k++) {
            if ("menu".equals(attrs.getAttributeName(k))) {
                menuRes = attrs.getAttributeResourceValue(k, 0);
            }
        }
        if (menuRes == 0) {
            return;
        }
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
        for (int k = 0; k < menu.size(); k++) {
            MenuItem item = menu.getItem(k);
            Button button = new Button(context);
            button.setId(item.getItemId());
            button.setText(item.getTitle());
            button.setOnClickListener(v -> {
                if (listener != null) {
                    // The returned boolean is ignored here; the Material view uses it to decide
                    // whether the tapped item is shown as selected.
                    listener.onNavigationItemSelected(item);
                }
            });
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
