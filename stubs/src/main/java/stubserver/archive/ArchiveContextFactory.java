// Stands in for the application server's JNDI naming service, which binds the archive's session
// bean home; set as java.naming.factory.initial by ArchiveServlets.register.
package stubserver.archive;

import edu.harvard.cda.csccli.ejb.ArchiveServerHome;

import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

/**
 * A read-only context with one object, the archive home, under its global name (looked up by
 * csccli.client.ArchiveServer) and under the home interface's class name (looked up by
 * client.EJBHomeFactory).
 */
public final class ArchiveContextFactory implements InitialContextFactory
{
  static final String HOME_NAME =
    "java:global/csccli/csccli.jar/ArchiveServer!edu.harvard.cda.csccli.ejb.ArchiveServerHome";

  private static final ArchiveHome HOME = new ArchiveHome();

  @Override
  public Context getInitialContext(final Hashtable<?, ?> environment)
  {
    return (Context) Proxy.newProxyInstance(ArchiveContextFactory.class.getClassLoader(),
      new Class<?>[] {Context.class}, (proxy, method, args) -> {
        switch (method.getName()) {
          case "lookup":
            String name = String.valueOf(args[0]);
            if (HOME_NAME.equals(name) || ArchiveServerHome.class.getName().equals(name)) {
              return HOME;
            }
            throw new NameNotFoundException(name);
          case "close":
            return null;
          case "getEnvironment":
            return new Hashtable<Object, Object>(environment);
          case "equals":
            return proxy == args[0];
          case "hashCode":
            return System.identityHashCode(proxy);
          case "toString":
            return "archive naming context";
          default:
            throw new OperationNotSupportedException(method.getName());
        }
      });
  }
}
