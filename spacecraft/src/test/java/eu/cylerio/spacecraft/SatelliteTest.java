/*
 * Runs the /sat commands (create, launch, panel, delete and reload) end to end through Boot. Each
 * test boots a fresh server, builds and selects the box, and acts as the owner, then checks chat
 * lines, blocks in "world" and config.yml on disk. Time passes only through server.tick, so
 * launches, drifts and scans are seen by ticking a counted number of times after the command. The
 * helper launched builds on satellite, paying 5000 and lifting the box to altitude 50, which
 * leaves it at 10 134 10 .. 12 136 12.
 */
package eu.cylerio.spacecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

/** Satellites: the box 10 64 10 .. 12 66 12, STONE at both corners and a block at 11 64 10. */
public class SatelliteTest {

	/**
	 * A fresh server on each call, so no test shares a world, balance or config with another; the
	 * owner stands at 0 64 0 with a balance of 0.
	 */
	private static Boot satellite(Material extra) throws Exception {
		Boot b = new Boot(true);
		b.build(10, 64, 10, 12, 66, 12, extra);
		b.cmd("/sat create Sputnik");
		return b;
	}

	/**
	 * After 150 ticks the lift is over: the bottom is at 64 + 20 + 50 = 134 and the top at 136,
	 * and the whole 5000 has been spent.
	 */
	private static Boot launched(Material extra) throws Exception {
		Boot b = satellite(extra);
		b.money(5000);
		b.cmd("/sat launch Sputnik 50");
		b.server.tick(150);
		return b;
	}

	@Test
	public void createStoresTheSelection() throws Exception {
		Boot b = satellite(Material.STONE);
		assertTrue(b.told("Satellite Sputnik created!"));
		// The record holds the sorted corners, the world name and the launched flag, which reads
		// "falso" until the satellite reaches orbit.
		YamlConfiguration config = b.config();
		assertEquals("Steve", config.getString("sat.Sputnik.creator"));
		assertEquals(12, config.getInt("sat.Sputnik.upperX"));
		assertEquals(66, config.getInt("sat.Sputnik.upperY"));
		assertEquals(10, config.getInt("sat.Sputnik.lowerZ"));
		assertEquals("world", config.getString("sat.Sputnik.world"));
		assertEquals("falso", config.getString("sat.Sputnik.launched"));
	}

	@Test
	public void createNeedsANameASelectionAndAFreeName() throws Exception {
		Boot b = new Boot(true);
		b.cmd("/sat create");
		b.cmd("/sat delete");
		assertTrue(b.told("Please fill the command. Usage: /sat create [name]"));
		assertTrue(b.told("Please fill the command. Usage: /sat delete [name]"));
		b.cmd("/sat create Sputnik");
		// With no selection the create is refused and nothing is written, so a fresh boot with a
		// selection is needed below.
		assertTrue(b.told("You must sfirst select the satellite!"));
		assertNull(b.config().getString("sat.Sputnik.creator"));
		b = satellite(Material.STONE);
		b.cmd("/sat create Sputnik");
		assertTrue(b.told("Satellite already exist!"));
	}

	@Test
	public void launchLiftsTheBlocksInStagesAndKeepsTheBoundsInStep() throws Exception {
		Boot b = satellite(Material.REDSTONE_LAMP_OFF);
		b.money(5000);
		b.cmd("/sat launch Sputnik 50");
		assertTrue(b.told("Satellite is launching."));
		// The 5000 is withdrawn as soon as the command is accepted, before any block has moved.
		assertEquals(0, b.balance(), 0);
		// Partway up, after 60 ticks, the bottom is at 72 and the stored lowerY already reads 72,
		// so the record keeps pace with the blocks.
		b.server.tick(60);
		assertEquals(Material.STONE, b.at(10, 72, 10));
		assertEquals(72, b.config().getInt("sat.Sputnik.lowerY"));
		// 150 ticks in all: the bottom reaches 64 + 20 + 50 = 134 and the top 66 + 70 = 136, and
		// the block beside the lower corner keeps its place in the box.
		b.server.tick(90);
		assertTrue(b.told("Satellite Sputnik is now orbiting!"));
		assertEquals(Material.AIR, b.at(10, 64, 10));
		assertEquals(Material.STONE, b.at(10, 134, 10));
		assertEquals(Material.REDSTONE_LAMP_OFF, b.at(11, 134, 10));
		assertEquals(Material.STONE, b.at(12, 136, 12));
		assertEquals(134, b.config().getInt("sat.Sputnik.lowerY"));
		assertEquals(136, b.config().getInt("sat.Sputnik.upperY"));
		assertEquals("vero", b.config().getString("sat.Sputnik.launched"));
	}

