/*
 * Combo box that fires an extra action event each time its popup is about to close, so action
 * listeners run even when the current item is picked again. All instances share one static popup
 * listener field, and each constructor replaces it with a new listener before init registers it.
 */
package edu.harvard.cda.cscgui.cscview.query;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class FireableJComboBox extends JComboBox {

    static TablePopupListener listener;

    FireableJComboBox() {
        super();
        listener = new TablePopupListener();
        init();
    }

    FireableJComboBox(ComboBoxModel aModel) {
        super(aModel);
        listener = new TablePopupListener();
        init();
    }

    FireableJComboBox(Object[] items) {
        super(items);
        listener = new TablePopupListener();
        init();
    }

    public void init() {
        addPopupMenuListener(listener);
    }

    public void menuClosing() {
        fireActionEvent();
    }

    class TablePopupListener implements PopupMenuListener {

        public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        }

        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
            ((FireableJComboBox) e.getSource()).menuClosing();
        }

        public void popupMenuCanceled(PopupMenuEvent e) {
        }
    }
}
