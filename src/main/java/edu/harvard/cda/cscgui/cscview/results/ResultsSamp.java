/*
 * Connects a results table, and an optional LSViewer, to SAMP messaging. It builds a send popup
 * with a tables submenu and a selection submenu (rows and coords), and rebuilds each submenu's
 * entries whenever the SAMP client's list of clients subscribed to the matching message type
 * changes. updateActions recomputes every action's enabled state; it runs when the selection
 * changes, the client lists change, loading starts or stops, or a table is shared. startLoading
 * and finishLoading bracket a load, and incoming row-list and highlight calls replace the row
 * selection. SendAction shows the popup of the menu given to setSendMenu, so that call has to come
 * before any send.
 */
package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.RowSelectionModel;
import edu.harvard.cda.cscgui.cscview.utils.SampAction;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import org.astrogrid.samp.Message;
import org.astrogrid.samp.SampUtils;
import org.astrogrid.samp.client.AbstractMessageHandler;
import org.astrogrid.samp.client.HubConnection;

public class ResultsSamp {

    ResultsTable resultsTable;
    RowSelectionModel rowSelectionModel;
    LSViewer lsViewer;
    /**
     * Counter bumped by startLoading and embedded in the shared resource keys, so each load shares
     * under a fresh key.
     */
    int resultsId;
    /**
     * True between startLoading and finishLoading; while set, updateActions disables the send,
     * rows and coords actions.
     */
    boolean isLoading;

    private AppAction sendAction;
    private AppAction sendTablesAction;
    private AppAction sendSelectionAction;
    private AppAction sendRowsAction;
    private AppAction sendCoordsAction;
    
    private JMenu sendMenu;
    private JMenu sendTablesMenu;
    private JMenu sendSelectionMenu;
    private JMenu sendRowsMenu;
    private JMenu sendCoordsMenu;

    private ListModel tablesListModel;
    private ListModel rowsListModel;
    private ListModel coordsListModel;

    /**
     * Set by the list data listeners from whether the matching client list is non-empty, and read
     * by updateActions.
     */
    private boolean hasTablesClients;
    private boolean hasRowsClients;
    private boolean hasCoordsClients;

    private CSCComponents comps;

    public ResultsSamp(ResultsTable resTable, RowSelectionModel rowSel, CSCComponents comps) {
        this(resTable, rowSel, null, comps);
    }

    /**
     * The init steps run in this order for a reason: menus wrap actions, so the actions must exist
     * first. The list data listeners fill those menus and call updateActions, which reads every
     * action, so they run after both.
     */
    public ResultsSamp(ResultsTable resTable, 
                       RowSelectionModel rowSel,
                       LSViewer lsViewer,
                       CSCComponents comps) {
        resultsTable = resTable;
        rowSelectionModel = rowSel;
        this.lsViewer = lsViewer;
        this.comps = comps;

        // Initialize
        init();
        initActions();
        initMenus();
        initListModels();
        initListDataListeners();
        initMessageHandlers();
    }

    private void init() {
        resultsId = 0;
        isLoading = false;
        hasTablesClients = false;
        hasRowsClients = false;
        hasCoordsClients = false;

        // Register for selection model update events
        ListSelectionListener lsl =
            new ListSelectionListener() {
                // A selection change in either the table or the LSViewer only affects whether row
                // and coordinate sending is enabled.
                public void valueChanged(ListSelectionEvent evt) {
                    updateActions();
                }
            };
        rowSelectionModel.addListSelectionListener(lsl);
        if (lsViewer != null) {
            lsViewer.addListSelectionListener(lsl);
        }
    }
    
    /**
     * Only sendAction is exposed through addToActionMap; the other four carry names and resources
     * for the submenus built from them.
     */
    private void initActions() {
        sendAction = new SendAction();
        sendTablesAction = new AppAction("send table", comps.getActionResources());
        sendSelectionAction = new AppAction("send selection", comps.getActionResources());
        sendRowsAction = new AppAction("send rows", comps.getActionResources());
        sendCoordsAction = new AppAction("send coords", comps.getActionResources());
    }
    
