/*
 * Checks start-up through whole runs. It covers what the mod registers, the config it writes and
 * reads back, its disabling on a client whose game folder sits in a technic folder, the login
 * update message against a local version server, and the client's icons, sound, renderer, creative
 * tab and particles.
 */
package renraria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import host.VersionServer;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LoadTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void configIsWrittenWithEveryKeyAndEditedValuesTakeEffect() throws Exception
	{
		File dir = tmp.newFolder("game");
		// With no actions the runner only loads the mods, which prints the registrations and
		// writes the config.
		String out = Game.server(dir);
		assertTrue(out.contains("registered block 595 pokeChest"));
		assertTrue(out.contains("registered item 9392 itemFinder"));
		assertTrue(out.contains("registered tile entity entityPokeChest"));
		assertTrue(out.contains("registered world generator renraria.worldGen.WorldGenHiddenGrotto"));
		assertTrue(out.contains("registered recipe itemFinder: DID IRI AGA"));
		assertTrue(out.contains("registered achievement page RenraRia"));
		assertTrue(out.contains("name en_US tile.pokeChest.name = Poke Chest"));

		File config = new File(dir, "config/renraria.cfg");
		String written = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
		assertEquals(13, written.split("\n").length);
		// Editing the written text keeps every other key as it was, so the second run differs only
		// in the block ID and the timer.
		Files.write(config.toPath(), written.replace("Poke Chest ID=595", "Poke Chest ID=700")
				.replace("Timed Loot (seconds)=86400", "Timed Loot (seconds)=5").getBytes(StandardCharsets.UTF_8));

		out = Game.server(dir);
		assertTrue(out.contains("registered block 700 pokeChest"));
		// The timer shows in the log line that setRatesAndModes prints.
		assertTrue(out.contains("timed loot every 5 seconds"));
	}

	@Test
	public void launcherDirectoryDisablesTheModOnTheClient() throws Exception
	{
		// Two names make the nested folder technic/game, so the game folder lies inside one named
		// technic.
		File dir = tmp.newFolder("technic", "game");
		String out = Game.run("client", dir, Game.NO_SERVER, "login alice");
		assertFalse(out.contains("registered block"));
		assertFalse(new File(dir, "config/renraria.cfg").exists());
		// A section sign followed by a character is a Minecraft chat colour code, so the colours
		// are checked along with the words.
		assertTrue(out.contains("alice sees: \u00a7c[POKE\u00a7fLOOT\u00a7c]\u00a74 Mod Disabled!"));
	}

	@Test
	public void loginTellsOfAnUpdateOnlyWhenTheServerSaysSo() throws Exception
	{
		File dir = tmp.newFolder("game");
		int port;
		// Binding port 0 lets the system pick a free port, and closing the socket frees it for the
		// version server.
		try (ServerSocket free = new ServerSocket(0))
		{
			port = free.getLocalPort();
		}
		HttpServer server = VersionServer.start(port, "1.7.0");
		// With 1.7.0 served, the player is told of an update; with 1.6.1 served, nothing is said.
		assertTrue(Game.run("server", dir, port, "login alice").contains("alice sees: \u00a7c[POKE\u00a7fLOOT\u00a7c]\u00a7a An update is available!"));
		server.stop(0);

		server = VersionServer.start(port, "1.6.1");
		assertFalse(Game.run("server", dir, port, "login alice").contains("alice sees:"));
		server.stop(0);

		// After the server stops, nothing listens on the port, and login still says nothing.
		assertFalse(Game.run("server", dir, port, "login alice").contains("alice sees:"));
	}

	@Test
	public void clientFindsArtAndSoundBindsTheRendererAndHiddenChestsGiveOffParticles() throws Exception
	{
		String out = Game.run("client", tmp.newFolder("game"), Game.NO_SERVER,
				"place alice 0 64 0 ultraChest 0", "tick 0 64 0", "right alice 0 64 0", "tick 0 64 0");
		assertFalse(out.contains("missing"));
		// Each chest registers its front and the hidden icon; the Item Finder five, the master ball one.
		assertEquals(12, out.split("\nicon ").length - 1);
		assertTrue(out.contains("sound added renraria:itemObtained.wav"));
		assertTrue(out.contains("bound renderer renraria.render.RenderTileEntityPokeChest to renraria.blocks.TileEntityPokeChest"));
		assertTrue(out.contains("creative tab tabRenraRia shows pokeChest"));
		// Only the tick after alice hides the chest gives a particle, at the block's centre in x
		// and z and half a block up; the earlier tick on the visible chest gives none.
		assertEquals(1, out.split("particle instantSpell at 0.5,64.5,0.5").length - 1);
		assertTrue(out.indexOf("particle") > out.indexOf("Visibility: Hidden"));
	}
}
