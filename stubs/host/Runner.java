// The host runner: a stand-in for what Minecraft and FML do for the mods on the class path. It loads
// them as FML does (dependencies first; the @SidedProxy class of its side; every preInit, then every
// init; on the client the icons and the sound system), then takes a player's actions from standard
// input, one a line, and prints what the game would show. Usage: Runner client|server GAME_DIR
package host;

import cpw.mods.fml.common.ICraftingHandler;
import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IConnectionHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.EventBus;

import unnamed.abw;
import unnamed.aqz;
import unnamed.asp;
import unnamed.atv;
import unnamed.by;
import unnamed.mt;
import unnamed.uf;
import unnamed.ww;
import unnamed.yc;
import unnamed.ye;

public class Runner
{
	private static final abw world = new abw();
	private static final Map<String, uf> players = new HashMap<String, uf>();
	private static boolean client;

	public static void main(String[] args) throws Exception
	{
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		client = args[0].equals("client");
		File gameDir = new File(args[1]).getAbsoluteFile();
		if (client)
		{
			new atv(gameDir);
		}

		List<Object> mods = new ArrayList<Object>();
		for (Class<?> type : inDependencyOrder(findMods()))
		{
			for (Field field : type.getFields())
			{
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (proxy != null)
				{
					field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
				}
			}
			System.out.println("loading mod " + type.getAnnotation(Mod.class).modid());
			mods.add(type.newInstance());
		}
		for (Object mod : mods)
		{
			File config = new File(gameDir, "config/" + mod.getClass().getAnnotation(Mod.class).modid() + ".cfg");
			EventBus.call(mod, Mod.EventHandler.class, new FMLPreInitializationEvent(config));
		}
		// No post-initialization event follows here, while FML sends FMLPostInitializationEvent
		// after every mod's init.
		for (Object mod : mods)
		{
			EventBus.call(mod, Mod.EventHandler.class, new FMLInitializationEvent());
		}
		if (client)
		{
			MinecraftForge.EVENT_BUS.post(new SoundLoadEvent());
			mt blockIcons = new mt("blocks");
			mt itemIcons = new mt("items");
			for (aqz block : aqz.s)
			{
				if (block != null)
				{
					block.a(blockIcons);
				}
			}
			for (yc item : yc.g)
			{
				if (item != null)
				{
					item.a(itemIcons);
				}
			}
			for (ww tab : ww.tabs)
			{
				try
				{
					System.out.println("creative tab " + tab.label + " shows " + GameRegistry.nameOf(yc.g[tab.getIconItemStack().d]));
				}
				catch (RuntimeException e)
				{
					System.out.println("creative tab " + tab.label + " fails: " + e);
				}
			}
		}

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line = in.readLine(); line != null; line = in.readLine())
		{
			if (!line.trim().isEmpty())
			{
				act(line.trim().split("\\s+"));
			}
		}
	}

	private static List<Class<?>> findMods() throws Exception
	{
		List<Class<?>> mods = new ArrayList<Class<?>>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
		{
			Path root = Paths.get(entry);
			// Only class-path directories are searched here; FML also finds mods in jar files,
			// among them those in the game's mods folder.
			if (!Files.isDirectory(root))
			{
				continue;
			}
			List<Path> classes;
			try (Stream<Path> files = Files.walk(root))
			{
				classes = files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
			}
			for (Path file : classes)
			{
				String name = root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.');
				Class<?> type = Class.forName(name, false, Runner.class.getClassLoader());
				if (type.isAnnotationPresent(Mod.class))
				{
					mods.add(type);
				}
			}
		}
		return mods;
	}

	/** Each mod after those it names as required-after; a missing one stops the start. */
	private static List<Class<?>> inDependencyOrder(List<Class<?>> mods)
	{
		List<Class<?>> order = new ArrayList<Class<?>>();
		List<String> loaded = new ArrayList<String>();
		while (order.size() < mods.size())
		{
			Class<?> next = null;
			for (Class<?> mod : mods)
			{
				List<String> required = new ArrayList<String>();
				for (String dependency : mod.getAnnotation(Mod.class).dependencies().split(";"))
				{
					// Only required-after entries count here; FML also orders mods by after:,
					// before: and required-before:.
					if (dependency.startsWith("required-after:"))
					{
						required.add(dependency.substring("required-after:".length()));
					}
				}
				if (next == null && !order.contains(mod) && loaded.containsAll(required))
				{
					next = mod;
				}
			}
			if (next == null)
			{
				throw new IllegalStateException("a required mod is missing");
			}
			order.add(next);
			loaded.add(next.getAnnotation(Mod.class).modid());
		}
		return order;
	}

	private static void act(String[] w) throws Exception
	{
		switch (w[0])
		{
			case "gen":
				int chunkX = n(w[1]);
				int chunkZ = n(w[2]);
				for (IWorldGenerator generator : GameRegistry.worldGenerators)
				{
					// The seed here depends on the chunk alone, so a chunk always generates the
					// same way; FML mixes in the world's seed and passes the real chunk generator
					// and provider where this passes null.
					generator.generate(new Random(chunkX * 341873128712L + chunkZ * 132897987541L), chunkX, chunkZ, world, null, null);
				}
				break;
			case "place":
				aqz block = named(aqz.s, w[5]);
				player(w[1]).A = Float.parseFloat(w[6]);
				world.f(n(w[2]), n(w[3]), n(w[4]), block.cF, 0, 3);
				block.a(world, n(w[2]), n(w[3]), n(w[4]), player(w[1]), new ye(block, 1, 0));
				break;
			case "hold":
				player(w[1]).held = w[2].equals("none") ? null : new ye(named(yc.g, w[2]), 1);
				break;
			case "sneak":
				player(w[1]).sneaking = w[2].equals("on");
				break;
			case "move":
				player(w[1]).u = Double.parseDouble(w[2]);
				player(w[1]).v = Double.parseDouble(w[3]);
				player(w[1]).w = Double.parseDouble(w[4]);
				player(w[1]).A = Float.parseFloat(w[5]);
				break;
			case "right":
				if (blockAt(w, 2) != null)
				{
					blockAt(w, 2).a(world, n(w[2]), n(w[3]), n(w[4]), player(w[1]), 0, 0.5F, 0.5F, 0.5F);
				}
				break;
			case "left":
				if (blockAt(w, 2) != null)
				{
					blockAt(w, 2).a(world, n(w[2]), n(w[3]), n(w[4]), player(w[1]));
				}
				break;
			case "use":
				uf user = player(w[1]);
				user.held = yc.g[user.held.d].a(user.held, world, user);
				System.out.println(user.bu + " holds " + GameRegistry.nameOf(yc.g[user.held.d]) + " with damage " + user.held.k());
				break;
			case "craft":
				for (ye output : GameRegistry.recipes.keySet())
				{
					if (GameRegistry.nameOf(yc.g[output.d]).equals(w[2]))
					{
						player(w[1]).held = new ye(yc.g[output.d], 1);
						System.out.println(w[1] + " crafted " + w[2]);
						for (ICraftingHandler handler : GameRegistry.craftingHandlers)
						{
							handler.onCrafting(player(w[1]), player(w[1]).held, null);
						}
					}
				}
				break;
			case "login":
				for (IConnectionHandler handler : NetworkRegistry.instance().connectionHandlers)
				{
					// The network handler and manager are null here, where FML passes the player's
					// real connection objects.
					handler.playerLoggedIn(player(w[1]), null, null);
				}
				break;
			case "reload":
				for (Map.Entry<Long, asp> entry : world.tiles.entrySet())
				{
					by tag = new by();
					entry.getValue().b(tag);
					asp tile = asp.load(tag);
					tile.k = world;
					entry.setValue(tile);
				}
				System.out.println("reloaded " + world.tiles.size() + " tile entities");
				break;
			case "chests":
				for (asp tile : world.tiles.values())
				{
					by tag = new by();
					tile.b(tag);
					String chest = GameRegistry.nameOf(aqz.s[world.a(tile.l, tile.m, tile.n)]);
					System.out.println(chest + " at " + tile.l + "," + tile.m + "," + tile.n + " meta " + tile.p() + " " + tag);
				}
				break;
			case "tick":
				// The client's display tick; a dedicated server has none.
				if (client && blockAt(w, 1) != null)
				{
					blockAt(w, 1).b(world, n(w[1]), n(w[2]), n(w[3]), new Random());
				}
				break;
			case "wait":
				Thread.sleep((long) (Double.parseDouble(w[1]) * 1000));
				break;
			default:
				System.out.println("unknown action " + Arrays.toString(w));
		}
	}

	private static int n(String number)
	{
		return Integer.parseInt(number);
	}

	/** The block at the position given by the three words from the first. */
	private static aqz blockAt(String[] w, int first)
	{
		return aqz.s[world.a(n(w[first]), n(w[first + 1]), n(w[first + 2]))];
	}

	private static uf player(String name)
	{
		if (!players.containsKey(name))
		{
			players.put(name, new uf(name) {});
		}
		return players.get(name);
	}

	/** The block or item of that name. */
	private static <T> T named(T[] registry, String name)
	{
		for (T entry : registry)
		{
			if (entry != null && GameRegistry.nameOf(entry).equals(name))
			{
				return entry;
			}
		}
		throw new IllegalArgumentException("no block or item named " + name);
	}
}