    private void initMenus() {
        // A JMenu built from an Action follows that action's enabled state, so disabling an action
        // greys out its whole submenu.
        sendTablesMenu = new JMenu(sendTablesAction);
        sendSelectionMenu = new JMenu(sendSelectionAction);
        sendRowsMenu = new JMenu(sendRowsAction);
        sendCoordsMenu = new JMenu(sendCoordsAction);

        // The rows and coords submenus sit inside the selection submenu, which updateActions
        // enables when either of them is enabled.
        sendSelectionMenu.add(sendRowsMenu);
        sendSelectionMenu.add(sendCoordsMenu);
    }
    
    /**
     * Each model lists the SAMP clients subscribed to the given message type; the listeners below
     * turn those lists into menu entries.
     */
    private void initListModels() {
        tablesListModel =
            comps.getSampClient()
                 .getClientListModel("table.load.votable");
        rowsListModel =
            comps.getSampClient()
                 .getClientListModel("table.select.rowList");
        coordsListModel =
            comps.getSampClient()
                 .getClientListModel("coord.pointAt.sky");
    }

    private void initListDataListeners() {
        ListDataListener tables_ldl =
            new ListDataListener() {
                public void contentsChanged(ListDataEvent evt) {
                    // The menu is cleared and rebuilt from the model on every change, so stale or
                    // duplicate entries never remain. For example, two subscribed clients give
                    // "All", a separator and two per-client entries, while zero clients leave the
                    // menu empty.
                    sendTablesMenu.removeAll();
                    hasTablesClients = (tablesListModel.getSize() > 0);

                    if (hasTablesClients) {
                        JMenuItem allItem = new JMenuItem("All");
                        allItem.setAction(new BroadcastTablesAction());
                        sendTablesMenu.add(allItem);
                        sendTablesMenu.addSeparator();
                        for (int i = 0; i < tablesListModel.getSize(); i++) {
                            sendTablesMenu.add(new JMenuItem(
                                new SendTablesAction(tablesListModel.getElementAt(i))));
                        }
                    }
                    // Only the tables listener toggles its submenu action directly; the rows and
                    // coords actions are enabled in updateActions, which also needs selection
                    // state.
                    sendTablesAction.setEnabled(hasTablesClients);
                    updateActions();
                }
                public void intervalAdded(ListDataEvent evt) {
                    // Additions and removals fall back to a full rebuild, so the event's interval
                    // is never used.
                    contentsChanged(evt);
                }
                public void intervalRemoved(ListDataEvent evt) {
                    contentsChanged(evt);
                }
            };
        ListDataListener rows_ldl =
            new ListDataListener() {
                public void contentsChanged(ListDataEvent evt) {
                    sendRowsMenu.removeAll();
                    hasRowsClients = (rowsListModel.getSize() > 0);

                    if (hasRowsClients) {
                        JMenuItem allItem = new JMenuItem("All");
                        allItem.setAction(new BroadcastRowsAction()); 
                        sendRowsMenu.add(allItem);
                        sendRowsMenu.addSeparator();
                        for (int i = 0; i < rowsListModel.getSize(); i++) {
                            sendRowsMenu.add(new JMenuItem(
                                new SendRowsAction(rowsListModel.getElementAt(i))));
                        }
                    }
                    updateActions();
                }
                public void intervalAdded(ListDataEvent evt) {
                    contentsChanged(evt);
                }
                public void intervalRemoved(ListDataEvent evt) {
                    contentsChanged(evt);
                }
            };
        ListDataListener coords_ldl =
            new ListDataListener() {
                public void contentsChanged(ListDataEvent evt) {
                    sendCoordsMenu.removeAll();
                    hasCoordsClients = (coordsListModel.getSize() > 0);

                    if (hasCoordsClients) {
                        JMenuItem allItem = new JMenuItem("All");
                        allItem.setAction(new BroadcastCoordsAction());
                        sendCoordsMenu.add(allItem);
                        sendCoordsMenu.addSeparator();
                        for (int i = 0; i < coordsListModel.getSize(); i++) {
                            sendCoordsMenu.add(new JMenuItem(
                                new SendCoordsAction(coordsListModel.getElementAt(i))));
                        }
                    }
                    updateActions();
                }
                public void intervalAdded(ListDataEvent evt) {
                    contentsChanged(evt);
                }
                public void intervalRemoved(ListDataEvent evt) {
                    contentsChanged(evt);
                }
            };

        // Called once with a null event to fill the menus from the client lists as they are now,
        // before any change arrives; the event is never read, so null is harmless.
        tables_ldl.contentsChanged(null);
        rows_ldl.contentsChanged(null);
        coords_ldl.contentsChanged(null);

        tablesListModel.addListDataListener(tables_ldl);
        rowsListModel.addListDataListener(rows_ldl);
        coordsListModel.addListDataListener(coords_ldl);
    }

