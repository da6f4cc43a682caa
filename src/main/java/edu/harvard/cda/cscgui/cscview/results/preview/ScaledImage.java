/*
 * A panel that draws a buffered image enlarged or shrunk by an integer scale and centres it in its
 * parent. setScale stores the factor, updates the preferred size and asks for layout and repaint.
 * paintComponent then recomputes the drawn size from the same factor.
 */
package edu.harvard.cda.cscgui.cscview.results.preview;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/**
 * A panel which can display an image
 * using scale factors.
 */


public class ScaledImage extends JPanel {

    BufferedImage buffImage;
    Image image;
    /**
     * Positive values multiply the image size; negative values divide it by their magnitude, so -2
     * halves it; zero is rejected.
     */
    int imageScale;
    Dimension curDimension;

    static final int scrollAmount = 25;

    public ScaledImage ( BufferedImage img ) {
        buffImage = img;
        imageScale = 1;
        curDimension =
            new Dimension ( buffImage.getWidth(),
                            buffImage.getHeight() );
        setPreferredSize( curDimension );
    }

    /**
     * For a 100x80 image, scale 3 gives 300x240 and scale -4 gives 25x20, using integer division.
     */
    public void setScale ( int scale ) {
        if ( scale == 0 ) {
            throw new IllegalArgumentException( "Scale can not be " +
                                                scale );
        }
        imageScale = scale;
        if ( scale >= 1 ) {
            curDimension =
                new Dimension ( buffImage.getWidth() * scale,
                                buffImage.getHeight() * scale );
        }
        else {
            curDimension =
            new Dimension ( buffImage.getWidth() / - scale,
                            buffImage.getHeight() / - scale );
        }
        setPreferredSize ( curDimension );
        // Changing the preferred size alone does not resize the panel; revalidate lets an
        // enclosing container lay it out again.
        revalidate();
        repaint();
    }

    @Override
    public void paintComponent ( Graphics g ) {
        int w, h, x, y;
        super.paintComponent( g );
        // An image with no width or height draws nothing.
        if ( buffImage.getHeight() <= 0 ||
             buffImage.getWidth() <= 0 ) {
            return;
        }
        Graphics2D g2d = ( Graphics2D) g;
        if ( imageScale == 1 ) {
            w = buffImage.getWidth();
            h = buffImage.getHeight();
        }
        else if ( imageScale > 1 ) {
             w = buffImage.getWidth() * imageScale;
             h = buffImage.getHeight() * imageScale;
            // Enlarging uses nearest-neighbour so each source pixel shows as a sharp block.
            g2d.setRenderingHint( RenderingHints.KEY_INTERPOLATION,
                                  RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR );
        }
        else {
              w = buffImage.getWidth() / - imageScale;
              h = buffImage.getHeight() / - imageScale;
             // Shrinking uses bicubic interpolation to smooth the reduced image.
             g2d.setRenderingHint( RenderingHints.KEY_INTERPOLATION,
                                   RenderingHints.VALUE_INTERPOLATION_BICUBIC );

        }
        x = 0;
        y = 0;

        // Centres the image when the parent is larger, e.g. parent width 500 and drawn width 300
        // gives x = 100; otherwise it is drawn at the left or top edge.
        Dimension d = getParent().getSize();
        int pH = d.height;
        int pW = d.width;
        if ( pW > w ) {
            x = ( pW - w ) / 2;
        }
        if ( pH > h ) {
            y = ( pH - h ) / 2;
        }

        g2d.drawImage ( buffImage, x, y, w, h, null );
    }
}
