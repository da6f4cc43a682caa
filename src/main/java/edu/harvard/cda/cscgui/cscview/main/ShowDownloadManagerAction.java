/*
 * Shows the download manager fetched once from the shared components at construction.
 */
package edu.harvard.cda.cscgui.cscview.main;

import edu.harvard.cda.cscgui.cscview.dialog.DownloadManager;
import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.event.ActionEvent;

public class ShowDownloadManagerAction extends AppAction {

    DownloadManager manager;

    public ShowDownloadManagerAction(CSCComponents comps) {
        super("show download manager", comps.getActionResources());
        this.manager = comps.getDownloadManager();
    }

    /**
     * The same manager instance is made visible each time, so no new window is created.
     */
    public void actionPerformed(ActionEvent e) {
        manager.setVisible(true);
    }

}
