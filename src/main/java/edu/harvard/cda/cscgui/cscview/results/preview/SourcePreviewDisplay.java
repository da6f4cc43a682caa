/*
 * A Swing panel that previews one image. It has three switchable cards (error text, scaled image,
 * blank), a filename row below them and a row showing width and height in arcseconds. Callers
 * switch between the cards with showEmpty, showErrorText and setBufferedImage. The scale set
 * through setImageScale is stored in curImageScale and applied to every later image, so it carries
 * over from one image to the next. The angular size is shown only for product types listed in
 * fileTypeBlockingFactor; for all other types the size row is blanked.
 */
package edu.harvard.cda.cscgui.cscview.results.preview;

import edu.harvard.cda.cscattributes.DataProduct;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class SourcePreviewDisplay extends JPanel
{   
    /**
     * Arcseconds per unbinned pixel. showDimensions picks the ACIS value when the filename starts
     * with "acis" and the HRC value for every other filename.
     */
    static final double ACIS_ARCSEC_PER_PIXEL = 0.4924;
    static final double HRC_ARCSEC_PER_PIXEL = 0.1318;
    
    /**
     * Maps a product type to an extra blocking factor. Only the types listed here get width and
     * height shown.
     */
    Map<String,Integer> fileTypeBlockingFactor;
    
    JTextArea widthText;
    JTextArea heightText;
    JTextArea filenameText;
    JLabel widthLabel;
    JLabel heightLabel;
    /**
     * Stays null until the first non-null setBufferedImage call. setImageScale rescales this image
     * when it exists.
     */
    ScaledImage simage = null;
    CardLayout viewerCards;
    JPanel imagePanel;
    JPanel loadingPanel;
    JPanel loadErrorPanel;
    JPanel emptyPanel;
    /**
     * Starts at 1 and is reapplied to each new ScaledImage.
     */
    int curImageScale;
    JPanel viewerCardPanel;
    JTextArea errorTextArea;

    /**
     * Names under which the three cards are registered in viewerCards. The show methods switch
     * cards by these names.
     */
    public String ERROR_CARD = "loaderror";
    public String IMAGE_CARD = "image";
    public String EMPTY_CARD = "empty";

    public SourcePreviewDisplay()
    {
        super();
        init();
        initLayout();
    }
    
    private void init()
    {      
        curImageScale = 1;
        fileTypeBlockingFactor = new HashMap<String,Integer>();
        fileTypeBlockingFactor.put("ecorrimg_jpg", 2);
        fileTypeBlockingFactor.put("stkecorrimg_jpg", 2);

        widthText = new JTextArea(" ");
        widthText.setOpaque(false);
        heightText = new JTextArea(" ");
        heightText.setOpaque(false);
        filenameText = new JTextArea(" ");
        filenameText.setOpaque(false);

        widthLabel = new JLabel("Width: ");
        heightLabel = new JLabel("Height: ");
        // Hidden until showDimensions finds a blocking factor for the product type.
        widthLabel.setVisible(false);
        heightLabel.setVisible(false);

        errorTextArea = new JTextArea();
        errorTextArea.setOpaque(false);
        errorTextArea.setEditable(false);
        errorTextArea.setWrapStyleWord(true);
        errorTextArea.setLineWrap(true);
        errorTextArea.setFont(new Font("SansSerif", Font.BOLD, 14));
        errorTextArea.setForeground(Color.RED);
        errorTextArea.setBackground(Color.WHITE);
       
        loadErrorPanel = new JPanel();
        imagePanel = new JPanel(); 
        emptyPanel = new JPanel();
        
        viewerCardPanel = new JPanel();
        viewerCards = new CardLayout();
        viewerCardPanel.setLayout(viewerCards);
        viewerCardPanel.add(loadErrorPanel, ERROR_CARD);
        viewerCardPanel.add(imagePanel, IMAGE_CARD);
        viewerCardPanel.add(emptyPanel, EMPTY_CARD);
        viewerCardPanel.setOpaque(true);
        viewerCardPanel.setBackground(Color.white);

        // Runs last in init because it needs viewerCards and viewerCardPanel already built.
        // initLayout runs after init because it arranges the components created here.
        showEmpty();
    }
    
    private void initLayout()
    {
        // One constraints object is reused and changed between add calls. GridBagLayout stores a
        // copy on each add, so later changes do not affect components already added.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.insets = new Insets(2,2,2,2);
        constraints.gridx = 0; 
        constraints.gridy = 0;
        constraints.weightx = 1.0; 
        constraints.weighty = 1.0;
        constraints.anchor = GridBagConstraints.CENTER;
        // Horizontal fill gives the error text the panel's width, so its line wrapping follows
        // that width.
        constraints.fill = GridBagConstraints.HORIZONTAL;

        loadErrorPanel.setLayout(new GridBagLayout());
        loadErrorPanel.add(errorTextArea, constraints);
        loadErrorPanel.setBackground(Color.white);

        imagePanel.setLayout(new GridBagLayout());
        emptyPanel.setBackground(Color.white);
        
        // setup the overall layout of this display
        // order matters. set the layout manager first,
        // then add stuff
        this.setLayout(new GridBagLayout());
        this.setOpaque(false);
        
        // add the image display at the top
        constraints.gridy = 0;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        // The card panel spans columns 0 to 5, above the filename and dimension rows.
        constraints.gridwidth = 6;
        constraints.fill = GridBagConstraints.BOTH;
        this.add(viewerCardPanel, constraints);
        
        constraints.gridx   = 1;
        constraints.gridy   = 1;
        constraints.weighty   = 0.0;
        constraints.weightx   = 0.0;
        // The filename spans columns 1 to 4, between the spacer labels in columns 0 and 5.
        constraints.gridwidth = 4;
        this.add(filenameText, constraints);
        
        constraints.gridwidth   = 1;
        constraints.gridx   = 1;
        constraints.gridy   = 2;
        constraints.gridwidth = 1;
        constraints.weighty   = 0.0;
        constraints.weightx   = 0.0;
        this.add(widthLabel, constraints);
        
        constraints.gridx = 2;
        // The wider right inset separates the width value from the height label.
        constraints.insets = new Insets(2,2,2,12);
        this.add(widthText, constraints);
        constraints.insets = new Insets(2,2,2,2);
        
        constraints.gridx = 3;
        this.add(heightLabel, constraints);
        
        constraints.gridx = 4;
        this.add(heightText, constraints);
        
        // The empty labels in columns 0 and 5 take all extra horizontal space, which keeps the
        // filename and dimension cells centred.
        constraints.weightx = 1.0;
        constraints.gridx = 0;
        constraints.gridy = 1;
        this.add(new JLabel(""), constraints);
        
        constraints.gridx = 5;
        this.add(new JLabel(""), constraints);
    }
    
    public void showEmpty()
    {
        viewerCards.show(viewerCardPanel, EMPTY_CARD);
    }
    
    public void showErrorText(String txt)
    {
        viewerCards.show(viewerCardPanel, ERROR_CARD);
        errorTextArea.setText(txt);
    
    }
    
    /**
     * The value is stored even when no image is loaded, so the next setBufferedImage uses it.
     */
    public void setImageScale(int val)
    {
        this.curImageScale = val;
        
        if (this.simage != null)
        {
            this.simage.setScale(this.curImageScale);
        }
    }
    
    public void setBufferedImage(BufferedImage bi, String filename, DataProduct product)
    {
        // A null image is ignored: the current card, image and labels stay as they were.
        if (bi == null)
        {
            return;
        }
        this.viewerCards.show(this.viewerCardPanel, IMAGE_CARD);
        
        // Each call builds a new ScaledImage. removeAll drops the previous one, and revalidate
        // lays out the new child.
        simage = new ScaledImage(bi);
        simage.setBackground(Color.white);
        simage.setScale(this.curImageScale);
        imagePanel.removeAll();
        GridBagConstraints constraints = new  GridBagConstraints();
        constraints.insets = new Insets(2,2,2,2);
        constraints.gridy = 0;
        constraints.gridx = 0;
        constraints.weighty = 1;
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.BOTH;
        imagePanel.add(simage, constraints);
        imagePanel.revalidate();
        
        showDimensions(bi, filename, product);
        showFilename(filename);
    }
    
    private void showDimensions(BufferedImage bi, String filename, DataProduct product)
    {
        // The angular size is the base arcsec per pixel times the product's own blocking factor
        // (when it has one) times the type factor. Example: a 100-pixel-wide "acis" image of type
        // "ecorrimg_jpg" with no product factor gives 0.4924 × 2 = 0.9848, so the width shows
        // about 98.48 arcsec.
        Integer blockFactor = this.fileTypeBlockingFactor.get(product.getProductType());
        
        boolean visible = (blockFactor != null);
        this.widthLabel.setVisible(visible);
        this.heightLabel.setVisible(visible);
        
        if (visible)
        {
            double arcsecPerPixel = (filename.startsWith("acis")) ?
                SourcePreviewDisplay.ACIS_ARCSEC_PER_PIXEL :
                SourcePreviewDisplay.HRC_ARCSEC_PER_PIXEL;
                
            Integer prodFactor = product.getBlockingFactor();
            if (prodFactor != null)
            {
                arcsecPerPixel *= prodFactor.intValue();
            }
            arcsecPerPixel *= blockFactor.intValue();
            
            this.widthText.setText("" + bi.getWidth() * arcsecPerPixel+" arcsec");
            this.heightText.setText("" + bi.getHeight() * arcsecPerPixel+" arcsec");
        }
        else
        {
            // A single space is written rather than leaving the old value in place.
            this.widthText.setText(" ");
            this.heightText.setText(" ");
        }
    }
    
    private void showFilename(String filename)
    {
        boolean visible = (null != filename);
        
        if (visible)
        {
            this.filenameText.setText(filename);
        }
        else
        {
            this.filenameText.setText(" ");
        }
    }
}