    /**
     * Registers one handler for both incoming message types, which it dispatches by MType.
     */
    private void initMessageHandlers() {
        String[] handledMessageTypes = {
             "table.select.rowList",
             "table.highlight.row"
        };
        
        comps.getSampClient().addMessageHandler(
            new AbstractMessageHandler(handledMessageTypes) {
                
                public Map processCall(HubConnection conn, String senderId, Message message) {

                    // The call is acted on only when table-id names a resource this client has
                    // shared, that is, a table it sent earlier; other calls are ignored, and the
                    // handler returns null either way.
                    String tableId = (String) message.getParam("table-id");

                    if (comps.getSampClient().getSharedResource(tableId) != null) {
                        String mType = message.getMType();
                        if (mType.equals("table.select.rowList"))
                            processTableSelectRowListCall(message);
                        else if (mType.equals("table.highlight.row"))
                            processTableHighlightRowCall(message);
                    }
                    return null;
                }

                public Map processTableSelectRowListCall(Message message) {
                    // The row list holds SAMP-encoded integer strings. The current selection is
                    // replaced rather than extended, so ["3","7"] leaves exactly rows 3 and 7
                    // selected.
                    List rows = (List) message.getParam("row-list");

                    rowSelectionModel.unselectAll();

                    System.out.println("Handling row list call...");
                    for (int i = 0; i < rows.size(); i++) {
                        String rowStr = (String) rows.get(i);
                        int rowIdx = SampUtils.decodeInt(rowStr);
                        rowSelectionModel.select(rowIdx);
                    }
                    return null;
                }

                public Map processTableHighlightRowCall(Message message) {
                    String rowStr = (String) message.getParam("row");

                    // Highlighting also clears the selection first, so the highlighted row ends up
                    // as the only row selected.
                    rowSelectionModel.unselectAll();

                    System.out.println("Handling row call...");
                    int rowIdx = SampUtils.decodeInt(rowStr);
                    rowSelectionModel.select(rowIdx);
                    return null;
                }
            });
    }

    public void startLoading() {
        // After clearing the shared resources and bumping resultsId, keys from the previous
        // results no longer resolve. Row sending then stays disabled until the table is sent
        // again, and incoming calls naming the old table id are ignored.
        comps.getSampClient().clearSharedResources();
        resultsId++;
        isLoading = true;
        updateActions();
    }
    
    public void finishLoading() {
        isLoading = false;
        updateActions();
    }

    
    public void setSendMenu(JMenu menu) {
        sendMenu = menu;
        // Any existing entries in the supplied menu are discarded and replaced by the tables and
        // selection submenus.
        sendMenu.removeAll();

        sendMenu.add(sendTablesMenu);
        sendMenu.add(sendSelectionMenu);
        sendMenu.addMenuListener(new MenuListener() {
            public void menuCanceled(MenuEvent evt) {
                sendMenu.getPopupMenu().setVisible(false);
            }
            public void menuDeselected(MenuEvent evt) {
                sendMenu.getPopupMenu().setVisible(false);
            }
            public void menuSelected(MenuEvent evt) {
                // Opens the popup beside the menu, at its full width and top edge, rather than
                // below it.
                sendMenu.getPopupMenu().show(sendMenu, sendMenu.getWidth(), 0);
            }
        });
    }

