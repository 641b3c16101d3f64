/*
 * Dismisses the owning popup when its close button is tapped.
 */
package app.ui;

import android.view.View;

public class PopupCloseListener implements View.OnClickListener {

    public final PhotoPopupWindow popup;

    public PopupCloseListener(final PhotoPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
