// Stands in for the application server's RMI-IIOP delegate of javax.rmi.PortableRemoteObject, so
// that narrow (client.EJBHomeFactory) works on the archive stand-in's plain objects.
package stubserver.archive;

import java.rmi.Remote;

import javax.rmi.CORBA.PortableRemoteObjectDelegate;

/**
 * Objects live in this JVM: narrow is a checked cast, the rest do nothing.
 */
public final class NarrowDelegate implements PortableRemoteObjectDelegate
{
  @Override
  public Object narrow(Object narrowFrom, Class narrowTo)
  {
    if (narrowFrom != null && !narrowTo.isInstance(narrowFrom)) {
      throw new ClassCastException(narrowFrom.getClass().getName() + " is not a " + narrowTo.getName());
    }
    return narrowFrom;
  }

  @Override
  public void exportObject(Remote obj)
  {
  }

  @Override
  public Remote toStub(Remote obj)
  {
    return obj;
  }

  @Override
  public void unexportObject(Remote obj)
  {
  }

  @Override
  public void connect(Remote target, Remote source)
  {
  }
}
