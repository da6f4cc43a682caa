/*
 * Provides a Swing panel for editing an ADQL query, with a "save results to file" option and a
 * crossmatch chooser that is shown only while its checkbox is ticked. That checkbox gates the
 * chooser: getUploadResource, getCrossMatchChooser and save hand out or write chooser state only
 * while it is selected. After any code change to the checkbox, updateChooser must run so the
 * chooser's visibility matches it. save and load round-trip the panel's state through Properties
 * under keys starting with "qt.".
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;

public class QueryText extends JPanel {

	/**
	 * Prepended to every key this panel writes, giving "qt.adql" and "qt.chooser".
	 */
	static final String QUERY_TEXT_PREFIX = "qt.";

	JTextArea textArea;
	JScrollPane queryPane;
	JCheckBox saveToFileOption;

	CSCComponents comps;
	/**
	 * Only setDefaultQuery assigns this. It must have run before checkForStartingQuery asks for
	 * the default, because setDefaultQuery reads the properties of whatever it is given.
	 */
	PartialQuery defaultPartialQuery;

	CrossMatchChooser chooser;
	JCheckBox showChooserOption;

	public QueryText(CSCComponents comps) {
		this.comps = comps;

		init();
	}

	public void init() {
		JLabel labelDefineQ = new JLabel("Astronomical Data Query Language:");

		saveToFileOption = new JCheckBox("Save results to file");
		saveToFileOption.setOpaque(false);

		showChooserOption = new JCheckBox("Crossmatch");
		// Toggling the checkbox by hand shows or hides the chooser at once.
		showChooserOption.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				updateChooser();
			}
		});
		showChooserOption.setOpaque(false);

		chooser = new CrossMatchChooser(comps);
		chooser.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

		textArea = new JTextArea("");
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setCaretPosition(textArea.getDocument().getLength());
		queryPane = new JScrollPane(textArea);

		GridBagConstraints gbc = new GridBagConstraints();
		JPanel chooserPanel = new JPanel();
		chooserPanel.setLayout(new GridBagLayout());
		chooserPanel.setOpaque(false);

		gbc.insets = new Insets(2, 2, 2, 2);

		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.FIRST_LINE_START;
		chooserPanel.add(showChooserOption, gbc);
		// Weight 1 puts the chooser's column ahead of the checkbox's for extra width, so the
		// checkbox keeps its preferred size.
		gbc.weightx = 1.0;
		gbc.gridx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		chooserPanel.add(chooser, gbc);

		chooserPanel.add(new JLabel(""), gbc);

		setOpaque(false);
		// Reuses the constraints object from the chooser panel, so every field that was changed
		// there is reset before the first add.
		this.setLayout(new GridBagLayout());
		gbc.insets = new Insets(2, 2, 2, 2);
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.LINE_START;
		this.add(labelDefineQ, gbc);
		gbc.gridx = 1;
		gbc.weightx = 1;
		// This empty label in column 1 takes the spare width and pushes the save checkbox to the
		// right edge.
		this.add(new JLabel(""), gbc);
		gbc.gridx = 2;
		gbc.weightx = 0;
		this.add(saveToFileOption, gbc);
		gbc.gridx = 0;
		gbc.gridy = 1;
		// Spans all three columns of row 0. With weighty 1, the text area absorbs vertical
		// resizing while the chooser row below keeps its preferred height.
		gbc.gridwidth = 3;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		this.add(queryPane, gbc);
		gbc.gridy = 2;
		gbc.weighty = 0;
		this.add(chooserPanel, gbc);

		// The checkbox starts unticked, so this first call hides the chooser.
		updateChooser();
	}

	public CrossMatchClientUploadResource getUploadResource() {
	    // Nothing is uploaded while crossmatch is switched off, even if the chooser holds a table.
	    return showChooserOption.isSelected() ? chooser.getUploadResource() : null;
	}

	public void updateChooser() {
		chooser.setVisible(showChooserOption.isSelected());
	}

	public boolean isSaveToFile() {
		return saveToFileOption.isSelected();
	}

	public void setSaveToFile(boolean saveToFile) {
		saveToFileOption.setSelected(saveToFile);
	}

	public void clear() {
		textArea.setText("");
		chooser.clear();
		showChooserOption.setSelected(false);
		updateChooser();
	}

	public void setText(String adql) {
		textArea.setText(adql);
	}

	public void setCrossMatchChooser(CrossMatchChooser chooser) {
		if (chooser != null) {
			// Copies the given chooser's state into this panel's own chooser instead of swapping
			// components, so the laid-out widget stays in place.
			this.chooser.copy(chooser);
		    showChooserOption.setSelected(true);
		    updateChooser();
		}
	}

	public CrossMatchChooser getCrossMatchChooser() {
		if(showChooserOption.isSelected()) {
			return chooser;
		} else {
			return null;
		}
	}

	public String getText() {
		// Trimmed here, while save stores the untrimmed text.
		return textArea.getText().trim();
	}

	// Load the default query when the preferences ask for it
	public void checkForStartingQuery() {
		if (comps.getCSCPreferences().getStartingQuery()
				.equals("default")) {
			setDefaultQuery(defaultPartialQuery);
		}
	}

	public void setDefaultQuery(PartialQuery pq) {
		defaultPartialQuery = pq;
		setText(defaultPartialQuery.getProperties().getProperty("adql"));
	}

	public void save(Properties p) {
		p.setProperty(QUERY_TEXT_PREFIX + "adql", textArea.getText());
		if(showChooserOption.isSelected()) {
			// load checks only that this marker is present; its value is never read.
			p.setProperty(QUERY_TEXT_PREFIX + "chooser", "true");
			chooser.save(p);
		}
	}

	public void load(Properties p) throws LoadQueryException, LoadCrossMatchException {
		String adql = p.getProperty(QUERY_TEXT_PREFIX + "adql");
		// A missing ADQL key aborts before any widget is changed.
		if (adql == null) {
			throw new LoadQueryException("Couldn't find ADQL during load.");
		}
		textArea.setText(adql);
		// Without the marker, the chooser and checkbox keep whatever state they had before the
		// load.
		if(p.getProperty(QUERY_TEXT_PREFIX + "chooser") != null) {
			chooser.load(p);
			showChooserOption.setSelected(true);
			updateChooser();
		}
	}

	public void addProperties(ColumnInfo[] columnInfos) {
		// Example: with the text "SELECT" (length 6) and two columns whose strings are a and b,
		// the loop appends " a, b". The selection 6..11 then highlights just the inserted part.
		int start = textArea.getText().length();
		for (int i = 0; i < columnInfos.length; i++) {
			textArea.append(" " + columnInfos[i].toString());
			if (i < columnInfos.length - 1)
				textArea.append(",");
		}
		textArea.select(start, textArea.getText().length());
	}

	public void validate(QueryErrors errors) {
		// Whitespace-only text counts as empty.
		if (textArea.getText().trim().length() == 0)
			errors.addError("Your query can not be empty.");
	}

	/**
	 * This panel never reports a limiting-sensitivity query, and applyLimSenMaximums has nothing
	 * to apply.
	 */
	public boolean isQueryLimSen() {
		return false;
	}

	public void applyLimSenMaximums() {
	}
}