    /**
     * Only the top-level send action is registered, under the key "send".
     */
    public void addToActionMap(Map<String,AppAction> map) {
        map.put("send", sendAction);
    }

    private class SendAction extends AppAction {
        public SendAction() {
            super("send", comps.getActionResources());
            putValue(AppAction.SHORT_DESCRIPTION, "Send results via SAMP");
        }
        
        /**
         * Anchors the popup according to what fired the action: below a button (y equals its
         * height), to the right of a menu (x equals its width), or at the table's origin for any
         * other source.
         */
        public void actionPerformed(ActionEvent evt) {
            Object src = evt.getSource();

            Component comp = resultsTable;
            int x = 0;
            int y = 0;
            if (src instanceof JButton) {
                JButton button = (JButton) src;
                comp = button;
                x = 0;
                y = button.getHeight();
            } else if (src instanceof JMenu) {
                JMenu menu = (JMenu) src;
                comp = menu;
                x = menu.getWidth();
                y = 0;
            }
            sendMenu.getPopupMenu()
                    .show(comp, x, y);
        }
    }

    private String getSharedResourceKey() {
        // For example, after three calls to startLoading the key is "cscresults.3.vot".
        return "cscresults." + resultsId + ".vot";
    }

    private String getLSSharedResourceKey() {
        // Returns null without an LSViewer; updateActions still looks up a shared resource under
        // this possibly null key.
        return lsViewer == null ? null : "csclimsen." + resultsId + ".vot";
    }

    public void updateActions() {

        // The top-level send needs the table to be showing with columns, no load in progress, and
        // at least one client of any of the three kinds.
        sendAction.setEnabled(resultsTable.isShowing() &&
                              resultsTable.hasColumns() &&
                              !isLoading &&
                              (hasTablesClients ||
                               hasRowsClients   ||
                               hasCoordsClients));

        // Rows selected in either the results table or the LSViewer count as a selection.
        boolean hasSelectedRows = (rowSelectionModel.getNumSelected() > 0 ||
                                   (lsViewer != null && lsViewer.getSelectedRowCount() > 0));

        // Row sending also needs the current results to have been shared already under either key.
        // A table send, followed by its updateActions call, is what makes this true.
        boolean hasSharedResources =
            (comps.getSampClient()
             .getSharedResource(getSharedResourceKey()) != null ||
             comps.getSampClient()
             .getSharedResource(getLSSharedResourceKey()) != null);

        sendRowsAction.setEnabled(resultsTable.isShowing() &&
                                  !isLoading               &&
                                  hasSelectedRows          &&
                                  hasRowsClients           &&
                                  hasSharedResources);

        // Coordinate sending needs coordinate columns and a selection, but no shared resource,
        // because sampSendCoords takes no key.
        sendCoordsAction.setEnabled(resultsTable.isShowing() &&
                                    resultsTable.hasColumns() &&
                                    !isLoading               &&
                                    resultsTable.hasCoords() &&
                                    hasSelectedRows          &&
                                    hasCoordsClients);

        // The selection submenu stays usable whenever either of its children can send.
        sendSelectionAction.setEnabled(sendRowsAction.isEnabled() ||
                                       sendCoordsAction.isEnabled());
    }

