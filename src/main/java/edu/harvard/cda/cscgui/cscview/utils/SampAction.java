/*
 * Builds a Swing action that stands for one SAMP client. Given a Client, it copies the client's
 * metadata name, description and icon into the standard action keys, then stores the client id
 * under SAMP_CLIENT_ID so a handler can later address that client. Any other object leaves only
 * what the superclass constructor set.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.Action;
import javax.swing.ImageIcon;

import org.astrogrid.samp.Client;
import org.astrogrid.samp.Metadata;
import org.astrogrid.samp.gui.IconStore;

public class SampAction extends AppAction
{
    /**
     * Key for the stored client id; read it back with getValue(SAMP_CLIENT_ID).
     */
    public static final String SAMP_CLIENT_ID = "SAMP_CLIENT_ID";

    public SampAction (Object obj, ActionResources res)
    {
        // The base action is set up from the "send" key and resources first, so the client values
        // below override it.
        super ("send", res);
        if (obj instanceof Client) {
            Client client = (Client)obj;
            Metadata metadata = client.getMetadata ();
            String clientId = client.getId ();
            ImageIcon smallIcon = null;

            putValue (Action.ACTION_COMMAND_KEY, "Send");

            if (metadata != null) {
                String description = metadata.getDescriptionText ();
                String name = metadata.getName ();
                URL iconUrl = metadata.getIconUrl ();
                if (description != null) {
                    putValue (Action.LONG_DESCRIPTION, description);
                }
                if (name != null) {
                    // The client name serves as both the label and the tooltip.
                    putValue (Action.NAME, metadata.getName ());
                    putValue (Action.SHORT_DESCRIPTION, metadata.getName ());
                }
                if (iconUrl != null) {
                    try {
                        // read the Client's icon
                        BufferedImage im = ImageIO.read (metadata.getIconUrl ());
                        // If the client has no name, the client id becomes the icon description.
                        String imageText = name;
                        if (imageText == null) {
                            imageText = clientId;
                        }
                        // The image is scaled to 16x16 first and then passed through
                        // IconStore.sizeIcon.
                        smallIcon = 
                          new ImageIcon (im.getScaledInstance (16, 16, Image.SCALE_DEFAULT),
                                         imageText);
                        putValue (Action.SMALL_ICON, IconStore.sizeIcon (smallIcon, 16));
                    }
                    catch (Exception e) {
                        // An unreadable icon is only reported, and the action is still built.
                        System.err.println
                            ("error getting icon for samp client " + name);
                        e.printStackTrace ();
                    }
                    finally {
                        putValue (Action.SMALL_ICON, smallIcon);
                    }
                }
                else {
                    putValue (Action.SMALL_ICON, null);
                }
            }
            // The id is stored even when the client has no metadata.
            putValue (SAMP_CLIENT_ID, clientId);
        }
    }
}
