package edu.harvard.cda.cscgui.cscview.task;

import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A preview retrieval that a new selection cancelled adds none of its images.
 */
public class RetrievePreviewImagesTaskTest
{
  @Test
  public void cancelledRetrievalAddsNothing()
  {
    // No preview: an image handed on would fail on it.
    RetrievePreviewImagesTask task = new RetrievePreviewImagesTask("http://localhost/csccli/retrieveFile",
        new String[] {"a.jpg"}, null, "2.1", null);
    task.cancel(false);
    task.process(List.of(task.new FilenameBufferedImagePair("a.jpg", new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB))));
  }
}
