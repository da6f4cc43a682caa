/*
 * Collects the tables that other SAMP clients send with table.load.votable and keeps them in a
 * list model for the user interface. Each received table becomes a TableLoadItem, stored under its
 * sender id in senderTablesMap and also appended to tableListModel, so the two hold the same
 * items. A listener on the SAMP client list reconciles both whenever registration changes,
 * dropping every table whose sender is no longer listed. The client list model is taken from the
 * SampClient before the listener is attached.
 */
package edu.harvard.cda.cscgui.cscview.query.crossmatch;

import edu.harvard.cda.cscgui.cscview.utils.SampClient;
import edu.harvard.cda.cscgui.cscview.utils.StatusBar;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.astrogrid.samp.Client;
import org.astrogrid.samp.Message;
import org.astrogrid.samp.client.AbstractMessageHandler;
import org.astrogrid.samp.client.HubConnection;

/**
 * A wrapper to the SAMP utilities for cross-matching. It keeps a list of
 * the tables received from other SAMP clients and drops the tables of
 * clients that are no longer registered.
 * 
 */
public class CrossMatchSamp {

    private SampClient sampClient;
    private StatusBar statusBar;
    private ListModel clientListModel;
    /**
     * Maps each sender id to that sender's tables in arrival order. It is used to find which list
     * entries to remove when a sender leaves.
     */
    private Map<String, List<TableLoadItem>> senderTablesMap;
    /**
     * Holds the same items as senderTablesMap, flattened in arrival order; this is the model that
     * dialogs display.
     */
    private DefaultListModel tableListModel;

    /**
     * Constructor
     *
     * @param sampClient a <code>SampClient</code> value
     * @param statusBar a <code>StatusBar</code> value
     */
    public CrossMatchSamp(final SampClient sampClient,
                          final StatusBar statusBar)
    {
        this.sampClient = sampClient;
        this.statusBar = statusBar;

        clientListModel = sampClient.getClientListModel();
        senderTablesMap = new HashMap<String, List<TableLoadItem>>();
        tableListModel = new DefaultListModel();

        initListeners();
        initMessageHandlers();
    }

    /**
     * Returns the live model, so views see later additions and removals without copying.
     */
    public ListModel getTableListModel() {
        return tableListModel;
    }

    /**
     * Initialize listeners.
     */
    private void initListeners() {
        clientListModel.addListDataListener(new ListDataListener() {
            public void contentsChanged(final ListDataEvent listDataEvent) {
                // Any change to the client list runs a full reconciliation rather than acting on
                // the event's index range.
                if (clientListModel.getSize() > 0) {
                    Set<String> clientSet = new TreeSet<String>();
                    for (int idx = 0;
                         idx < clientListModel.getSize();
                         idx++)
                    {
                        // Elements of the client list model are expected to be Client objects; the
                        // cast fails otherwise.
                        clientSet.add(((Client)clientListModel.getElementAt(idx)).getId());
                    }

                    // Removing through the iterator avoids changing the key set while it is being
                    // iterated. Example: registered clients A and B, stored senders A and C; C's
                    // items leave the list model and its map entry is dropped, while A's stay.
                    Iterator<String> senders = senderTablesMap.keySet().iterator();
                    while (senders.hasNext()) {
                        String sender = senders.next();
                        if (!clientSet.contains(sender)) {
                            for (TableLoadItem tableItem : senderTablesMap.get(sender)) {
                                tableListModel.removeElement(tableItem);
                            }
                            senders.remove();
                        }
                    }
                } else {
                    // With no clients registered, every stored table is discarded at once.
                    senderTablesMap.clear();
                    tableListModel.removeAllElements();
                }
            }

            // Additions and removals both go through the same reconciliation.
            public void intervalAdded(final ListDataEvent listDataEvent) {
                contentsChanged(listDataEvent);
            }

            public void intervalRemoved(final ListDataEvent listDataEvent) {
                contentsChanged(listDataEvent);
            }
        });
    }

