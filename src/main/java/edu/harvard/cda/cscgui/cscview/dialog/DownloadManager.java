/*
 * A frame lists downloads newest first in a three-column table of file name, state and downloaded
 * bytes, backed by an inner model that holds the DownloadManagerItem objects. Items arrive through
 * addItem, which shows the hidden window. Rows refresh from the items' property-change events or
 * from updateItem calls. Every selection change recomputes which of Stop, Clear and Info are
 * enabled, and the menus and toolbar share those actions. Closing only hides the frame, so items
 * stay listed until cleared or reset.
 */
package edu.harvard.cda.cscgui.cscview.dialog;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

@SuppressWarnings("serial")
public class DownloadManager extends JFrame {
	private JMenuBar menuBar;
	private JMenuItem closeMenuItem;
	private JMenuItem clearMenuItem;
	private JMenuItem getInfoMenuItem;
	private JMenuItem stopMenuItem;
	private AbstractAction closeAction;
	private AbstractAction clearAction;
	private AbstractAction stopAction;
	private AbstractAction getInfoAction;
	JScrollPane dmScrollPane;
	DownloadManagerTableModel dmTableModel;
	DownloadManagerTable dmTable;

	JButton stopButton;
	JButton clearButton;
	JButton getInfoButton;
	JToolBar toolBar;

	/**
	 * Column indices used by colName and by getValueAt's switch; they must stay within 0 to 2
	 * because colName has three entries.
	 */
	private final int FILENAME_COL = 0;
	private final int PROGRESS_COL = 1;
	private final int BYTES_COL = 2;

	private final int ROW_HEIGHT = 35;

	/**
	 * Initial frame size in pixels; the filename column asks for 200 of the 400 width.
	 */
	private final int DM_HEIGHT = 200;
	private final int DM_WIDTH = 400;

	public DownloadManager() {
		super("Download Manager - CSCview");

		// The order matters. init builds the table that the actions read, and updateActions runs
		// last because it sets the enabled state of items built by setupMenu and setupToolbar.
		init();
		setupActions();
		setupMenu();
		setupToolbar();
		setupLayout();
		updateActions();
	}