	@Test
	public void launchIsRefused() throws Exception {
		Boot b = satellite(Material.STONE);
		Player bob = b.join("Bob", 0, 64, 0);
		b.cmd(bob, "/sat launch Sputnik 50");
		assertTrue(b.told(bob, "This satellite is not your!"));
		b.cmd("/sat launch Sputnik");
		assertTrue(b.told("Please fill the command. Usage: /sat launch [name] [altitude]"));
		// 39 and 170 lie just outside 40..169, and "high" is not a number; all three get the same
		// range message, counted below.
		b.cmd("/sat launch Sputnik 39");
		b.cmd("/sat launch Sputnik 170");
		b.cmd("/sat launch Sputnik high");
		// the top of the satellite, at 66, is lifted by 20 + ALTITUDE and must stay below 256
		assertEquals(3, b.player.messages.stream().filter(m -> m.endsWith("You must enter a value between 40 and 169!")).count());
		// 4999 is one short of the cost; the refusal leaves the blocks and the flag untouched even
		// after 200 ticks.
		b.money(4999);
		b.cmd("/sat launch Sputnik 50");
		assertTrue(b.told("You must have 5000 $ in order to launch a satellite!"));
		b.server.tick(200);
		assertEquals(Material.STONE, b.at(10, 64, 10));
		assertEquals("falso", b.config().getString("sat.Sputnik.launched"));
		// Topping up to exactly 5000 is enough; the second launch, sent with no tick in between,
		// is already refused as orbiting.
		b.money(1);
		b.cmd("/sat launch Sputnik 50");
		b.cmd("/sat launch Sputnik 50");
		assertTrue(b.told("Satellite is already orbiting!"));
	}

	@Test
	public void launchWithoutVaultIsAborted() throws Exception {
		Boot b = new Boot(false);
		b.build(10, 64, 10, 12, 66, 12, Material.STONE);
		b.cmd("/sat create Sputnik");
		// The abort is checked only in the server log, and after 200 ticks the box has not moved.
		b.cmd("/sat launch Sputnik 50");
		b.server.tick(200);
		assertTrue(b.server.logged.contains("[INFO] [SpaceCraft] ERROR: Vault not found, aborting launch."));
		assertEquals(Material.STONE, b.at(10, 64, 10));
	}

	@Test
	public void rightClickedSignLaunches() throws Exception {
		Boot b = satellite(Material.STONE);
		b.money(5000);
		// The lines hold the tag, the satellite name and the altitude; the first name matches no
		// record, then the same Sign object is edited and the event is fired again.
		Sign sign = new Sign();
		sign.setLine(0, "[Satellite]");
		sign.setLine(1, "Vostok");
		sign.setLine(2, "40");
		b.world().getBlockAt(0, 64, 3).setState(sign);
		b.server.getPluginManager().callEvent(new PlayerInteractEvent(b.player, b.world().getBlockAt(0, 64, 3)));
		assertTrue(b.told("Satellite does not exist!"));
		sign.setLine(1, "Sputnik");
		b.server.getPluginManager().callEvent(new PlayerInteractEvent(b.player, b.world().getBlockAt(0, 64, 3)));
		// The altitude of 40 from the sign puts the bottom at 64 + 20 + 40 = 124.
		b.server.tick(150);
		assertTrue(b.told("Satellite Sputnik is now orbiting!"));
		assertEquals(Material.STONE, b.at(10, 124, 10));
		assertTrue(b.server.logged.stream().noneMatch(l -> l.startsWith("[SEVERE]")));
	}

