/*
 * Starts a client-mode host and joins two players, then checks that the client proxy reports the
 * first player joined and that player's dimension, the nether.
 */
package dev.solsania.totem_of_reviving;

import static org.junit.jupiter.api.Assertions.*;

import dev.solsania.totem_of_reviving.proxy.Proxy;
import org.junit.jupiter.api.Test;
import standin.Host;

class ClientProxyTest {
  @Test
  void clientProxyGivesTheFirstJoinedPlayerAndItsLevel() throws Exception {
    Host host = new Host(true);
    host.startServer();
    host.execute("join Al the_nether");
    host.execute("join Bo");
    Proxy.Client proxy = assertInstanceOf(Proxy.Client.class, TotemOfReviving.getProxy());
    assertEquals("Al", proxy.getClientPlayer().getName().getString());
    assertEquals("the_nether", proxy.getClientLevel().dimension().location().path());
  }
}
