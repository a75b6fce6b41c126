package eu.cylerio.spacecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

/** Ships: the box 20 64 20 .. 22 66 22, STONE at both corners and TNT at 21 64 20. */
public class ShipTest {

	private static Boot ship(boolean vault) throws Exception {
		Boot b = new Boot(vault);
		b.build(20, 64, 20, 22, 66, 22, Material.TNT);
		b.cmd("/ship create Apollo");
		return b;
	}

	@Test
	public void createStoresTheSelectionOnceAName() throws Exception {
		Boot b = new Boot(true);
		b.cmd("/ship create Apollo");
		assertTrue(b.told("You must sfirst select the ship!"));
		b = ship(true);
		assertTrue(b.told("Ship Apollo created!"));
		assertEquals("Steve", b.config().getString("ships.Apollo.creator"));
		assertEquals(22, b.config().getInt("ships.Apollo.upperZ"));
		assertEquals(64, b.config().getInt("ships.Apollo.lowerY"));
		assertEquals("falso", b.config().getString("ships.Apollo.launched"));
		b.cmd("/ship create Apollo");
		assertTrue(b.told("A ship with that name already exist!"));
	}

	@Test
	public void launchLiftsShipAndPlayerThenPutsThemInSpace() throws Exception {
		Boot b = ship(true);
		// The cost is read when the command runs, so an in-memory change applies without a reload.
		b.plugin.getConfig().set("cost-ship", 300);
		b.money(300);
		b.cmd("/ship launch Apollo");
		assertTrue(b.told("Ship is launching."));
		assertEquals(0, b.balance(), 0);
		// After 270 ticks the ship has climbed 83 blocks, from 64 to 147, and carried the player
		// from 64 to 156.
		b.server.tick(270);
		assertEquals(Material.STONE, b.at(20, 147, 20));
		assertEquals(Material.TNT, b.at(21, 147, 20));
		assertEquals(Material.AIR, b.at(20, 64, 20));
		assertEquals(147, b.config().getInt("ships.Apollo.lowerY"));
		assertEquals("world 0 156 0", b.player.getLocation().toString());
		// By 300 ticks the ship is rebuilt in the SpaceCraft world with its lower corner at 0 0 0
		// and the player one block above its top. Its old blocks in world are gone and its stored
		// bounds are rewritten.
		b.server.tick(30);
		World space = b.server.getWorld("SpaceCraft");
		assertEquals(Material.STONE, space.getBlockAt(0, 0, 0).getType());
		assertEquals(Material.TNT, space.getBlockAt(1, 0, 0).getType());
		assertEquals(Material.STONE, space.getBlockAt(2, 2, 2).getType());
		assertEquals("SpaceCraft 0 3 0", b.player.getLocation().toString());
		assertEquals(Material.AIR, b.at(20, 147, 20));
		assertEquals(Material.AIR, b.at(22, 149, 22));
		assertEquals("SpaceCraft", b.config().getString("ships.Apollo.world"));
		assertEquals(0, b.config().getInt("ships.Apollo.lowerY"));
		assertEquals(2, b.config().getInt("ships.Apollo.upperZ"));
		b.cmd("/ship launch Apollo");
		assertTrue(b.told("Ship is already in space!"));
	}

	@Test
	public void launchIsRefused() throws Exception {
		Boot b = ship(true);
		Player bob = b.join("Bob", 0, 64, 0);
		b.cmd(bob, "/ship launch Apollo");
		assertTrue(b.told(bob, "This ship is not your!"));
		b.cmd("/ship launch");
		assertTrue(b.told("Please fill the command. Usage: /ship launch [name]"));
		b.plugin.getConfig().set("cost-ship", 300);
		b.cmd("/ship launch Apollo");
		assertTrue(b.told("You must have 300 $ in order to launch a ship!"));
		// Without Vault the ship and player stay put for the full 300 ticks.
		b = ship(false);
		b.cmd("/ship launch Apollo");
		b.server.tick(300);
		assertTrue(b.server.logged.contains("[INFO] [SpaceCraft] ERROR: Vault not found, aborting launch."));
		assertEquals(Material.STONE, b.at(20, 64, 20));
		assertEquals("world", b.player.getWorld().getName());
	}

	@Test
	public void panelButtonsWork() throws Exception {
		Boot b = ship(true);
		// From upper corner X 22 and Z 22, Carl is 8 away and listed, while Dan is 122 away and
		// not. The ship's scan works with no lamp in the box.
		b.join("Carl", 30, 64, 30);
		b.join("Dan", -100, 64, 0);
		b.cmd("/ship panel Apollo");
		assertEquals("Ship", b.player.getOpenInventory().getName());
		assertTrue(b.click(0).isCancelled());
		assertTrue(b.told("Steve    (0,64,0)"));
		assertTrue(b.told("Carl    (30,64,30)"));
		assertFalse(b.told("Dan    (-100,64,0)"));
		b.server.tick(20);
		assertTrue(b.told("Scan completed."));
		b.cmd("/ship panel Apollo");
		b.click(2);
		assertTrue(b.told("Temperature: 0.8"));
		b.cmd("/ship panel Apollo");
		b.click(4);
		assertTrue(b.told("Feature not available, wait the next release :D."));
		b.player.getInventory().addItem(new ItemStack(Material.TNT));
		b.cmd("/ship panel Apollo");
		assertTrue(b.click(1).isCancelled());
		// A click in the player's own inventory is cancelled as well, and deletes nothing.
		assertTrue(b.click(9).isCancelled()); // the TNT in the player's own inventory
		assertEquals("Steve", b.config().getString("ships.Apollo.creator"));
		assertTrue(b.click(8).isCancelled());
		assertTrue(b.told("Ship deleted."));
		assertNull(b.config().getConfigurationSection("ships.Apollo"));
		// The debris lands in slot 1 because the TNT holds slot 0. substring(2) drops the colour
		// code.
		assertEquals("Apollo's debris.", b.player.getInventory().getItem(1).getItemMeta().getDisplayName().substring(2));
		assertTrue(b.server.logged.stream().noneMatch(l -> l.startsWith("[SEVERE]")));
	}

	@Test
	public void deleteRemovesTheRecordForTheOwnerOnly() throws Exception {
		Boot b = ship(true);
		Player bob = b.join("Bob", 0, 64, 0);
		b.cmd(bob, "/ship delete Apollo");
		b.cmd(bob, "/ship panel Apollo");
		// Two refusals and no panel. The record survives for the owner's delete.
		assertEquals(2, bob.messages.size());
		assertTrue(b.told(bob, "This ship is not your!"));
		assertNull(bob.getOpenInventory());
		b.cmd("/ship delete Apollo");
		assertTrue(b.told("Ship deleted."));
		assertNull(b.config().getConfigurationSection("ships.Apollo"));
	}

	@Test
	public void shipReloadReadsConfigFromDisk() throws Exception {
		Boot b = ship(true);
		// The record is dropped only in memory. The reload reads it back from the file that create
		// saved.
		b.plugin.getConfig().set("ships.Apollo", null);
		b.cmd("/ship reload");
		assertEquals("Steve", b.plugin.getConfig().getString("ships.Apollo.creator"));
	}
}
