/*
 * Tests the HumanMeat plugin end to end: each case writes the given YAML config, enables a new
 * plugin, lets Server.run kill Steve and smelt the drops, and checks the returned text for drops,
 * names and saved defaults.
 */
package me.zalmevia.HumanMeat;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.*;

public class HumanMeatTest {
  private final File config = new File("plugins/HumanMeat/config.yml");

  @After public void removeConfig() { config.delete(); }

  private String run(String killer, String yaml) throws Exception {
    config.getParentFile().mkdirs();
    Files.write(config.toPath(), yaml.getBytes());
    new HumanMeat().onEnable();
    return Server.run("Steve", killer);
  }

  @Test public void enableWritesDefaults() throws Exception {
    run("Alex", "{}");
    // In YAML single quotes '' is one apostrophe, so the default reads {PLAYER}'s Flesh; the input
    // {} has no keys, so every saved key is a default.
    assertEquals("{uncooked: '{PLAYER}''s Flesh', cooked: 'Cooked {PLAYER}''s Flesh', usernames: true,\n  min: 1, max: 3}\n", new String(Files.readAllBytes(config.toPath())));
  }

  @Test public void deathDropsNamedPork() throws Exception {
    assertTrue(run("Alex", "{}").matches("Steve dropped \\[[1-3] PORK \u00a7fSteve's Flesh]\n(?s).*"));
  }

  @Test public void meatSmeltsToOneCookedPork() throws Exception {
    assertTrue(run("Alex", "{}").contains(" PORK \u00a7fSteve's Flesh into 1 GRILLED_PORK \u00a7fCooked \u00a7fSteve's Flesh\n"));
  }

  @Test public void edgeCases() throws Exception {
    // With Steve as his own killer nothing drops, and the plain PORK that Server.run always adds
    // smelts without a name.
    assertEquals("Steve dropped []\nSmelted 1 PORK into 1 GRILLED_PORK\n", run("Steve", "{}"));
    assertTrue(run("Alex", "usernames: false").contains(" into 1 GRILLED_PORK \u00a7fCooked 's Flesh\n"));
    assertTrue(run("Alex", "min: 0\nmax: 0").startsWith("Steve dropped []"));
  }
}
