/*
 * Checks the generated JAXB bindings and their use for joins. One test builds a JAXBContext from
 * each of three ObjectFactory classes. The other writes a small VOSI table set to a temporary
 * file, loads it with LoadTableJoinerTask, and asks TableJoiner for the join between the two
 * tables it declares. The task runs as a SwingWorker, so the test waits on a latch released by the
 * DONE state change before it reads the joiner.
 */
package net.ivoa.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.harvard.cda.cscgui.cscview.query.TableJoiner;
import edu.harvard.cda.cscgui.cscview.task.LoadTableJoinerTask;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;
import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The binding classes form a JAXB context for each ObjectFactory, and a table set read by
 * <code>LoadTableJoinerTask</code> gives <code>TableJoiner</code> the join its foreign key declares.
 */
public class JaxbBindingsTest
{
  /**
   * A single foreignKey with two fkColumn pairs, from master_stack_assoc to master_source. The
   * join expected below is therefore two equalities ANDed inside one pair of parentheses. The
   * schema name cur is the one the joiner is later set to.
   */
  private static final String TABLESET =
      "<vosi:tableset xmlns:vosi=\"http://www.ivoa.net/xml/VOSITables/v1.0\""
      + " xmlns:vs=\"http://www.ivoa.net/xml/VODataService/v1.1\""
      + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\n"
      + " <schema>\n"
      + "  <name>cur</name>\n"
      + "  <description>current release</description>\n"
      + "  <table type=\"table\">\n"
      + "   <name>master_source</name>\n"
      + "   <column><name>name</name><dataType xsi:type=\"vs:VOTableType\">char</dataType></column>\n"
      + "   <column><name>region_id</name><flag>indexed</flag></column>\n"
      + "  </table>\n"
      + "  <table type=\"table\">\n"
      + "   <name>master_stack_assoc</name>\n"
      + "   <column><name>msid</name><ucd>meta.id</ucd></column>\n"
      + "   <foreignKey>\n"
      + "    <targetTable>master_source</targetTable>\n"
      + "    <fkColumn><fromColumn>msid</fromColumn><targetColumn>name</targetColumn></fkColumn>\n"
      + "    <fkColumn><fromColumn>region_id</fromColumn><targetColumn>region_id</targetColumn></fkColumn>\n"
      + "   </foreignKey>\n"
      + "  </table>\n"
      + " </schema>\n"
      + "</vosi:tableset>\n";

  @Test
  public void contextBuildsForEachObjectFactory() throws Exception
  {
    for (Class<?> factory : List.of(net.ivoa.xml.stc.stc_v1_30.ObjectFactory.class,
                                    net.ivoa.xml.vodataservice.v1.ObjectFactory.class,
                                    net.ivoa.xml.vositables.v1.ObjectFactory.class))
    {
      // newInstance throws JAXBException if the factory's classes cannot be bound; the factory's
      // class name becomes the failure message.
      assertNotNull(JAXBContext.newInstance(factory), factory.getName());
    }
  }

  @Test
  public void loadedForeignKeyBecomesJoinClause(@TempDir Path dir) throws Exception
  {
    Path file = Files.write(dir.resolve("tableset.xml"), TABLESET.getBytes(StandardCharsets.UTF_8));
    TableJoiner joiner = new TableJoiner();
    LoadTableJoinerTask task = new LoadTableJoinerTask(file.toUri().toURL(), joiner);
    // DONE is announced on the event thread after done() has handed the table set to the joiner.
    CountDownLatch finished = new CountDownLatch(1);
    task.addPropertyChangeListener(e ->
    {
      if (e.getNewValue() == SwingWorker.StateValue.DONE)
      {
        finished.countDown();
      }
    });
    task.execute();
    // await gives false after 20 seconds, so a task that never finishes fails the assertion
    // instead of hanging the build.
    assertTrue(finished.await(20, TimeUnit.SECONDS));

    // Must match the schema's name element in TABLESET, or the joiner would not find the tables of
    // the loaded set.
    joiner.setSchemaName("cur");
    // Each fkColumn becomes targetTable.targetColumn = fromTable.fromColumn: name to msid, then
    // region_id to region_id. The pairs are joined with "and" in the order the file gives them.
    assertEquals(List.of("(master_source.name = master_stack_assoc.msid"
                         + " and master_source.region_id = master_stack_assoc.region_id)"),
                 joiner.getJoinClauses(Set.of("master_source", "master_stack_assoc")));
  }
}
