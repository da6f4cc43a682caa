package edu.harvard.cda.cscgui.cscview.utils;

/**
 * Something holding memory that can be let go when the application runs low, such as a cache.
 */
public interface Clearable
{
  /**
   * Drops what can be dropped.
   */
  void clear();
}
