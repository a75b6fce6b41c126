/*
 * Checks start-up and the help, about and no-subcommand replies of /sat and /ship, each on a fresh
 * server booted through Boot with Vault. Replies to a player are read from that player's chat.
 * Replies to the console sender appear in server.logged with the prefix "[to CONSOLE] ".
 */
package eu.cylerio.spacecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {

	@Test
	public void serverLoadsSpaceCraftWhichMakesItsWorldAndAnswersSatHelp() throws Exception {
		Boot b = new Boot(true);
		assertNotNull(b.server.getPluginManager().getPlugin("SpaceCraft"));
		// Enabling the plugin creates its own world, named "SpaceCraft", next to "world".
		assertNotNull(b.server.getWorld("SpaceCraft"));
		assertTrue(b.server.logged.stream().noneMatch(l -> l.startsWith("[SEVERE]")));
		b.cmd("/sat help");
		assertTrue(b.told("- /sat launch [name] [altitude]"));
	}

	@Test
	public void helpAndAboutOfBothCommands() throws Exception {
		Boot b = new Boot(true);
		b.cmd("/sat about");
		b.cmd("/ship help");
		b.cmd("/ship about");
		assertTrue(b.told("°  SpaceCraft BETA 0.9 °"));
		assertTrue(b.told(" Developed by Orbit Works"));
		assertTrue(b.told("- /ship launch [name]"));
		assertTrue(b.told(" Developed by Nebula Works"));
	}

	@Test
	public void theServerConsoleRunsHelpAboutAndReloadButNotWhatNeedsAPlayer() throws Exception {
		Boot b = new Boot(true);
		b.cmd(b.server.getConsoleSender(), "/sat help");
		b.cmd(b.server.getConsoleSender(), "/sat reload");
		b.cmd(b.server.getConsoleSender(), "/ship about");
		// Help, reload and about answer the console, while create and launch need a player; that
		// gives exactly two refusals, and the bare /ship gets the subcommand prompt.
		b.cmd(b.server.getConsoleSender(), "/sat create Sputnik");
		b.cmd(b.server.getConsoleSender(), "/ship launch Apollo");
		b.cmd(b.server.getConsoleSender(), "/ship");
		assertTrue(b.server.logged.contains("[to CONSOLE] [SpaceCraft]- /sat launch [name] [altitude]"));
		assertTrue(b.server.logged.contains("[to CONSOLE] [SpaceCraft] Developed by Nebula Works"));
		assertEquals(2, b.server.logged.stream().filter(l -> l.equals("[to CONSOLE] [SpaceCraft]This command can only be run by a player.")).count());
		assertTrue(b.server.logged.contains("[to CONSOLE] [SpaceCraft]Please enter a subcommand. Do /ship help for a list of commands."));
		assertTrue(b.server.logged.stream().noneMatch(l -> l.startsWith("[SEVERE]")));
	}

	@Test
	public void noSubcommandAsksForOne() throws Exception {
		Boot b = new Boot(true);
		b.cmd("/sat");
		b.cmd("/ship");
		assertTrue(b.told("Please enter a subcommand. Do /sat help for a list of commands."));
		assertTrue(b.told("Please enter a subcommand. Do /ship help for a list of commands."));
	}
}