	@Test
	public void anOwnerInAnotherWorldLaunchesScansDriftsAndDeletesTheSatelliteInItsOwn() throws Exception {
		Boot b = satellite(Material.REDSTONE_LAMP_OFF);
		b.money(5000);
		// The owner acts from the plugin's own world, yet the blocks move in "world", where the
		// satellite was built.
		b.player.teleport(new Location(b.server.getWorld("SpaceCraft"), 0, 3, 0));
		b.cmd("/sat launch Sputnik 50");
		// 1200 ticks cover the lift and one drift of +10 along X, so the box starts at 20 134 10.
		b.server.tick(1200);
		assertEquals(Material.AIR, b.at(10, 64, 10));
		assertEquals(Material.STONE, b.at(20, 134, 10));
		b.cmd("/sat panel Sputnik");
		b.click(0);
		assertFalse(b.told("The satellite does not have a infrared module!"));
		b.cmd("/sat delete Sputnik");
		assertEquals(Material.AIR, b.at(20, 134, 10));
		// The explosion is at the top corner after the drift, 22 136 12, in "world" and not in the
		// owner's world.
		assertTrue(b.server.logged.contains("[INFO] Explosion of power 5.0 at world 22 136 12"));
	}

	@Test
	public void orbitingSatelliteDriftsAlongXEvery1200Ticks() throws Exception {
		Boot b = launched(Material.STONE);
		// 150 + 1049 = 1199 ticks after the launch nothing has drifted; the 1200th tick moves the
		// box 10 blocks along X, and both stored X bounds follow it.
		b.server.tick(1049);
		assertEquals(Material.STONE, b.at(10, 134, 10));
		b.server.tick(1);
		assertEquals(Material.AIR, b.at(10, 134, 10));
		assertEquals(Material.STONE, b.at(20, 134, 10));
		assertEquals(22, b.config().getInt("sat.Sputnik.upperX"));
		assertEquals(20, b.config().getInt("sat.Sputnik.lowerX"));
	}

	@Test
	public void panelButtonsWork() throws Exception {
		Boot b = launched(Material.REDSTONE_LAMP_OFF);
		// The players at 5 64 5 and 20 64 20 are listed with the owner, while the one at -400 64 0
		// is left out.
		b.join("Bob", 5, 64, 5);
		b.join("Carl", 20, 64, 20);
		b.join("Dan", -400, 64, 0);
		b.cmd("/sat panel Sputnik");
		assertEquals("Satellite", b.player.getOpenInventory().getName());
		assertEquals(Material.PAPER, b.player.getOpenInventory().getItem(0).getType());
		// Slot 0 works here because of the lamp, which stands as the infrared module; the click is
		// cancelled so the item stays put, and the panel closes.
		assertTrue(b.click(0).isCancelled());
		assertNull(b.player.getOpenInventory());
		assertTrue(b.told("Steve    (0,64,0)"));
		assertTrue(b.told("Bob    (5,64,5)"));
		assertTrue(b.told("Carl    (20,64,20)"));
		assertFalse(b.told("Dan    (-400,64,0)"));
		// The player list arrives at once, but the closing line comes only 20 ticks later.
		assertFalse(b.told("Scan completed."));
		b.server.tick(20);
		assertTrue(b.told("Scan completed."));

		b.cmd("/sat panel Sputnik");
		assertTrue(b.click(1).isCancelled());
		b.click(2);
		assertTrue(b.told("Humidity: 0.4"));
		assertTrue(b.told("Light: 15"));
		b.cmd("/sat panel Sputnik");
		b.click(4);
		assertTrue(b.told("Feature not available, wait the next release :D."));
		b.cmd("/sat panel Sputnik");
		b.click(6);
		// Slot 6 moves the owner to upperX, lowerY, upperZ, which is 12 134 12.
		assertEquals(new Location(b.world(), 12, 134, 12).toString(), b.player.getLocation().toString());

		// The panel has 9 slots, 0 to 8, so raw slot 9 is the first of the player's own, where the
		// TNT lies; clicking it leaves the satellite alone.
		b.player.getInventory().addItem(new ItemStack(Material.TNT));
		b.cmd("/sat panel Sputnik");
		b.click(9); // the TNT in the player's own inventory
		assertEquals(Material.STONE, b.at(10, 134, 10));
		// Slot 8 deletes the satellite; the debris lands in the player's own slot 1 because slot 0
		// holds the TNT.
		b.click(8);
		assertTrue(b.told("Satellite deleted."));
		assertEquals(Material.AIR, b.at(10, 134, 10));
		assertNull(b.config().getString("sat.Sputnik.creator"));
		ItemStack debris = b.player.getInventory().getItem(1);
		assertEquals(Material.COAL_BLOCK, debris.getType());
		// substring(2) drops the two-character colour code at the front of the name.
		assertEquals("Sputnik's debris.", debris.getItemMeta().getDisplayName().substring(2));
		assertTrue(b.server.logged.stream().noneMatch(l -> l.startsWith("[SEVERE]")));
	}

