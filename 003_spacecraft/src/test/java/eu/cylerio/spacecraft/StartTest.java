package eu.cylerio.spacecraft;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {

	@Test
	public void serverLoadsSpaceCraftWhichMakesItsWorldAndAnswersSatHelp() throws Exception {
		Boot b = new Boot(true);
		assertNotNull(b.server.getPluginManager().getPlugin("SpaceCraft"));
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
	public void noSubcommandAsksForOne() throws Exception {
		Boot b = new Boot(true);
		b.cmd("/sat");
		b.cmd("/ship");
		assertTrue(b.told("Please enter a subcommand. Do /sat help for a list of commands."));
		assertTrue(b.told("Please enter a subcommand. Do /ship help for a list of commands."));
	}
}
