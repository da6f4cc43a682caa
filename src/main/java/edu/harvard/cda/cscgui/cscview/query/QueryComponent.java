package edu.harvard.cda.cscgui.cscview.query;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;

import javax.swing.event.ListSelectionListener;

/**
 * One of the tables of query items that the query form holds (result set, sort order, property
 * search), as the form drives it.
 */
public interface QueryComponent
{
  /**
   * Whether the component is this one's table.
   */
  boolean isFocusedComponent(Component c);

  boolean isQueryRowSelected();

  void clearSelection();

  void addComponentFocusListener(FocusListener listener);

  void addListSelectionListener(ListSelectionListener listener);

  /**
   * Adds a listener to the table's add button.
   */
  void addAddActionListener(ActionListener listener);

  void removeAddActionListener(ActionListener listener);

  /**
   * Whether the object is the table's add button.
   */
  boolean isAddButton(Object source);

  /**
   * Adds items to the table.
   *
   * @param items the items to add
   * @param atTop true to insert them at the top, false to append them
   * @param select true to select the added rows
   */
  void addItems(QueryItem[] items, boolean atTop, boolean select);

  RearrangeableTable getTable();

  QueryItem[] getSelectedItems();
}
