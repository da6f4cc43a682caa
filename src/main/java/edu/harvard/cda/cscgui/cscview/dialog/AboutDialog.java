/*
 * Shows a modal dialog with the logo passed in, the version read from the application properties
 * and an OK button, centred over the main application frame. The constructor builds the layout
 * before making the dialog visible. Because the dialog is modal, that call does not return until
 * OK or the window's close button disposes it.
 */
package edu.harvard.cda.cscgui.cscview.dialog;

import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

@SuppressWarnings("serial")
public class AboutDialog extends JDialog implements ActionListener {
	JButton okButton;
	CSCComponents comps;
	
	ImageIcon cscLogo;

	public AboutDialog(ImageIcon cscLogo, CSCComponents comps) {
		super(DialogUtils.getApplicationFrame(comps), "About CSCview", true);
		this.comps = comps;
		this.cscLogo = cscLogo;
		setSize(250, 180);
		setupLayout();
		setLocationRelativeTo(DialogUtils.getApplicationFrame(comps));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setVisible(true);
	}

	/**
	 * Three rows in one column share a single GridBagConstraints, so each setting carries into
	 * later rows unless changed. The logo fills the width, the version label takes all extra
	 * height through weighty 1, and the button inherits fill NONE and CENTER.
	 */
	public void setupLayout() {
		String version = comps.getAppProperties().getProperty("version");

		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = new Insets(2, 2, 2, 2); // Element to element insets

		setLayout(new GridBagLayout());

		gbc.insets = insets;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		// Add the cscLogo
		add(new JLabel(cscLogo), gbc);

		// Add the version number
		gbc.gridy = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.CENTER;
		JLabel versionLabel = new JLabel("Version: " + version);
		versionLabel.setFont(new Font("nsSerif", Font.PLAIN, 13));
		add(versionLabel, gbc);

		// Add the okButton
		okButton = new JButton("OK");
		okButton.addActionListener(this);
		gbc.gridy = 2;
		gbc.weighty = 0;
		add(okButton, gbc);

		this.getContentPane().setBackground(Color.WHITE);
	}
	
	public void actionPerformed(ActionEvent ae) {
		// Only the OK button registers this listener, and the source check keeps any other source
		// from closing the dialog.
		if (ae.getSource() == okButton) this.dispose();
	}

}