	private void init() {
		setSize(DM_WIDTH, DM_HEIGHT);
		this.setLocationByPlatform(true);

		dmTableModel = new DownloadManagerTableModel();
		dmTable = new DownloadManagerTable(dmTableModel);
		dmScrollPane = new JScrollPane(dmTable);
		dmScrollPane.setOpaque(false);

		// Any selection change, including the one addItem makes on row 0, re-runs updateActions.
		ListSelectionListener lsl = new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent lse) {
				updateActions();
			}
		};
		dmTable.getSelectionModel().addListSelectionListener(lsl);

		// The frame starts hidden, and addItem shows it when an item arrives.
		this.setVisible(false);
	}

	// Declare all Actions

	private void setupActions() {
		// Delegates to the model, which drops only selected rows that are no longer downloading.
		clearAction = new AbstractAction("Clear") {
			public void actionPerformed(ActionEvent ae) {
				dmTableModel.clearSelected();
			}
		};

		getInfoAction = new AbstractAction("GetInfo") {
			public void actionPerformed(ActionEvent ae) {
				int[] rows = dmTable.getSelectedRows();
				// Info acts only when exactly one row is selected, and the dialog is owned by this
				// frame.
				if (rows.length == 1) {
					new DownloadManagerItemInfoDialog(dmTableModel
							.getItem(rows[0]), DownloadManager.this);
				}
			}
		};

		stopAction = new AbstractAction("Stop") {
			public void actionPerformed(ActionEvent ae) {
				// The selected indices are read once, so the loop works on the rows selected at
				// the start even though each refresh below redraws the whole table. Rows that are
				// stopped, finished or in error are skipped.
				int[] rows = dmTable.getSelectedRows();
				for (int i = 0; i < rows.length; i++) {
					int row = rows[i];
					DownloadManagerItem dmi = dmTableModel.getItem(row);
					if (dmi.isActive()) {
						dmi.stop();
						dmTableModel.fireTableDataChanged();
					}
				}
			}
		};

		closeAction = new AbstractAction("Close") {
			public void actionPerformed(ActionEvent ae) {
				// Hides rather than disposes, so listed items survive and addItem can show the
				// same frame again.
				DownloadManager.this.setVisible(false);
			}
		};

	}

	// Create the menus
	private void setupMenu() {
		closeMenuItem = new JMenuItem("Close");
		// Actions are attached as plain listeners, not installed with setAction, so updateActions
		// enables and disables each component itself.
		closeMenuItem.addActionListener(closeAction);
		// Close uses the platform menu shortcut key plus W. Info uses the same key plus I, Clear
		// uses Delete alone, and Stop has no accelerator.
		closeMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_W,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));

		ImageIcon clearIcon = new ImageIcon(getClass().getResource(
				"/images/Clear16.png"));
		clearMenuItem = new JMenuItem("Clear", clearIcon);
		clearMenuItem.addActionListener(clearAction);
		clearMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,
				0));

		ImageIcon getInfoIcon = new ImageIcon(getClass().getResource(
				"/images/Info16.png"));
		getInfoMenuItem = new JMenuItem("Info", getInfoIcon);
		getInfoMenuItem.addActionListener(getInfoAction);
		getInfoMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));

		ImageIcon stopIcon = new ImageIcon(getClass().getResource(
				"/images/Stop16.gif"));
		stopMenuItem = new JMenuItem("Stop", stopIcon);
		stopMenuItem.addActionListener(stopAction);

		JMenu fileMenu = new JMenu("File");
		fileMenu.add(getInfoMenuItem);
		fileMenu.addSeparator();
		fileMenu.add(stopMenuItem);
		fileMenu.addSeparator();
		fileMenu.add(closeMenuItem);
		JMenu editMenu = new JMenu("Edit");
		editMenu.add(clearMenuItem);

		menuBar = new JMenuBar();
		menuBar.add(fileMenu);
		menuBar.add(editMenu);

		this.setJMenuBar(menuBar);
	}

	/**
	 * Each button reuses its menu item's action, so both run the same code.
	 */
	private void setupToolbar() {
		ImageIcon stopIcon = new ImageIcon(getClass().getResource(
				"/images/Stop24.gif"));
		stopButton = new JButton("Stop", stopIcon);
		stopButton.addActionListener(stopAction);
		stopButton.setToolTipText("Stop download");

		ImageIcon clearIcon = new ImageIcon(getClass().getResource(
				"/images/Clear24.png"));
		clearButton = new JButton("Clear", clearIcon);
		clearButton.addActionListener(clearAction);
		clearButton.setToolTipText("Clear entry");

		ImageIcon getInfoIcon = new ImageIcon(getClass().getResource(
				"/images/Info24.png"));
		getInfoButton = new JButton("Info", getInfoIcon);
		getInfoButton.addActionListener(getInfoAction);
		getInfoButton.setToolTipText("Get info on file");

		toolBar = new JToolBar();
		toolBar.add(stopButton);
		toolBar.add(clearButton);
		toolBar.add(getInfoButton);
		toolBar.setFloatable(false);
		toolBar.setRollover(true);
		toolBar.setOpaque(false);
	}

	private void setupLayout() {
		GridBagConstraints gbc = new GridBagConstraints();
		this.getContentPane().setLayout(new GridBagLayout());

		// Add the toolBar
		gbc.gridx = 0;
		gbc.gridy = 0;
		// The toolbar row has zero weight, so it keeps its natural height. Fill BOTH and the
		// anchor carry over to the scroll pane, whose weights of 1 give it all extra space.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.LINE_START;
		this.getContentPane().add(toolBar, gbc);

		// Add the scrollPane message panel
		gbc.gridy = 1;
		gbc.weighty = 1;
		gbc.weightx = 1;
		this.getContentPane().add(dmScrollPane, gbc);

		// Get the icon from the application jar file
		ImageIcon icon = new ImageIcon(getClass().getResource(
				"/images/cscicon48.png"));
		this.setIconImage(icon.getImage());

	}

	/**
	 * Counts downloading items among the selected rows. Info needs exactly one selected row, Clear
	 * needs at least one selected row not downloading, and Stop needs at least one downloading.
	 * Example: three rows selected, two of them downloading, turns Info off and Clear and Stop on.
	 */
	private void updateActions() {
		int[] rows = dmTable.getSelectedRows();
		int activeCount = 0;
		for (int i = 0; i < rows.length; i++)
			if (dmTableModel.getItem(rows[i]).isActive())
				activeCount++;
		getInfoMenuItem.setEnabled(rows.length == 1);
		getInfoButton.setEnabled(rows.length == 1);
		clearMenuItem.setEnabled((activeCount < rows.length) && rows.length > 0);
		clearButton.setEnabled((activeCount < rows.length) && rows.length > 0);
		stopMenuItem.setEnabled(activeCount > 0 && rows.length > 0);
		stopButton.setEnabled(activeCount > 0 && rows.length > 0);
	}

	/**
	 * The model's removeAll fires no event, so this refresh is what makes the table show the empty
	 * list.
	 */
	public void reset() {
        dmTableModel.removeAll();
        dmTableModel.fireTableDataChanged();
	}
	
	/**
	 * Stops every downloading item, selected or not; each stop also fires the item's state event,
	 * which the model turns into a refresh.
	 */
	public void stopAll() {
        dmTableModel.stopAll();
        dmTableModel.fireTableDataChanged();
	}
	
	/**
	 * Called by the DownloadManagerItem constructor that takes a manager, so each such item
	 * appears here as soon as it is created.
	 */
	public void addItem(DownloadManagerItem item) {
		// Make the window visible
		if (!this.isVisible()) this.setVisible(true);
		// The new item becomes row 0; selecting it fires the selection listener, so the buttons
		// match that item's state.
		dmTableModel.addItemToTop(item);
		
		// Select the new item in the list
		dmTable.getSelectionModel().setSelectionInterval(0,0);
	}

	/**
	 * Redraws the item's row. Button states are recomputed only once the item has left ACTIVE,
	 * since only then can Stop or Clear change for it; the throttled byte updates skip that work.
	 */
	public void updateItem(DownloadManagerItem item) {
		dmTableModel.updateItem(item);	
		if (!item.isActive()) 
			updateActions();
	}

	/* ------------- Helper classes for use with Download Manager ------------ */
	public class DownloadManagerTable extends JTable {
		/**
		 * Every column uses the one renderer because AbstractTableModel reports Object as each
		 * column's class. Only the filename column gets a preferred width, and auto-resize spreads
		 * the rest.
		 */
		public DownloadManagerTable(AbstractTableModel dmtm) {
			super(dmtm);
			this.setOpaque(false);
			this.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			this.setDefaultRenderer(Object.class, new DownloadManagerCellRenderer());
			this.setRowHeight(ROW_HEIGHT);

			// Set the column sizes
			TableColumn nameColumn = this.getColumnModel().getColumn(FILENAME_COL);
			nameColumn.setPreferredWidth(200);
			
			this.setRowSelectionAllowed(true);
			this.setColumnSelectionAllowed(false);
		}
	}

	/**
	 * One renderer instance paints every cell, so the font is set on each call; otherwise a cell
	 * would keep the font of the cell painted before it.
	 */
	public class DownloadManagerCellRenderer extends DefaultTableCellRenderer {
		Font nameFont, otherFont;

		public DownloadManagerCellRenderer() {
			nameFont = new Font("SansSerif", Font.BOLD, 12);
			otherFont = new Font("SansSerif", Font.PLAIN, 12);
			this.setHorizontalAlignment(CENTER);

		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			// Passes false for hasFocus, so no cell draws a focus border, while selection
			// colouring still applies.
			super.getTableCellRendererComponent(table, value, isSelected, false, row, column);

			if (column == FILENAME_COL)
				this.setFont(nameFont);
			else
				this.setFont(otherFont);

			return this;
		}
	}

	// Table model to hold data for displaying in a JTable list
	public class DownloadManagerTableModel extends AbstractTableModel {
		/**
		 * A row index equals the list index, with the newest item at 0.
		 */
		List<DownloadManagerItem> itemList;
		DecimalFormat byteFormat;
		String[] colName;

		public DownloadManagerTableModel() {
			super();
			itemList = new ArrayList<DownloadManagerItem>();
			// Groups digits by thousands, so 1234567 bytes shows as 1,234,567.
			byteFormat = new DecimalFormat("###,###,###,###,###");
			
			colName = new String[3];
			colName[FILENAME_COL] = "Filename";
			colName[PROGRESS_COL] = "Progress";
			colName[BYTES_COL] = "Filesize";
		}

		@Override
		public String getColumnName(int column) {
			return colName[column];
		}

		@Override
		public int getColumnCount() {
			return colName.length;
		}

		@Override
		public int getRowCount() {
			return itemList.size();
		}

		public DownloadManagerItem getItem(int row) {
			return itemList.get(row);
		}

		public Object getValueAt(int row, int col) {
			DownloadManagerItem dmi = itemList.get(row);
			switch (col) {
			case FILENAME_COL:
				return dmi.getDestination().getName();
				
			case PROGRESS_COL:
				return this.getStateForDisplay(dmi);

			case BYTES_COL:
				return this.byteFormat.format(dmi.getDownloadedBytes());

			default: throw new ArrayIndexOutOfBoundsException(col);
			}
		}
		
		/**
		 * An item holds one state, so at most one test matches. Unknown appears only if setState
		 * was given some other value.
		 */
		public String getStateForDisplay(DownloadManagerItem dmi) {
			if (dmi.isActive()) return "Downloading...";
			if (dmi.isFinished()) return "Downloaded";
			if (dmi.isError()) return "Error";
			if (dmi.isStopped()) return "Stopped";
			return "Unknown";
		}

		/**
		 * Walks the selected indices from highest to lowest so each removal leaves lower indices
		 * in place. Example: with rows 1 and 3 selected, row 3 goes first, then row 1; ascending
		 * order would remove row 1 and then hit the row that was 4. Downloading rows are kept.
		 */
		public void clearSelected() {
			int[] selectedRows = dmTable.getSelectedRows();
			for (int i = selectedRows.length-1; i >= 0; i--) 
				if (!this.itemList.get(selectedRows[i]).isActive()) {
					this.itemList.remove(selectedRows[i]);
					dmTableModel.fireTableDataChanged();
				}
			}

		/**
		 * Stopping keeps the rows; each stopped item then shows Stopped with its byte count reset
		 * to zero.
		 */
		public void stopAll() {
			DownloadManagerItem item;
			for (int i = 0; i <= this.itemList.size()-1; i++) {
				item = dmTableModel.getItem(i);
				if (item.isActive()) item.stop();
			}
		}

		/**
		 * Fires no event, so callers such as reset must refresh the table.
		 */
		public void removeAll() {
			for (int i = this.itemList.size()-1; i >= 0; i--) {
				this.itemList.remove(i);
			}
		}

		// Cells are not editable
		@Override
		public boolean isCellEditable(int row, int col) {
			return false;
		}
		
		/*
		 * Add an item to the top of the download manager item list
		 */
		public void addItemToTop(DownloadManagerItem item) {
			// Newest item first. Destination and state changes below fire a full table refresh, byte
			// counts redraw their row, so rows reflect them without a call to updateItem.
			itemList.add(0, item);
			item.addPropertyChangeListener(
					DownloadManagerItem.DESTINATION_CHANGED_PROPERTY,
					new PropertyChangeListener() {
						public void propertyChange(PropertyChangeEvent pce) {
							DownloadManagerTableModel.this.fireTableDataChanged();
						}
					});
			item.addPropertyChangeListener(
					DownloadManagerItem.STATE_CHANGED_PROPERTY,
					new PropertyChangeListener() {
						public void propertyChange(PropertyChangeEvent pce) {
							DownloadManagerTableModel.this.fireTableDataChanged();
						}
					});
			item.addPropertyChangeListener(
					DownloadManagerItem.DOWNLOADED_BYTES_CHANGED_PROPERTY,
					new PropertyChangeListener() {
						public void propertyChange(PropertyChangeEvent pce) {
							// Only this row is redrawn, so the table keeps its selection.
							DownloadManagerTableModel.this.updateItem(item);
						}
					});
			// Announces the new row; the listeners above react only to later changes.
			this.fireTableDataChanged();
		}
		
		/**
		 * Finds the item by identity. An item that is no longer listed, such as one still
		 * downloading after reset, gives -1, and nothing is fired.
		 */
		public void updateItem(DownloadManagerItem item) {
			int row = itemList.indexOf(item);
			if (row >= 0) this.fireTableRowsUpdated(row, row);
		}

	}

}
