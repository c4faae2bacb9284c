/*
 * Runs the mod against one shared server host. The config file is written with invalid values
 * before the server starts. Tests then drive players through text commands and read the chat
 * output from stdout. They cover registration, config defaults, proxy lifetime, recipe generation,
 * each totem tier's target, charge and revive paths, and the TotemData codecs. Players joined in
 * one test stay online for the rest.
 */
package dev.solsania.totem_of_reviving;

import static org.junit.jupiter.api.Assertions.*;

import dev.solsania.totem_of_reviving.component.TotemData;
import dev.solsania.totem_of_reviving.proxy.Proxy;
import dev.solsania.totem_of_reviving.setup.*;
import io.netty.buffer.*;
import java.io.*;
import java.nio.file.*;
import java.util.UUID;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.*;
import standin.Host;

class HostTest {
  /**
   * Server config path the host reads; it must exist before startServer so that the invalid values
   * below are loaded.
   */
  static final Path CONFIG = Path.of("world/serverconfig/totem_of_reviving-server.toml");
  /**
   * Shared by all tests, so players joined earlier stay online and appear in later target cycles.
   */
  static Host host;

  @BeforeAll
  static void load() throws Exception {
    host = new Host(false);
    // Before the server starts, reading a totem config throws.
    assertThrows(IllegalStateException.class, () -> Config.Server.getStrawTotemConfig().getDurability());
    Files.createDirectories(CONFIG.getParent());
    // Invalid on purpose: a negative durability and a fractional limit, which come back as
    // defaults after loading.
    Files.writeString(CONFIG, "[straw_totem]\ndurability = -5\n[iron_totem]\nchargeCostLimit = 3.5\n");
    host.startServer();
  }

