/*
 * Provides a base STIL table, four auxiliary metadata keys, and FormattedColumnInfo.
 * FormattedColumnInfo copies a CSC column description into STIL column metadata and hands value
 * formatting to a ValueFormatter, so each column's text and TFORM come from its formatter.
 */
package edu.harvard.cda.cscout;

import uk.ac.starlink.table.AbstractStarTable;
import uk.ac.starlink.table.ColumnInfo;
import uk.ac.starlink.table.DefaultValueInfo;
import uk.ac.starlink.table.DescribedValue;
import uk.ac.starlink.table.RowSequence;
import uk.ac.starlink.table.UnrepeatableSequenceException;
import uk.ac.starlink.table.ValueInfo;
import uk.ac.starlink.votable.VOStarTable;

/**
 * Base table whose subclasses fill columnCount, rowCount, columnInfo and rowSequence; the getters
 * return these fields as stored, and the row sequence only once.
 */
public abstract class CSCStarTable extends AbstractStarTable
{
	/**
	 * These are keys for auxiliary column metadata. FormattedColumnInfo attaches the table of
	 * origin, the STC group and the TFORM only when their values are non-null.
	 */
	public static final ValueInfo DESCRIPTION_INFO = new DefaultValueInfo("DESCRIPTION", String.class,
			"Table description");
	public static final ValueInfo TABLE_OF_ORIGIN_INFO = new DefaultValueInfo("Table of origin",
			String.class, "CSC table of origin");
	public static final ValueInfo STC_GROUP_INFO = new DefaultValueInfo("STC Group ID", String.class,
	        "CSC STC group id");
	public static final ValueInfo CSC_TSV_TFORM_INFO = new DefaultValueInfo("CSC TSV TFORM",
	        String.class, "CSC TSV TFORM");

	public CSCStarTable()
	{
		super();
	}

	protected int columnCount;
	/**
	 * The count is a long so that a subclass can store -1, as CatQueryRequestStarTable does, when
	 * the count is not known in advance.
	 */
	protected long rowCount;
	protected ColumnInfo[] columnInfo;
	protected RowSequence rowSequence;

	@Override
	public int getColumnCount()
	{
		return this.columnCount;
	}

	@Override
	public ColumnInfo getColumnInfo(int col) throws UnsupportedOperationException
	{
		// There is no bounds check, so a col outside 0 to columnCount-1 throws
		// ArrayIndexOutOfBoundsException.
		return this.columnInfo[col];
	}

	@Override
	public long getRowCount()
	{
		return this.rowCount;
	}

	@Override
	public RowSequence getRowSequence() throws UnrepeatableSequenceException
	{
		// The stored sequence can be read only once, so a second reader gets the exception that
		// the signature declares instead of a sequence already read.
		RowSequence sequence = this.rowSequence;
		if (sequence == null)
			throw new UnrepeatableSequenceException();
		this.rowSequence = null;
		return sequence;
	}

	/**
	 * This is an inner, non-static class, so each instance needs an enclosing CSCStarTable and is
	 * created inside a subclass such as CatQueryRequestStarTable.
	 */
	public class FormattedColumnInfo extends ColumnInfo
	{
		private ValueFormatter valueFormatter;

		public FormattedColumnInfo(edu.harvard.cda.cscattributes.ColumnInfo ci, ValueFormatter vf)
		{
			// Units pass through the formatter, so SexagesimalFormatter, which returns null,
			// leaves these columns with no unit. Precision, width, origin, STC group and TFORM are
			// attached only when non-null.
			super(ci.getName(), ci.getContentClass(), ci.getDescription());
			valueFormatter = vf;
			setDescription(ci.getDescription());
			setUnitString(vf.getTransformedUnits(ci.getUnitString()));
			setUCD(ci.getUcd());
			if (ci.getPrecision() != null)
				setAuxDatum(new DescribedValue(VOStarTable.PRECISION_INFO, ci.getPrecision()));
			if (ci.getWidth() != null)
				setAuxDatum(new DescribedValue(VOStarTable.WIDTH_INFO, ci.getWidth()));
			if (ci.getTableOfOrigin() != null)
				setAuxDatum(new DescribedValue(CSCStarTable.TABLE_OF_ORIGIN_INFO,
						ci.getTableOfOrigin()));
			setUtype(ci.getUtype());

			if (ci.getStcGroup() != null)
				setAuxDatum(new DescribedValue(CSCStarTable.STC_GROUP_INFO, ci.getStcGroup()));

			if (vf.getTFormText() != null)
				setAuxDatum(new DescribedValue(CSCStarTable.CSC_TSV_TFORM_INFO, vf.getTFormText()));
		}

		/**
		 * Builds a column from a bare name, class and description, carrying only the formatter's
		 * TFORM as extra metadata.
		 */
		public FormattedColumnInfo(String name, Class contentClass, String description, ValueFormatter vf)
		{
			super(name, contentClass, description);
			valueFormatter = vf;
			if (vf.getTFormText() != null)
				setAuxDatum(new DescribedValue(CSCStarTable.CSC_TSV_TFORM_INFO, vf.getTFormText()));
		}

		@Override
		public String formatValue(Object val, int maxWidth)
		{
			// maxWidth is ignored, and the width comes from the formatter's own pattern. A value
			// of the wrong type makes the formatter throw IllegalArgumentException.
			return valueFormatter.getFormattedText(val);
		}

	}
}
