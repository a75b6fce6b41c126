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
		b.cmd("/sat help");
		assertTrue(b.told("[SpaceCraft]- /sat launch [name] [altitude]"));
	}
}
