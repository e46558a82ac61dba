/*
 * Runs host.Runner in a fresh java process on a game folder, feeding it the actions as lines from
 * a file and collecting its standard output and error in another, then returns that text.
 * configure writes the config file the mods read at start.
 */
package renraria;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Starts the host runner as the README does, in a JVM of its own, gives it a player's actions and
 * answers what it printed.
 */
class Game
{
	/** A port that no server listens on: the version check fails at once, as with no network. */
	static final int NO_SERVER = 1;

	static String run(String side, File gameDir, int proxyPort, String... actions) throws Exception
	{
		// Both files sit beside the game folder, not in it, and each run on the same folder
		// overwrites them.
		File input = new File(gameDir.getParentFile(), gameDir.getName() + ".in");
		File output = new File(gameDir.getParentFile(), gameDir.getName() + ".out");
		Files.write(input.toPath(), Arrays.asList(actions), StandardCharsets.UTF_8);
		Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"-Dhttp.proxyHost=127.0.0.1", "-Dhttp.proxyPort=" + proxyPort,
				"-cp", "target/classes", "host.Runner", side, gameDir.getPath())
				.redirectInput(input).redirectOutput(output).redirectErrorStream(true).start();
		// waitFor blocks until the runner has read every action and exited; a runner that never
		// exits holds the test forever.
		game.waitFor();
		return new String(Files.readAllBytes(output.toPath()), StandardCharsets.UTF_8);
	}

	static String server(File gameDir, String... actions) throws Exception
	{
		return run("server", gameDir, NO_SERVER, actions);
	}

	/** Writes the config file as a user edits it. */
	static void configure(File gameDir, String... lines) throws Exception
	{
		new File(gameDir, "config").mkdirs();
		// Files.write replaces any earlier file, so each call must give the whole config.
		Files.write(new File(gameDir, "config/renraria.cfg").toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
	}
}