	@Test
	public void playersListNeedsTheInfraredModule() throws Exception {
		// An all-STONE satellite has no lamp, so slot 0 only warns and lists nobody.
		Boot b = satellite(Material.STONE);
		b.cmd("/sat panel Sputnik");
		b.click(0);
		assertTrue(b.told("The satellite does not have a infrared module!"));
		assertFalse(b.told("Steve    (0,64,0)"));
	}

	@Test
	public void panelAndDeleteAreForTheOwnerOnly() throws Exception {
		Boot b = satellite(Material.STONE);
		Player bob = b.join("Bob", 0, 64, 0);
		b.cmd(bob, "/sat panel Sputnik");
		b.cmd(bob, "/sat delete Sputnik");
		assertNull(bob.getOpenInventory());
		// One refusal for each command and nothing more: no panel opens and the record still names
		// the owner.
		assertEquals(2, bob.messages.size());
		assertTrue(b.told(bob, "This satellite is not your!"));
		assertEquals("Steve", b.config().getString("sat.Sputnik.creator"));
	}

	@Test
	public void deleteRemovesTheBlocksAndTheRecord() throws Exception {
		Boot b = satellite(Material.STONE);
		b.cmd("/sat delete Sputnik");
		assertTrue(b.told("Satellite deleted."));
		assertEquals(Material.AIR, b.at(10, 64, 10));
		assertEquals(Material.AIR, b.at(12, 66, 12));
		assertNull(b.config().getConfigurationSection("sat.Sputnik"));
		// Deleting a satellite that was never launched logs its explosion at the top corner, 12 66
		// 12.
		assertTrue(b.server.logged.contains("[INFO] Explosion of power 5.0 at world 12 66 12"));
	}

	@Test
	public void reloadReadsConfigFromDisk() throws Exception {
		Boot b = satellite(Material.STONE);
		b.money(100);
		// A lower cost is appended on disk, but the running plugin keeps asking for 5000 until
		// /sat reload reads the file again, after which 100 suffices.
		try (FileWriter out = new FileWriter(new File(b.server.getPluginsFolder(), "SpaceCraft/config.yml"), true)) {
			out.write("cost-sat: 100\n");
		}
		b.cmd("/sat launch Sputnik 50");
		assertTrue(b.told("You must have 5000 $ in order to launch a satellite!"));
		b.cmd("/sat reload");
		b.cmd("/sat launch Sputnik 50");
		assertTrue(b.told("Satellite is launching."));
	}
}
