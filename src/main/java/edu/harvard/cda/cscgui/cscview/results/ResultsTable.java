/*
 * A Swing table shows query result rows and keeps its own row selection in a shared
 * RowSelectionModel instead of JTable's selection. Cells and headers are formatted by one
 * ValueFormatter per column, built from the display preferences. The constructor builds the
 * renderers and the save action and registers the listeners. setSortableModel installs a
 * ResultsTableModel and builds the formatters, and unsetModel clears both. Mouse press, drag and
 * release update pressingRow and draggingRow, which the cell renderer reads to shade the pressed
 * row, while startLoading and finishLoading must alternate and gate the save action, which exports
 * to a file; separate methods send results or selected rows over SAMP.
 */
package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.task.SaveTablePropertiesTask;
import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.FileFormatChooser;
import edu.harvard.cda.cscgui.cscview.utils.RowSelectionModel;
import edu.harvard.cda.cscgui.cscview.utils.SortButtonRenderer;
import edu.harvard.cda.cscgui.cscview.utils.SortableTable;
import edu.harvard.cda.cscgui.cscview.utils.TableAbbreviation;
import edu.harvard.cda.cscgui.cscview.utils.TableUtils;
import edu.harvard.cda.cscout.ValueFormatter;
import edu.harvard.cda.cscout.ValueFormatterFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.MouseInputAdapter;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultTreeCellRenderer;

import uk.ac.starlink.table.TableFormatException;

/**
 * The table containing results rows.
 */
public class ResultsTable extends SortableTable {
	/**
	 * Looked up by model column index in both renderers; null whenever no model is set.
	 */
	private ValueFormatter formatters[];
	
	private ResultsHeaderRenderer resultsHeaderRenderer;

	private CSCComponents comps;

	private ResultsTableModel resultsTableModel;

	private RowSelectionModel rowSelectionModel;

	private AppAction saveAction;

	/**
	 * The view row under the pointer while a press is held; the renderer shades a row only while
	 * this equals pressingRow, so dragging off the pressed row removes the shading.
	 */
	private int draggingRow;

	/**
	 * The view row where the mouse went down, or -1 when no press is in progress; a release
	 * toggles selection only if it lands on this same row.
	 */
	private int pressingRow;

	/**
	 * True between startLoading and finishLoading; while set, the save action is disabled.
	 */
	private boolean isLoading;

	/**
	 * Creates a new <code>ResultsTable</code> instance.
	 */
	public ResultsTable(CSCComponents comps, RowSelectionModel rowModel) {
		super();

		this.comps = comps;
		this.rowSelectionModel = rowModel;

		resultsTableModel = null;
		formatters = null;

		pressingRow = -1;

		isLoading = false;

		// Set up data listeners
		init();
		initListeners();
		updateActions();
	}

	/**
	 * Creates objects and sets up table properties.
	 */
	private void init() {
		resultsHeaderRenderer = new ResultsHeaderRenderer();

		saveAction = new SaveDocumentAction();

		// With auto-resize off the table can be wider than its viewport, which is why header drags
		// scroll the view.
		super.setAutoResizeMode(AUTO_RESIZE_OFF);
		// JTable's own selection is turned off because selection lives in rowSelectionModel and
		// the cell renderer ignores the isSelected flag it is given.
		super.setColumnSelectionAllowed(false);
		super.setRowSelectionAllowed(false);

		super.setDefaultRenderer(Object.class, new ResultsCellRenderer());
	}

