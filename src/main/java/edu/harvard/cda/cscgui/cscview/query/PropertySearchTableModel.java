/*
 * Holds the rows of a search-criteria table and turns them into query text. Each row pairs a
 * QueryItem with six string cells: open parens, property name, operator, value, closed parens and
 * logical connective. The items and values lists are parallel, and insertRow, removeRow, clear and
 * rearrangeRows change both at the same index. hasValue decides which cells exist, and getValueAt,
 * isCellEditable and the clause builders all rely on it. getRowAsString combines the parens, the
 * clause from generatePropertyClauseString and the connective, and validate checks parenthesis
 * balance before checking each value through its QueryItem.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.coords.CoordSystem;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

public class PropertySearchTableModel extends AbstractTableModel {
	final static CoordSystem fk5System = new CoordSystem(CoordSystem.EQUATORIAL_FK5);
	final static CoordSystem galSystem = new CoordSystem(CoordSystem.GALACTIC);

	public static final int OPEN_PARENS_COL = 0, PROPERTY_NAME_COL = 1,
			OPERATOR_COL = 2, VALUE_COL = 3, CLOSED_PARENS_COL = 4,
			LOGICAL_COL = 5, colCount = 6;

	/**
	 * Splits on the word "and" in any letter case, together with its surrounding whitespace, so "1
	 * AND 5" gives {"1", "5"}.
	 */
	final static String BETWEEN_REG_EXP = "[\\s]*[aA][nN][dD][\\s]*";
	final static String TRUE_REG_EXP = "1|Y|y|[Yy][Ee][Ss]|T|t|[Tt][Rr][Uu][Ee]";
	final static String FALSE_REG_EXP = "0|N|n|[Nn][Oo]|F|f|[Ff][Aa][Ll][Ss][Ee]";

	public static final String AND_STRING = "AND", OR_STRING = "OR",
			NULL_STRING = "NULL", NOT_NULL_STRING = "NOT NULL",
			EQ_STRING = "=", NE_STRING = "!=", GT_STRING = ">",
			LT_STRING = "<", GE_STRING = ">=", LE_STRING = "<=",
			IN_STRING = "IN", LIKE_STRING = "LIKE", BETWEEN_STRING = "BETWEEN";

	/**
	 * One String[colCount] per row, indexed by the CSV-style column constants; element i belongs
	 * to items.get(i).
	 */
	List<String[]> values = new ArrayList<String[]>();
	List<QueryItem> items = new ArrayList<QueryItem>();

	public PropertySearchTableModel() {
		// The value cell's existence and editability depend on the operator, so an update event
		// for the operator column is followed by an update of the value cell in every row from
		// first to last inclusive.
		this.addTableModelListener(new TableModelListener() {
			public void tableChanged(TableModelEvent e) {
				if (e.getType() == TableModelEvent.UPDATE
						&& e.getColumn() == OPERATOR_COL) {
					for (int i = e.getFirstRow(); i <= e.getLastRow(); i++) {
						// need to change the value of the cell
						PropertySearchTableModel.this.fireTableCellUpdated(i,
								VALUE_COL);
					}
				}
			}
		});
	}

	/**
	 * Labels are 1-based, so column 0 is shown as "COLUMN 1".
	 */
	public String getColumnName(int column) {
		return "COLUMN " + (column + 1);
	}

	public int getColumnCount() {
		return colCount;
	}

	/**
	 * A new row starts wrapped in "(" and ")" with operator "=" and connective AND, and its value
	 * cell is null; no table event is fired here.
	 */
	public void insertRow(int rowIndex, QueryItem item) {
		values.add(rowIndex, new String[colCount]);
		values.get(rowIndex)[PROPERTY_NAME_COL] = item.toString();
		values.get(rowIndex)[LOGICAL_COL] = AND_STRING;
		values.get(rowIndex)[OPEN_PARENS_COL] = "(";
		values.get(rowIndex)[CLOSED_PARENS_COL] = ")";
		values.get(rowIndex)[OPERATOR_COL] = EQ_STRING;
		items.add(rowIndex, item);
	}

	public void removeRow(int row) {
		items.remove(row);
		values.remove(row);
	}

	public void clear() {
		items.clear();
		values.clear();
	}

	public QueryItem getQueryItem(int row) {
		return items.get(row);
	}

	public List<QueryItem> getAllItems() {
		return items;
	}

	public String getLogical(int row) {
		if (hasValue(row, LOGICAL_COL))
			return values.get(row)[LOGICAL_COL];
		else
			return null;
	}

	public String getPropertyName(int row) {
		return values.get(row)[PROPERTY_NAME_COL];
	}

	/**
	 * Returns null when the operator is NULL, NOT NULL or unset, because such rows have no value
	 * cell; an unset value on any other operator comes back as "".
	 */
	public String getPropertyValue(int row) {
		if (hasValue(row, VALUE_COL)) {
			String value = values.get(row)[VALUE_COL];
			return value == null ? "" : value;
		} else
			return null;
	}

	/**
	 * The last row gets no connective, so two rows give "(" + clause + ") AND " for row 0 and "("
	 * + clause + ")" for row 1.
	 */
	public String getRowAsString(int row) {
		StringBuilder s = new StringBuilder();
		s.append(getOpenParens(row));

		s.append(generatePropertyClauseString(row));

		s.append(getClosedParens(row));
		if (row < items.size() - 1)
			s.append(" " + getLogical(row) + " ");
		return s.toString();
	}

	public String generatePropertyClauseString(int row) {
		QueryItem item = items.get(row);
		StringBuffer value = new StringBuffer();
		value.append(item.convertToADQL());
		Object convertedValue = null;
		String operator = getOperator(row);

		// NULL and NOT NULL take no value and produce "<column> IS NULL" or "<column> IS NOT
		// NULL".
		if (operator.equals(NULL_STRING) || operator.equals(NOT_NULL_STRING))
			value.append(" IS " + operator);
		else {
			// This is a relational operator
			String propValue = getPropertyValue(row).trim();
			String cValue = null;
			if (operator.equals(IN_STRING)) {
				// A limit of -1 keeps trailing empty parts, so "1,2," gives three parts, and each
				// part is converted separately and the results are rejoined inside parentheses.
				String[] values = propValue.split(",", -1);
				StringBuffer s = new StringBuffer("(");
				for (int i = 0; i < values.length; i++) {
					s.append(item.convertValueToADQL(values[i].trim()));
					if (i < values.length - 1)
						s.append(",");
				}
				s.append(")");
				cValue = s.toString();
			} else if (operator.equals(BETWEEN_STRING)) {
				// Converts "1 and 5" to the two converted bounds joined by " AND ".
				String[] values = propValue.split(BETWEEN_REG_EXP);
				StringBuffer s = new StringBuffer();
				for (int i = 0; i < values.length; i++) {
					s.append(item.convertValueToADQL(values[i].trim()));
					if (i < values.length - 1)
						s.append(" AND ");
				}
				cValue = s.toString();
			} else {
				// Every other operator takes one converted value.
				cValue = item.convertValueToADQL(propValue);
			}

			value.append(" " + operator + " " + cValue);
		}

		return value.toString();
	}

	public String getOperator(int row) {
		return values.get(row)[OPERATOR_COL];
	}

	public String getOpenParens(int row) {
		String value = values.get(row)[OPEN_PARENS_COL];
		return value == null ? "" : value;
	}

	public String getClosedParens(int row) {
		String value = values.get(row)[CLOSED_PARENS_COL];
		return value == null ? "" : value;
	}

	public int getRowCount() {
		return items.size();
	}

	public boolean hasValue(int row, int col) {
		// The value cell exists only when an operator is set and is neither NULL nor NOT NULL.
		if (col == VALUE_COL) {
			String operator = values.get(row)[OPERATOR_COL];
			return operator != null && !operator.equals(NULL_STRING)
					&& !operator.equals(NOT_NULL_STRING);
		} else if (col == LOGICAL_COL) {
			// only the last row does not have an and/or
			return row != values.size() - 1;
		} else
			return true;
	}

	/**
	 * Cells that hasValue rejects read as null, so the table shows them blank.
	 */
	public Object getValueAt(int row, int col) {
		if (hasValue(row, col))
			return values.get(row)[col];
		else
			return null;
	}

	/**
	 * Move a list of rows up or down, keeping their order in sourceRows.
	 * 
	 * @param sourceRows
	 *            the rows to be moved, in ascending order
	 * @param targetRow_i
	 *            the row above which the rows are to be inserted
	 * @return the row above which the first row in sourceRows was inserted
	 */
	public int rearrangeRows(int[] sourceRows, int targetRow_i) {
		// Each moved row above the target shifts the target up by one once it is removed. For
		// example, sources {1, 2} with target 5 give 3, and the moved rows end at 3 and 4, just
		// before the former row 5. sourceRows must be ascending and distinct.
		int targetRow = targetRow_i;
		// correct the target row if it is greater than some moved row
		for (int i = sourceRows.length - 1; i >= 0; i--)
			if (sourceRows[i] < targetRow)
				targetRow--;

		List<QueryItem> rowItems = new ArrayList<QueryItem>();
		List<String[]> rowValues = new ArrayList<String[]>();

		for (int i = 0; i < sourceRows.length; i++) {
			rowItems.add(items.get(sourceRows[i]));
			rowValues.add(values.get(sourceRows[i]));
		}
		// Removing from the highest index down keeps the lower indices still to be removed valid.
		for (int i = sourceRows.length - 1; i >= 0; i--) {
			items.remove(sourceRows[i]);
			values.remove(sourceRows[i]);
		}

		items.addAll(targetRow, rowItems);
		values.addAll(targetRow, rowValues);

		return targetRow;
	}

	/**
	 * The property name is fixed once the row is inserted, and cells that hasValue rejects cannot
	 * be edited.
	 */
	public boolean isCellEditable(int row, int col) {
		if (!hasValue(row, col) || col == PROPERTY_NAME_COL)
			return false;
		else
			return true;
	}

	/**
	 * Non-String values are ignored.
	 */
	public void setValueAt(Object value, int row, int col) {
		if (value instanceof String) {
			values.get(row)[col] = (String) value;
			// there is a chance that the user changes the operator and the
			// cells
			// change their properties. So receive notification, too.
			fireTableRowsUpdated(row, row);
		}
	}

	public void validate(QueryErrors errors) {
		int numRows = getRowCount();
		if (numRows == 0)
			return;

		// Check parens
		int openParens = 0;
		// Each row adds its count of "(" characters and subtracts its count of ")" characters,
		// using string length. Rows "((" and ")" leave 1, which reports too many open parentheses.
		// A negative running total stops at the first offending row.
		for (int i = 0; i < numRows; i++) {
			String op = getOpenParens(i);
			String cp = getClosedParens(i);
			openParens += op.length() - cp.length();
			if (openParens < 0) {
				errors
						.addError("Parenthesis mismatch: too many closed parentheses in Search Criteria.");
				return;
			}
		}

		// A parenthesis error returns before any value is checked, so at most one such error is
		// reported.
		if (openParens > 0) {
			errors
					.addError("Parenthesis mismatch: too many open parentheses in Search Criteria.");
			return;
		}

		for (int i = 0; i < numRows; i++) {
			String operator = getOperator(i);
			String value = getPropertyValue(i);
			if (!operator.equals(NULL_STRING)
					&& !operator.equals(NOT_NULL_STRING)) {
				if (operator.equals(IN_STRING)) { // Need to split values
					// A limit of -1 makes "1,,2" and "1,2," yield an empty part, and each empty
					// part is reported separately.
					String[] values = value.split(",", -1);

					for (int ind = 0; ind < values.length; ind++) {
						String val = values[ind].trim();
						if (val.length() > 0) {
							validateSingleValue(val, i, errors);
						} else
							errors
									.addError("The property "
											+ getPropertyName(i)
											+ " has an empty value in its IN clause.");
					}
				} else if (operator.equals(BETWEEN_STRING)) { // Need to split
																// values

					String[] values = value.split(BETWEEN_REG_EXP);
					// Anything other than exactly two parts, such as "5" or "1 and 2 and 3", is
					// rejected before either bound is checked.
					if (values.length != 2) {
						errors.addError("For property " + getPropertyName(i)
								+ ", the BETWEEN clause"
								+ " requires a value of the form 'A and B'");
					} else {
						validateSingleValue(values[0], i, errors);
						validateSingleValue(values[1], i, errors);
					}
				} else
					validateSingleValue(value, i, errors);
			}
		}
	}

	/**
	 * The QueryItem of the row decides what counts as a valid value and records any problem in
	 * errors.
	 */
	private void validateSingleValue(final String value, final int selectedRow,
			final QueryErrors errors) {
		getQueryItem(selectedRow).validateValue(value, errors);
	}

}
