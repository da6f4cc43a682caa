/*
 * Caches EJB home objects per home interface class behind one lazily built shared instance. The
 * one-argument lookUpHome opens an InitialContext, passes it to the two-argument form, and closes
 * it afterward. The two-argument form looks up each interface once, using its class name as the
 * lookup name, and answers later calls from the map.
 */
package edu.harvard.cda.client;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Creates and caches EJBHomes.
 */
public final class EJBHomeFactory
{
   // makes this a singleton pattern
   private static EJBHomeFactory INSTANCE = null;

   private Map<Class, EJBHome> homes;

   private EJBHomeFactory()
   {
       homes = Collections.synchronizedMap(new HashMap<Class, EJBHome>());
   }

   public static synchronized EJBHomeFactory getInstance()
   {
      if (INSTANCE == null)
      {
         INSTANCE = new EJBHomeFactory();
      }

      return INSTANCE;
   }

   /**
    * Drops the shared instance, so the next getInstance builds one with an empty cache.
    */
   public static void disposeInstance()
   {
      INSTANCE = null;
   }

   public EJBHome lookUpHome(InitialContext ctx, Class homeInterface)
      throws NamingException
   {
      if (!homes.containsKey(homeInterface))
      {
         Object obj = ctx.lookup(homeInterface.getName());
         Object remObj = PortableRemoteObject.narrow(obj, homeInterface);
         homes.put(homeInterface, (EJBHome) remObj);
      }
      return homes.get(homeInterface);
   }

   /** Return an EJB home. */
   public EJBHome lookUpHome(Class homeInterface) throws NamingException
   {
      InitialContext ctx = new InitialContext();
      try
      {
         return lookUpHome(ctx, homeInterface);
      }
      finally
      {
         // Closed in finally so the context is released whether or not the lookup throws.
         ctx.close();
      }
   }
}
