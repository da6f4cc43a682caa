package edu.harvard.cda.cscgui.cscview.dialog;

import edu.harvard.cda.cscgui.cscview.utils.CSCPreferences;
import edu.harvard.cda.cscgui.cscview.utils.CustomizableButton;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;

/**
 * This class provides the frame for displaying JavaHelp contents.
 */

public class HelpFrame extends JFrame
  {
    private HelpBrowser browser;
    private JMenuBar menuBar;
    private JMenuItem closeMenuItem;
    private JToolBar toolBar;
    private CustomizableButton backToolBarButton;
    private CustomizableButton forwardToolBarButton;
    private CustomizableButton homeToolBarButton;
    private AbstractAction closeAction;
    private AbstractAction forwardAction;
    private AbstractAction backAction;
    private AbstractAction homeAction;
    CSCPreferences prefs;

    /**
     * The constructor for making a new HelpFrame object.
     */
    public HelpFrame(CSCPreferences prefs)
    {
      super("Getting Started - CSCview");
      this.prefs = prefs;
      init();
    }

    /**
     * Resets the JavaHelp window to the home page of the help set.
     */
    public void reset()
    {
      browser.reset();
    }

    /**
     * helpID is matched against the help set's ID strings; an unknown ID changes nothing.
     */
    public void setCurrentID(String helpID)
    {
      browser.setCurrentID(helpID);
    }

    /**
     * Initializes the help window.  Sets up menus, actions, and the help browser.
     */
    private void init()
    {
      // Order matters: the close action must exist before the menu item uses it, and the item must
      // exist before setupMenu adds it.
      createActions();
      createMenuItems();
      setupMenu();
      browser = new HelpBrowser();
      JPanel panel = new JPanel();
      panel.setLayout(new BorderLayout());
      panel.add(browser, BorderLayout.CENTER);
      setJMenuBar(menuBar);
      this.getContentPane().add(panel);
      setIconImage(new ImageIcon(getClass().getResource("/images/cscicon48.png"))
                   .getImage());
      setSize(700,400);
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      // For example, on a 3840x2160 screen with this 700x400 frame: x = 1920 - 500 - 700 = 720 and
      // y = 1080 - 400 - 400 = 280.
      setLocation(Math.max(0, screenSize.width / 2 - 500 - getSize().width),
                  Math.max(0, screenSize.height / 2 - 400 - getSize().height));
    }

    /**
     * Sets up the menu for the help window's menu bar.  Adds sub-menus and
     * menu items.
     */
    private void setupMenu()
    {
      menuBar = new JMenuBar();
      JMenu menu = new JMenu("File");
      menu.add(closeMenuItem);
      menuBar.add(menu);
    }

    /**
     * Creates the toolbar for the window and adds its buttons.
     */
    private void setupToolBar()
    {
      toolBar = new JToolBar();
      toolBar.setOpaque(false);
      toolBar.setFloatable(false);
      toolBar.setRollover(true);
      toolBar.add(backToolBarButton);
      toolBar.add(forwardToolBarButton);
      toolBar.add(homeToolBarButton);
    }

    /**
     * Creates the menu items for the help window menu.
     */
    private void createMenuItems()
    {
      closeMenuItem = new JMenuItem("Close");
      closeMenuItem.addActionListener(closeAction);
      closeMenuItem.setAccelerator(getAccelerator(KeyEvent.VK_W));
    }

    /**
     * Creates the action delegates for the File menu items.
     */
    private void createActions()
    {
      closeAction = new FileAction("Close");
    }

    /**
     * The action that occurs when the menu items for File are clicked.
     */
    class FileAction extends AbstractAction
    {
      /**
       * The name passed here becomes the action's Name value, which actionPerformed dispatches on.
       */
      public FileAction(String name)
      {
        super(name);
      }

      /**
      * Hides the frame when the Close action is performed.
      * @param evt is the action event.
      */
      @Override
      public void actionPerformed(ActionEvent evt)
      {
        // Only the "Close" action does anything. It hides rather than disposes, so the same frame
        // and browser can be shown again.
        if(((String)getValue("Name")).equals("Close"))
          setVisible(false);
      }
    }

  /**
   * Returns the keyboard shortcut associated with the key pressed.
   * @param key is the key code to be returned as a keyboard shortcut.
   * @return Returns a KeyStroke based on the key code.
   */
  private KeyStroke getAccelerator(int key)
  {
    // Combines the key with the platform's menu shortcut modifier, e.g. Ctrl+W on Windows or Cmd+W
    // on macOS.
    return KeyStroke.getKeyStroke(key,
        Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
  }
  }
