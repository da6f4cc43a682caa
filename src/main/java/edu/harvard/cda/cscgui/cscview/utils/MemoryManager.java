package edu.harvard.cda.cscgui.cscview.utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the heap: tells whether there is room for more data and clears the registered caches
 * when there is not.
 */
public class MemoryManager
{
  /** Part of the maximum heap that is kept free. */
  private static final double RESERVE_FRACTION = 0.1;

  private List<Clearable> clearables = new CopyOnWriteArrayList<Clearable>();

  public MemoryManager()
  {
  }

  /**
   * Registers something to clear when memory runs low.
   */
  public void addClearable(Clearable clearable)
  {
    clearables.add(clearable);
  }

  /**
   * Whether the heap has more room than the reserve. It reads only the runtime's counters, so
   * it is cheap enough to ask for every row.
   */
  public boolean hasMemory()
  {
    Runtime runtime = Runtime.getRuntime();
    long max = runtime.maxMemory();
    long used = runtime.totalMemory() - runtime.freeMemory();
    return max - used > (long) (max * RESERVE_FRACTION);
  }

  /**
   * Clears every registered Clearable, then asks for a garbage collection so that a following
   * hasMemory sees the memory freed.
   */
  public void clearMemory()
  {
    for (Clearable clearable : clearables)
    {
      clearable.clear();
    }
    System.gc();
  }
}