    /**
     * Initialize our SAMP message handlers.
     */
    private void initMessageHandlers() {
        sampClient.addMessageHandler(new AbstractMessageHandler("table.load.votable") {
            public Map processCall(final HubConnection hubConnection,
                                   final String senderId,
                                   final Message message)
                throws Exception
            {
                // Extract relevant params
                String url = (String)message.getParam("url");
                // Any of url, table-id and name may be absent from the message, which leaves null
                // here.
                String tableId = (String)message.getParam("table-id");
                String name = (String)message.getParam("name");

                // Add url to list of available tables
                TableLoadItem tableItem = new TableLoadItem(senderId, url, tableId, name);
                // This point is reached only if the url parsed. A bad url makes the constructor
                // above throw out of processCall, so nothing is stored for that message.
                if (senderTablesMap.containsKey(senderId)) {
                    senderTablesMap.get(senderId).add(tableItem);
                } else {
                    List<TableLoadItem> urlList = new ArrayList<TableLoadItem>();
                    urlList.add(tableItem);
                    senderTablesMap.put(senderId, urlList);
                }

                // Appending at size() keeps the list order the same as the arrival order.
                tableListModel.add(tableListModel.size(), tableItem);

                // The status text uses the sender's name as resolved by sampClient.
                statusBar.setStatus("Table received from " + sampClient.getName(senderId));

                return null;
            }
        });
    }

    /**
     * An item for the list of tables sent from a SAMP client
     * 
     */
    public class TableLoadItem {
        /**
         * These fields are set only in the constructor, which keeps the cached hash code valid.
         */
        private String senderId;
        private URL url;
        private String tableId;
        private String name;

        /**
         * Constructor.
         *
         * @param senderId a <code>String</code> value
         * @param urlString a <code>String</code> value
         * @param tableId a <code>String</code> value
         * @param name a <code>String</code> value
         * @exception MalformedURLException if an error occurs
         */
        public TableLoadItem(final String senderId,
                             final String urlString,
                             final String tableId,
                             final String name)
            throws MalformedURLException
        {
            this.senderId = senderId;
            // Parsing here means a bad url string fails at construction with
            // MalformedURLException.
            this.url = new URL(urlString);
            this.tableId = tableId;
            this.name = name;
        }

        /**
         * Accessor.
         *
         * @return a <code>String</code> value
         */
        public String getSenderId() {
            return senderId;
        }

        /**
         * Accessor.
         *
         * @return a <code>URL</code> value
         */
        public URL getUrl() {
            return url;
        }

        /**
         * Accessor.
         *
         * @return a <code>String</code> value
         */
        public String getTableId() {
            return tableId;
        }

        /**
         * Accessor.
         *
         * @return a <code>String</code> value
         */
        public String getName() {
            return name;
        }

        /**
         * Display method.
         *
         * @return a <code>String</code> value
         */
        public String toString() {
            // Chooses the list label: the name if present, else the table-id, else the path and
            // query part of the URL. Example: with no name or id and a URL whose path is
            // /tmp/t.xml and which has no query, the label is /tmp/t.xml.
            if (name != null) {
                return name;
            } else if (tableId != null) {
                return tableId;
            } else {
                return url.getFile();
            }
        }

        /**
         * Object equality.
         *
         * @param o an <code>Object</code> value
         * @return a <code>boolean</code> value
         */
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof TableLoadItem)) {
                return false;
            }

            TableLoadItem that = (TableLoadItem)o;

            // Two items are equal only when all four fields on this item are non-null and match
            // the other's. An item with any null field therefore equals only itself.
            return senderId != null && senderId.equals(that.getSenderId())
                && url != null && url.equals(that.getUrl())
                && tableId != null && tableId.equals(that.getTableId())
                && name != null && name.equals(that.getName());
        }

        /**
         * Cached hash code.
         */
        private Integer hash = null;
        public int hashCode() {
            // Computed once with the usual 31-multiplier scheme, counting a null field as 0, then
            // cached.
            if (hash == null) {
                int myHash = 1;
                myHash = 31 * myHash + (senderId == null ? 0 : senderId.hashCode());
                myHash = 31 * myHash + (url == null ? 0 : url.hashCode());
                myHash = 31 * myHash + (tableId == null ? 0 : tableId.hashCode());
                myHash = 31 * myHash + (name == null ? 0 : name.hashCode());
                hash = new Integer(myHash);
            }
            return hash;
        }
    }
}
