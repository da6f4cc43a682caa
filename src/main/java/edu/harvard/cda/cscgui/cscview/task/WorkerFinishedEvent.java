package edu.harvard.cda.cscgui.cscview.task;

/**
 * Told how a background task ended.
 */
public interface WorkerFinishedEvent
{
  /**
   * Called once when the task has ended.
   *
   * @param code 1 finished, 2 cancelled, 3 error
   */
  void finish(int code);
}