  /**
   * Swaps System.out for a buffer while the commands run and returns what they printed, such as
   * the chat lines checked below.
   */
  static String run(int times, String... commands) throws IOException {
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buffer));
    for (int i = 0; i < times; i++) {
      for (String command : commands) {
        host.execute(command);
      }
    }
    System.setOut(out);
    return buffer.toString();
  }

  static String run(String... commands) throws IOException {
    return run(1, commands);
  }

  static ItemStack held(String name) {
    // Main-hand stack of an online player, looked up by name.
    return host.server.getPlayerList().getPlayerByName(name).getItemInHand(InteractionHand.MAIN_HAND);
  }

  static void target(String user, String name) throws Exception {
    // Sneak-uses until the last line names the wanted player, at most 31 tries; the loop is needed
    // because the online list also holds players from other tests, in no known order.
    for (int i = 0; !run("use " + user + " sneak").endsWith("Target: " + name + "\n"); i++) {
      assertTrue(i < 30);
    }
  }

  @Test
  void registersItemsComponentsAndTab() throws Exception {
    // Registry order: the two vanilla damage components are registered before the mod's two.
    assertEquals("[minecraft:max_damage, minecraft:damage, totem_of_reviving:totem_data, totem_of_reviving:totem_config_hash_data]",
        Registry.of(Registries.DATA_COMPONENT_TYPE).keySet().toString());
    assertEquals("""
        totem_of_reviving:main: Totem of Reviving (icon: Straw Totem)
          Straw Totem
          Iron Totem
          Diamond Totem
          Netherite Totem
          Straw Charge
          Iron Charge
          Diamond Charge
          Netherite Charge
        """, run("tab"));
  }

  @Test
  void serverConfigLoadsDefaultsInPlaceOfInvalidValues() throws Exception {
    // The -5 and 3.5 from the written file come back as 1 and 3.
    assertEquals(1, Config.Server.getStrawTotemConfig().getDurability());
    assertEquals(3, Config.Server.getIronTotemConfig().getChargeCostLimit());
    assertEquals(0.67D, Config.Server.getDiamondTotemConfig().getChargeCostMultiplier());
    // Counts the " = " separators in the file as it stands after loading.
    assertEquals(24, Files.readString(CONFIG).split(" = ").length - 1);
  }

  @Test
  void versionComesFromModsTomlAndResourceLocationsTakeNoNamespace() {
    assertEquals("1.0.0", TotemOfReviving.getVersion());
    // Ids passed in must be bare paths; a namespaced one is rejected.
    assertThrows(IllegalArgumentException.class, () -> TotemOfReviving.createResourceLocation("minecraft:stick"));
  }

  @Test
  void serverProxyHoldsTheServerUntilItStops() throws Exception {
    Proxy.Server proxy = assertInstanceOf(Proxy.Server.class, TotemOfReviving.getProxy());
    assertSame(host.server, proxy.getServer());
    // Stopping clears the proxy's server; the restart below keeps the shared host usable for the
    // tests that run after this one.
    host.stop();
    assertNull(proxy.getServer());
    host.startServer();
  }

  @Test
  void dataRunWritesTheEightRecipes() throws Exception {
    host.gatherData(Path.of("generated"));
    Path recipes = Path.of("generated/data/totem_of_reviving/recipe");
    // Eight recipe files in the output folder.
    assertEquals(8, recipes.toFile().list().length);
    String recipe = Files.readString(recipes.resolve("netherite_charge.json")).replaceAll("\\s", "");
    // Whitespace is stripped so pretty printing does not affect the match; the netherite charge
    // takes a diamond charge as its centre key C.
    assertTrue(recipe.contains("\"C\":{\"item\":\"totem_of_reviving:diamond_charge\"}") && recipe.contains("[\"GNG\",\"NCN\",\"GNG\"]"));
  }

  @Test
  void strawTotemTargetsChargesRevivesAndBreaks() throws Exception {
    // Bob joins away from Bea, so the later list line proves the revive moved him to where Bea
    // stands.
    run("join Bea", "join Bob overworld 100 70 -5", "give Bea totem_of_reviving:straw_totem");
    target("Bea", "Bob");
    // Trace: first a refusal because Bob is alive; after one death the scaled cost is 1 with 0
    // stored; one charge gives 1 of a limit of 3; the next use revives.
    assertEquals("[Bea] Bob is not dead\n[Bea] Not enough charge: 0 of 1\n[Bea] Charged: 1 of 3\n[Bea] Revived Bob\n",
        run("use Bea", "kill Bob", "use Bea", "give Bea totem_of_reviving:straw_charge off", "use Bea", "use Bea"));
    assertTrue(run("list").contains("Bob survival overworld 0.0 64.0 0.0 deaths=1"));
    // The straw totem's durability of 1 is used up by that single revive, so the stack is gone.
    assertTrue(held("Bea").isEmpty());
  }

  @Test
  void netheriteTotemHoldsOneChargeRevivesAcrossDimensionsAndNeverBreaks() throws Exception {
    run("join Nell", "join Ned the_nether", "give Nell totem_of_reviving:netherite_totem");
    target("Nell", "Ned");
    // Run twice: the first charge fills the fixed cost of 1, and the second is refused and leaves
    // the charge item in hand.
    assertEquals("[Nell] Charged: 1 of 1\n[Nell] Fully charged\n", run(2, "give Nell totem_of_reviving:netherite_charge off", "use Nell"));
    // Five deaths still cost the fixed 1. The stick replaces the leftover charge so that use takes
    // the revive branch, reaching from the overworld to the nether target.
    assertEquals("[Nell] Revived Ned\n", run(5, "kill Ned") + run("give Nell minecraft:stick off", "use Nell"));
    assertTrue(run("list").contains("Ned survival overworld"));
    // Durability 0 means no max damage, so the totem stays whole after reviving.
    assertFalse(held("Nell").isEmpty() || held("Nell").isDamageableItem());
  }

  @Test
  void ironTotemRefusesWithoutTargetOnlineOrAcrossDimensionsAndCostsAtLeastOne() throws Exception {
    run("join Ivy", "join Ian the_end", "join Isa", "give Ivy totem_of_reviving:iron_totem");
    // A fresh totem has no target, so the lookup finds nobody.
    assertEquals("[Ivy] No target online\n", run("use Ivy"));
    target("Ivy", "Ian");
    // Ian is in the end and Ivy in the overworld, and the iron totem refuses to cross.
    assertEquals("[Ivy] Ian is in another dimension\n", run("kill Ian", "use Ivy"));
    target("Ivy", "Isa");
    // One death gives the minimum cost of 1.
    assertEquals("[Ivy] Not enough charge: 0 of 1\n", run("kill Isa", "use Ivy"));
    // Forged data names a uuid that no player has; even with 3 charge stored, the lookup fails
    // before any cost check.
    held("Ivy").set(ModDataComponents.TOTEM_DATA.get(), new TotemData(0, UUID.randomUUID().toString(), "Ghost", 0, 3));
    assertTrue(run("use Ivy").contains("No target online"));
  }

  @Test
  void onlyTheDiamondTotemRevivesTargetsDearerThanItsLimitAndDurabilityFollowsTheConfig() throws Exception {
    run("join Dan", "join Dee", "give Dan totem_of_reviving:diamond_totem", "join Sam", "join Sue", "give Sam totem_of_reviving:straw_totem");
    target("Dan", "Dee");
    target("Sam", "Sue");
    // Dee dies 12 times and Sue 4 times, which sets their scaled costs.
    run(12, "kill Dee");
    run(4, "kill Sue");
    // Dan charges six times and Sam three times, three being the straw limit.
    run(6, "give Dan totem_of_reviving:diamond_charge off", "use Dan");
    run(3, "give Sam totem_of_reviving:straw_charge off", "use Sam");
    // Sam's cost of 4 exceeds the straw limit of 3 and is not capped. Dan's 12 × 0.67 = 8 is
    // capped to the limit, and the charge of 0 left below shows that the capped cost matched the 6
    // stored.
    assertEquals("[Sam] Not enough charge: 3 of 4\n[Dan] Revived Dee\n", run("use Sam", "use Dan"));
    assertEquals(0, held("Dan").get(ModDataComponents.TOTEM_DATA.get()).getCharge());
    String config = Files.readString(CONFIG);
    // Raising the durability from 3 to 7 changes the config hash, so the totem's max damage is
    // rewritten while the damage of 1 from the revive stays.
    Files.writeString(CONFIG, config.replace("durability = 3", "durability = 7"));
    assertTrue(run("reload", "list").contains("diamond_totem x1 minecraft:max_damage=7 minecraft:damage=1"));
    // Restores the original file so later tests see the usual values.
    Files.writeString(CONFIG, config);
    run("reload");
  }

  @Test
  void totemDataRoundTripsThroughBothCodecs() {
    TotemData data = new TotemData(2, UUID.randomUUID().toString(), "Bob", 12, 5);
    // JSON round trip through the persistent codec.
    assertEquals(data, TotemData.CODEC.fromJson(TotemData.CODEC.toJson(data)));
    ByteBuf buffer = Unpooled.buffer();
    TotemData.STREAM_CODEC.encode(buffer, data);
    // Byte round trip through the network codec.
    assertEquals(data, TotemData.STREAM_CODEC.decode(buffer));
  }
}