	/**
	 * Initializes listeners.
	 */
	private void initListeners() {
		JTableHeader header = getTableHeader();

		// Make sure we scroll to dragged columns
		header.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseDragged(MouseEvent e) {
				// Scrolling a 1x1 rectangle at the pointer makes a column dragged past the visible
				// edge pull the viewport along with it.
				Rectangle r = new Rectangle(e.getX(), e.getY(), 1, 1);
				scrollRectToVisible(r);
			}
		});

		// Reset column widths on double-click
		header.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2)
					TableUtils.initColumnSizes(ResultsTable.this);
			}
		});

		// Update formatting when preferences change
		PropertyChangeListener formatListener = new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent event) {
				// Formatters are rebuilt before the data-changed event so the repaint uses the new
				// formats; with no model set there is nothing to reformat.
				if (resultsTableModel != null) {
					initFormatters();
					resultsTableModel.fireTableDataChanged();
				}
			}
		};

		// One listener serves all three display preferences.
		comps.getCSCPreferences().addPropertyChangeListener(
		  "nullAppearance", formatListener);
		comps.getCSCPreferences().addPropertyChangeListener(
		  "coordFormat", formatListener);
		comps.getCSCPreferences().addPropertyChangeListener(
		  "floatFormat", formatListener);

		// Repaint when preferences change
		comps.getCSCPreferences().addPropertyChangeListener(
		  "coordFormat", new PropertyChangeListener() {
				// The header's unit text comes from the formatters' transformed units, so a
				// coordinate format change must repaint the header as well as the cells.
				public void propertyChange(PropertyChangeEvent event) {
					if (getTableHeader() != null) {
						getTableHeader().repaint();
					}
				}
			});

		// Refresh display when row selection changes
		if (rowSelectionModel != null) {
			rowSelectionModel.addListSelectionListener(
			  new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						// Every row is refreshed because background colours are read from
						// rowSelectionModel at render time.
						if (resultsTableModel != null)
							resultsTableModel.fireTableDataChanged();
					}
				});

			addMouseListener(new MouseInputAdapter() {
					public void mousePressed(MouseEvent e) {
						if (resultsTableModel == null)
							return;

						pressingRow = rowAtPoint(e.getPoint());
						draggingRow = pressingRow;

						// Repainting the pressed row lets the renderer show the pressing shade
						// immediately.
						resultsTableModel.fireTableRowsUpdated(pressingRow, 
						  pressingRow);
					}

					public void mouseReleased(MouseEvent e) {
						if (resultsTableModel != null
						    && pressingRow > -1
							&& pressingRow == rowAtPoint(e.getPoint())) {

							// The selection model keys on unsorted indices, so the view row is
							// mapped first; with a sort active, view row 0 may be stored row 5,
							// and row 5 is the one toggled.
							int index = resultsTableModel.getUnsortedRowIndex(
							  pressingRow);
							// The new state is the opposite of the current one, so each completed
							// click flips the row.
							boolean isSelected = Boolean.valueOf(!rowSelectionModel.isSelected(index));
							
							if (isSelected)
								rowSelectionModel.select(index);
							else
								rowSelectionModel.unselect(index);

							// Keep track of latest selection
							getSelectionModel().setAnchorSelectionIndex(
							  pressingRow);
							getSelectionModel().setLeadSelectionIndex(
							  pressingRow);
						}
						// Both are cleared on every release, even a cancelled one, so the pressing
						// shade never lingers.
						pressingRow = -1;
						draggingRow = -1;
					}
				});

			addMouseMotionListener(new MouseInputAdapter() {
				public void mouseDragged(MouseEvent e) {
					// Drags are tracked only when the press landed on a row.
					if (pressingRow > -1) {
						draggingRow = rowAtPoint(e.getPoint());

						// Repainting the pressed row makes its shade appear or vanish as the
						// pointer leaves or returns.
						resultsTableModel.fireTableRowsUpdated(pressingRow, 
						  pressingRow);
					}
				}
			});
		}
	}

	private void initFormatters() {
		TableColumnModel cm = getColumnModel();
		// Sized from the column count; entry c is built from model column c, matching the
		// model-index lookups in the renderers. With no model the entries stay null.
		formatters = new ValueFormatter[cm.getColumnCount()];

		if (resultsTableModel != null) {
			Properties displayProperties =
				comps.getCSCPreferences().getDisplayProperties();
			ValueFormatterFactory vff =
				new ValueFormatterFactory(displayProperties);

			for (int c = 0; c < cm.getColumnCount(); c++) {
				formatters[c] = vff.getValueFormatter(
				  resultsTableModel.getColumnInfo(c));
			}
		}
	}

	/**
	 * Adds the actions in this class to 
	 * the specified action map.
	 */
	public void addToActionMap(Map<String, AppAction> map) {
		map.put("save", saveAction);
	}

	/**
	 * Have actions update themselves.
	 */
	public void updateActions() {
		// Saving needs a visible table, an installed model and no load in progress.
		saveAction.setEnabled(
			isShowing() && resultsTableModel != null && !isLoading);
	}

	// Methods for setting up the data model

	/**
	 * Sets the model for this table.
	 */
	public void setSortableModel(ResultsTableModel model) {
		// initFormatters and the header loop both read the column model, so they run after the
		// superclass installs the new model.
		super.setSortableModel(model);
		resultsTableModel = model;

		initFormatters();

		TableColumnModel cm = getColumnModel();

		for (int c = 0; c < cm.getColumnCount(); c++) {
			TableColumn col = cm.getColumn(c);
			// Every column gets the shared header renderer that adds table abbreviations and
			// units.
			col.setHeaderRenderer(resultsHeaderRenderer);
		}
	}

	public void unsetModel() {
		super.unsetModel();
		resultsTableModel = null;
		formatters = null;
	}

	/**
	 * Returns true if rows are being loaded asychronously as they are added in.
	 */
	public boolean isLoading() {
		return isLoading;
	}

	/**
	 * Inidcates that rows are being loaded asychronously and therefore the
	 * table is locked.
	 */
	public void startLoading() {
		// Loading calls must strictly alternate; a second start without a finish throws.
		if (isLoading)
			throw new IllegalStateException("Can't start loading while " 
			  + "loading");

		isLoading = true;
		updateActions();
	}

	/**
	 * Inidcates that asychronous row adding has finished.
	 */
	public void finishLoading() {
		if (!isLoading)
			throw new IllegalStateException("Can't finish loading unless "
			  + "already loading");

		isLoading = false;

		// Sort listening is switched on only once more than one row has arrived; with zero or one
		// row it stays as it was.
		if (resultsTableModel != null && resultsTableModel.getRowCount() > 1) {
			setListenForSorts(true);
		}

		updateActions();
	}

	/**
	 * Returns true if the table contains coordinates.
	 */
	public boolean hasCoords() {
		// Both columns must exist; -1 means the column is absent.
		return (resultsTableModel != null
		    && resultsTableModel.getRaColumn() > -1
			&& resultsTableModel.getDecColumn() > -1);
	}

	/**
	 * Returns true if the table has columns.
	 */
	public boolean hasColumns() {
		return (resultsTableModel != null
		    && resultsTableModel.getColumnCount() > 0);
	}

	/**
	 * Returns true if the table contains a dataset column.
	 */
	public boolean hasDataset() {
		return (resultsTableModel != null
		    && resultsTableModel.getDatasetColumn() > -1);
	}

	/** Overrided for tool tip. */
	protected JTableHeader createDefaultTableHeader() {
		// The same hint is returned wherever the pointer is on the header.
		return new JTableHeader(columnModel) {
			public String getToolTipText(MouseEvent e) {
				return "Click on column header to "
				  + "re-sort, or drag column "
				  + "headers to rearrange columns";
			}
		};
	}

	/**
	 * Returns a list of selected dataset IDs as an array of object
	 * arrays, one per row.
	 */
	public List<Object[]> getSelectedDatasetIds() {
		List<Object[]> ids = new ArrayList<Object[]>();

		// With no model this is empty, so the result is an empty list.
		int[] datasetColumns = (resultsTableModel == null) ?
			new int[0] : resultsTableModel.getDatasetColumns();

		if (datasetColumns.length > 0) {
			// The selection holds unsorted indices, read back with getUnsortedValueAt; for
			// example, three selected rows and two dataset columns give three arrays of length
			// two.
			int selRows[] = rowSelectionModel.getSelectedRows();

			for (int r = 0; r < selRows.length; r++) {
				Object[] id = new Object[datasetColumns.length];

				for (int c = 0; c < datasetColumns.length; c++) {
					id[c] = resultsTableModel.getUnsortedValueAt(
					  selRows[r], datasetColumns[c]);
				}

				ids.add(id);
			}
		}
		return ids;
	}

	/**
	 * A renderer for resulta-aware table cell values.
	 */
	class ResultsCellRenderer extends DefaultTableCellRenderer {
		/**
		 * Colours are taken from the default tree renderer so selected rows use the
		 * look-and-feel's tree selection colours.
		 */
		Color selectedBackground;
		Color unselectedBackground;
		Color pressingBackground;

		/**
		 * Sets up renderer.
		 */
		public ResultsCellRenderer() {
			DefaultTreeCellRenderer dtcr = new DefaultTreeCellRenderer();
			selectedBackground = dtcr.getBackgroundSelectionColor();
			unselectedBackground = dtcr.getBackgroundNonSelectionColor();
			// A light grey marks the row being pressed.
			pressingBackground = new Color(238, 238, 238);
		}

		/**
		 * Returns a renderer component for the passed in parameters.
		 */
		public Component getTableCellRendererComponent(JTable table, 
		  Object value, boolean isSelected, boolean hasFocus, int row, 
		  int column) {

			// False is passed for isSelected and hasFocus so JTable's own highlight is ignored;
			// the background is set below from rowSelectionModel.
			super.getTableCellRendererComponent(table, value, false, false, 
				row, column);

			// Columns can be dragged, so the view column is mapped to its model index before the
			// formatter lookup.
			int modelIndex = getColumnModel().getColumn(
			  column).getModelIndex();

			setText(formatters[modelIndex].getFormattedText(value));

			// Null, string, boolean and timestamp values are centred; all other values, such as
			// numbers, are right-aligned.
			if (value == null || value instanceof String
			    || value instanceof Boolean || value instanceof Timestamp)
				setHorizontalAlignment(CENTER);
			else
				setHorizontalAlignment(RIGHT);

			if (rowSelectionModel == null || resultsTableModel == null) {
				setBackground(unselectedBackground);
				return this;
			}

			// The pressing shade shows only while the pointer is still over the row where the
			// press began.
			if (row == pressingRow && row == draggingRow) {
				setBackground(pressingBackground);
			} else {
				setBackground(rowSelectionModel.isSelected(
					resultsTableModel.getUnsortedRowIndex(row)) ? 
					selectedBackground : unselectedBackground);
			}

			return this;
		}
	}

	/**
	 * Renders header using a CSc attributes column info object.
	 */
	class ResultsHeaderRenderer extends SortButtonRenderer
	{
	public Component getTableCellRendererComponent (JTable table,
						    Object value,
						    boolean isSelected,
						    boolean hasFocus,
						    int row,
						    int column)
	  {
	  // Without a value, a model or a ResultsTable, the value passes to the sort-button renderer
	  // unchanged.
	  if (value != null 
	      && resultsTableModel != null
	      && table instanceof ResultsTable) {
	  	
	    int modelIndex = ((ResultsTable) table).getColumnModel()
	      .getColumn(column).getModelIndex();
	    String columnName = resultsTableModel.getColumnName(modelIndex);
	    ColumnInfo col = resultsTableModel.getColumnInfo(modelIndex);
	    String table_of_origin = col.getTableOfOrigin();
	    // When the source table has an abbreviation the header becomes abbreviation.name, for
	    // example abbr.flux, instead of the plain column name.
	    if (table_of_origin != null
			&&	TableAbbreviation.hasAbbreviation(table_of_origin)) {
			columnName = TableAbbreviation.getTableAbbreviation(table_of_origin)
			  + "." + col.getName();
	    }
	    String units = formatters[modelIndex].getTransformedUnits(col.getUnitString());
	    
	    // Without units the second line holds a non-breaking space, so every header stays two
	    // lines tall.
	    if (units == null) {
		value = ("<html><center>" + columnName + "</center>" + 
			 "<center>&nbsp;</center></html>");
	    } else {
		value = ("<html><center>" + columnName + "</center>" + 
			 "<center>(" + units + ")</center></html>");
	    }
	  }

	  return super.getTableCellRendererComponent(table, 
						     value, 
						     isSelected, 
						     hasFocus, 
						     row, 
						     column);
	  }
	}

	// Action methods

	/**
	 * Saves results to disk.
	 */
	public void save() {
		// hasColumns is false both with no model and with a model of zero columns.
		if (!hasColumns())
			JOptionPane.showMessageDialog(this, 
			  "There are no results to save.", "No Results", 
			  JOptionPane.ERROR_MESSAGE);
		else {
			File f = null;
			String format = null;
			FileFormatChooser chooser = new FileFormatChooser(comps);
		
			FileFormatChooser.FileFormat tsvFormat = chooser.new FileFormat(
			  "Tab Separated Values", ".tsv");
			FileFormatChooser.FileFormat votableFormat = chooser.new FileFormat(
			  "VOTable TABLEDATA", ".vot");
			  
			chooser.setDialogTitle("Save Results");
			
			// Add our formats and make tsv the default
			chooser.addChoosableFileFormat(tsvFormat);
			chooser.addChoosableFileFormat(votableFormat);
			// The default target is a file named cscresults in the chooser's current directory,
			// with tab-separated values preselected.
			chooser.setSelectedFile(new File(
			  chooser.getCurrentDirectory(), "cscresults"));
			chooser.setFileFormat(tsvFormat);

			int option = chooser.showSaveDialog(null);
			if(option == JFileChooser.APPROVE_OPTION) {
				f = chooser.getSelectedFile();
				format = chooser.getFileFormat().toString();
			}
			// f stays null unless the dialog was approved.
			if (f == null) {
				comps.getStatusBar().setStatus("Save of query canceled");
			} else {
				// Model indices are taken in current view order, so the saved columns follow the
				// on-screen arrangement.
				int numCols = getColumnModel().getColumnCount();
				int[] colIds = new int[numCols];
				for (int i=0; i<numCols; i++) {
					colIds[i] = getColumnModel().getColumn(i).getModelIndex();
				}
						
				int[] rowIds = null;

				// Only map ids if sorting is being done
				if (resultsTableModel.isSorting()) {
					int numRows = getRowCount();

					rowIds = new int[numRows];
				
					for (int i=0; i<numRows; i++) {
						rowIds[i] = resultsTableModel.getUnsortedRowIndex(i);
					}
				}

		        new SaveTablePropertiesTask(resultsTableModel.getResults(), 
				  colIds, rowIds, f, format, this.comps).execute();

			}
		}
	}

	/**
	 * Saves results to disk.
	 */
	public class SaveDocumentAction extends AppAction {
		public SaveDocumentAction() {
			// The action's resources are looked up under the "save" key.
			super("save", comps.getActionResources());
			putValue(SHORT_DESCRIPTION, "Save results");
		}
		public void actionPerformed(ActionEvent e) {
			save();
		}
	}
		
	/**
	 * Sends the results table to SAMP.
	 */
	public void sampSend(String toId, String title) {
		try {
			// A null toId uses the call without a recipient; otherwise the table goes only to the
			// given client.
			if (toId == null) {
				comps.getSampClient().tableLoadVotable(
				  resultsTableModel.getResults(), title, title);
			} else {
				comps.getSampClient().tableLoadVotable(toId, 
				  resultsTableModel.getResults(), title, title);
			}
		} catch (TableFormatException tfex) {
			// Failures are printed to standard output and shown in a dialog; nothing is rethrown.
			tfex.printStackTrace(System.out);
			JOptionPane.showMessageDialog(this,
				"Error formatting temporary file to send; send failed.", 
				"Results not sent", JOptionPane.ERROR_MESSAGE);

		} catch (IOException ioex) {
			ioex.printStackTrace(System.out);
			JOptionPane.showMessageDialog(this,
				"Error sending message; send failed.", 
				"Results not sent", JOptionPane.ERROR_MESSAGE);

		}
	}

	/**
	 * Sends selected rows to SAMP.
	 */
	public void sampSendRows(String toId, String resourceName) {
		// The shared resource URL is looked up before the try block, so a failure there is not
		// caught by it.
		URL resourceUrl = comps.getSampClient().getSharedResource(resourceName);

		try {
			// The selection holds unsorted row indices, and these are sent as they are.
			int[] selRows = rowSelectionModel.getSelectedRows();

			if (toId == null) {
				comps.getSampClient().tableSelectRowList(resourceName, 
				  resourceUrl, selRows);
			} else {
				comps.getSampClient().tableSelectRowList(toId, 
				  resourceName, resourceUrl, selRows);
			}
		} catch (IOException ioex) {
			ioex.printStackTrace(System.out);
			JOptionPane.showMessageDialog(this,
				"Error sending message; send failed.", 
				"Results not sent", JOptionPane.ERROR_MESSAGE);

		}
	}

	/**
	 * Sends selected rows as coords to SAMP.
	 */
	public void sampSendCoords(String toId) {
		try {
			int[] selRows = rowSelectionModel.getSelectedRows();
			int raCol = resultsTableModel.getRaColumn();
			int decCol = resultsTableModel.getDecColumn();

			// Nothing is sent unless both coordinate columns exist.
			if (raCol > -1 && decCol > -1) {
				for (int i = 0; i < selRows.length; i++) {
					// The cells are cast to Double, and each selected row sends its own
					// point-at-sky message.
					Double ra = (Double) resultsTableModel.getUnsortedValueAt(
					  selRows[i], raCol);
					Double dec = (Double) resultsTableModel.getUnsortedValueAt(
					  selRows[i], decCol);

					if (toId == null) {
						comps.getSampClient().coordPointAtSky(
						  ra.doubleValue(), dec.doubleValue());
					} else {
						comps.getSampClient().coordPointAtSky(
						toId, ra.doubleValue(), dec.doubleValue());
					}
				}

			}
		} catch (IOException ioex) {
			ioex.printStackTrace(System.out);
			JOptionPane.showMessageDialog(this,
				"Error sending message; send failed.", 
				"Results not sent", JOptionPane.ERROR_MESSAGE);

		}
	}
}