    public class SendTablesAction extends SampAction {
        public SendTablesAction(Object id) {
            super(id, comps.getActionResources());
            // The description is read back after the superclass constructor runs. If none was set,
            // "client" is used, giving "Send results table via SAMP to client".
            String desc = (String) getValue(AppAction.SHORT_DESCRIPTION);
            putValue(AppAction.SHORT_DESCRIPTION, "Send results table via SAMP to "
                     + (desc == null ? "client" : desc));
        }
        public void actionPerformed(ActionEvent evt) {
            // The target is the client id stored under SAMP_CLIENT_ID, and the table is shared
            // under the current key. The LSViewer also sends only when it exists and is visible.
            resultsTable.sampSend((String) getValue("SAMP_CLIENT_ID"),
                                  getSharedResourceKey());
            if (lsViewer != null && lsViewer.isVisible()) {
                lsViewer.sampSend((String) getValue("SAMP_CLIENT_ID"), 
                                  getLSSharedResourceKey());
            }
            // Sharing the table can satisfy the shared-resource condition, so updateActions runs
            // again to enable row sending.
            updateActions();
        }
    }

    public class SendRowsAction extends SampAction {
        public SendRowsAction(Object id) {
            super(id, comps.getActionResources());
            String desc = (String) getValue(AppAction.SHORT_DESCRIPTION);
            putValue(AppAction.SHORT_DESCRIPTION, "Send selected rows via SAMP to "
                     + (desc == null ? "client" : desc));
        }
        public void actionPerformed(ActionEvent evt) {
            String id = (String) getValue("SAMP_CLIENT_ID");
            // The rows are sent against the current resource key, which updateActions required to
            // be shared already before this action could be enabled.
            resultsTable.sampSendRows(id, getSharedResourceKey());
            if (lsViewer != null && lsViewer.isVisible()) {
                lsViewer.sampSendRows(id, getLSSharedResourceKey());
            }
        }
    }

    public class SendCoordsAction extends SampAction {
        public SendCoordsAction(Object id) {
            super(id, comps.getActionResources());
            String desc = (String) getValue(AppAction.SHORT_DESCRIPTION);
            putValue(AppAction.SHORT_DESCRIPTION, "Send selected coordinates via SAMP to "
                     + (desc == null ? "client" : desc));
        }
        public void actionPerformed(ActionEvent evt) {
            String id = (String) getValue("SAMP_CLIENT_ID");
            // Coordinates go to the client id alone; no resource key is involved.
            resultsTable.sampSendCoords(id);
            if (lsViewer != null && lsViewer.isVisible()) {
                lsViewer.sampSendCoords(id);
            }
        }
    }

    public class BroadcastTablesAction extends AppAction {
        public BroadcastTablesAction() {
            super("broadcast", comps.getActionResources());
            putValue(AppAction.SHORT_DESCRIPTION,
                     "Send results table via SAMP to all");
        }
        public void actionPerformed(ActionEvent evt) {
            // Passes null as the client id, matching this action's description of sending to all
            // clients. Like the per-client version, it then refreshes the actions.
            resultsTable.sampSend(null, getSharedResourceKey());
            if (lsViewer != null && lsViewer.isVisible()) {
                lsViewer.sampSend(null, getLSSharedResourceKey());
            }
            updateActions();
        }
    }
        
    public class BroadcastRowsAction extends AppAction {
        public BroadcastRowsAction() {
            super("broadcast", comps.getActionResources());
            putValue(AppAction.SHORT_DESCRIPTION,
                     "Send selected rows via SAMP to all");
        }
        public void actionPerformed(ActionEvent evt) {
            // A broadcast of the selected rows, using the same current keys as SendRowsAction but
            // with a null client id.
            resultsTable.sampSendRows(null, getSharedResourceKey());
            if (lsViewer != null && lsViewer.isVisible()) {
                lsViewer.sampSendRows(null, getLSSharedResourceKey());
            }
        }
    }

    public class BroadcastCoordsAction extends AppAction {
        public BroadcastCoordsAction() {
            super("broadcast", comps.getActionResources());
            putValue(AppAction.SHORT_DESCRIPTION,
                     "Send selected coordinates via SAMP to all");
        }
        public void actionPerformed(ActionEvent evt) {
            // A broadcast of the coordinates; like SendCoordsAction, it needs no shared resource
            // key.
            resultsTable.sampSendCoords(null);
            if (lsViewer != null && lsViewer.isVisible()) {
                lsViewer.sampSendCoords(null);
            }
        }
    }
}
