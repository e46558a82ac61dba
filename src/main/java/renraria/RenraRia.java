/*
 * Entry point of a Forge mod that must load after Pixelmon. During pre-initialisation it reads
 * spawn options, a loot timer and block and item IDs from the suggested configuration file, then
 * builds three chest blocks and three items. During initialisation it registers world generators,
 * fills the loot-ID lists, and registers the blocks, items, renderers, crafting handler and tab
 * label. Settings, created objects and loot lists are kept in public static fields. When
 * proxy.doChieve() returns true, preInit sets Achievements and returns early, and load then skips
 * everything except its connection handler.
 */
package renraria;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.ArrayList;

import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.MinecraftForge;

import pixelmon.config.PixelmonItems;
import pixelmon.config.PixelmonItemsHeld;
import pixelmon.config.PixelmonItemsPokeballs;
import pixelmon.config.PixelmonItemsTMs;
import pixelmon.items.ItemTM;

import renraria.achievement.RenraRiaAchievements;
import renraria.blocks.BlockMasterChest;
import renraria.blocks.BlockPokeChest;
import renraria.blocks.BlockUltraChest;
import renraria.blocks.TileEntityPokeChest;
import renraria.client.CommonProxy;
import renraria.client.RenraRiaConnectionHandler;
import renraria.client.RenraRiaSound;
import renraria.data.Log;
import renraria.items.ItemItemFinder;
import renraria.items.ItemMasterBallStatic;
import renraria.items.ItemSpawnGrotto;
import renraria.worldGen.WorldGenHiddenGrotto;
import renraria.worldGen.WorldGenPokeChest;

import unnamed.aqz;
import unnamed.ww;
import unnamed.yc;
import unnamed.ye;

/**
 * The required-after dependency makes FML load Pixelmon first, so the Pixelmon item fields read in
 * setDropIDs are already set when load runs.
 */
@Mod(modid = RenraRia.modID, name = "RenraRia", version = RenraRia.VERSION, dependencies = "required-after:pixelmon")
@NetworkMod(clientSideRequired = true, serverSideRequired = true)
public class RenraRia {

    public static final String MODHANDLE = "[RENRARIA]";

    /**
     * Unit multipliers where seconds are the base: MINUTES is 60 seconds, HOURS is 3600 seconds,
     * and MILLI is the number of milliseconds in one second.
     */
    public static final int MILLI = 1000;
    public static final int SECONDS = 1;
    public static final int MINUTES = 60;
    public static final int HOURS = 3600;

    public static boolean checkVersion = true;
    public static final String VERSION = "1.6.1";
    /**
     * The default is 24 * 3600 = 86400 seconds, one day; preInit can replace it with the "Timed
     * Loot (seconds)" config value.
     */
    public static int lootTime = 24 * HOURS;

    public static final String modID = "renraria";
    
    // spawning
    public enum Rate {
        /**
         * The config stores this rate as an ordinal, where MINIMAL=0 through EXTREME=3, so
         * reordering the constants changes which rate an existing config number selects.
         */
        MINIMAL, NORMAL, MORE, EXTREME
    }
    
    /**
     * Like Rate, this enum is stored in the config by ordinal, so the order of the constants must
     * stay in step with the numbers in the config key text.
     */
    public enum Modes {
        FCFS, PL, PU, TIMED
    }

    /**
     * Both generators are created when the class loads but are only registered in load, and only
     * when achievement mode is off.
     */
    public static WorldGenPokeChest worldGen = new WorldGenPokeChest();
    public static WorldGenHiddenGrotto grottoGen = new WorldGenHiddenGrotto();

    /**
     * These are defaults; preInit overwrites each one from the "Spawn" config section before any
     * generator is registered.
     */
    public static Rate spawnRate = Rate.NORMAL;
    public static boolean spawnHidden = true;
    public static boolean spawnNormal = true;
    public static boolean spawnGrotto = true;
    public static Modes spawnMode = Modes.FCFS;

    //block / item
    public static aqz pokeChest;
    public static aqz ultraChest;
    public static aqz masterChest;

    /**
     * Default block IDs, used only when the config file has no entry yet; preInit replaces them
     * with the configured values before building the chests.
     */
    public static int POKECHEST_ID = 595;
    public static int ULTRACHEST_ID = 596;
    public static int MASTERCHEST_ID = 597;

    public static yc itemFinder;
    public static yc grottoSpawner;
    public static yc masterBallStatic;

    public static int ITEMFINDER_ID = 9392;
    public static int GROTTOSPAWNER_ID = 9393;

    //////////////////////////////////////////////////////loot
    
    public static ArrayList<Integer> customItems = new ArrayList<Integer>(150);

    /**
     * The initial capacities are only sizing hints; setDropIDs adds 16 IDs to this list, and the
     * lists grow past their capacity when needed.
     */
    public static ArrayList<Integer> drops = new ArrayList<Integer>(25);

    /**
     * Receives one entry per element of PixelmonItemsTMs.TMs, in that array's order.
     */
    public static ArrayList<Integer> TMDrops = new ArrayList<Integer>(50);

    /**
     * Setting the capacity to 10 does not cap the list; setDropIDs adds 12 held-item IDs.
     */
    public static ArrayList<Integer> HeldDrops = new ArrayList<Integer>(10);

    public static ArrayList<Integer> StoneDrops = new ArrayList<Integer>(5);

    /**
     * Receives 19 ball IDs, with the master ball left out, while customItems includes the master
     * ball.
     */
    public static ArrayList<Integer> PokeDrops = new ArrayList<Integer>(15);

    /**
     * Set by preInit when proxy.doChieve() is true; load checks it to skip all registration.
     */
    public static boolean Achievements = false;

    public static boolean playSound = true;

    /**
     * FML injects a ClientProxy on the client and a CommonProxy on the server before preInit runs,
     * so proxy is non-null in both handlers.
     */
    @SidedProxy(clientSide = "renraria.client.ClientProxy", serverSide = "renraria.client.CommonProxy")
    public static CommonProxy proxy;

    /**
     * The key "tabRenraRia" given here matches the "itemGroup.tabRenraRia" localisation added in
     * load.
     */
    public static ww tabRenraRia = new ww("tabRenraRia") {

        // pokeChest is read on each call rather than when the tab is created, so the icon uses the
        // block that preInit assigns later.
        public ye getIconItemStack() {
            return new ye(pokeChest, 1, 0);
        }
    };

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event){
    	// Early return: config, blocks, items and achievements are all skipped, and the static
    	// fields keep their defaults and null objects.
    	if (proxy.doChieve()){
            Achievements = true;
            return;
        }else {

            MinecraftForge.EVENT_BUS.register(new RenraRiaSound());

            // Each config.get call creates the key with its default if it is missing, so the first
            // run writes a full file when save is called below.
            Configuration config = new Configuration(event.getSuggestedConfigurationFile());
            config.load();
            spawnNormal = config.get("Spawn", "Normal Chests Enabled", true).getBoolean(true);
            spawnHidden = config.get("Spawn", "Hidden Chests Enabled", true).getBoolean(true);
            spawnGrotto = config.get("Spawn", "Hidden Grotto's Enabled", true).getBoolean(true);
            // The stored integer indexes values() directly; a number outside 0..3 throws
            // ArrayIndexOutOfBoundsException during startup.
            spawnRate = Rate.values()[config.get("Spawn", "Chest Spawn Rate (Minimal=0,Normal=1,More=2,Extreme=3)", Rate.NORMAL.ordinal()).getInt()];
            // The same ordinal lookup applies here: a stored number outside 0..3 throws during
            // preInit.
            spawnMode = Modes.values()[config.get("Spawn", "Default Spawn Mode (FCFS=0, PL1D=1, PUD=2, TIMED=3)", Modes.FCFS.ordinal()).getInt()];

            // Each ID default is the current field value, so an absent entry keeps the hard-coded
            // ID shown in the field declarations.
            POKECHEST_ID = config.get("Block/Item ID's", "Poke Chest ID", POKECHEST_ID).getInt();
            ULTRACHEST_ID = config.get("Block/Item ID's", "Ultra Chest ID", ULTRACHEST_ID).getInt();
            MASTERCHEST_ID = config.get("Block/Item ID's", "Master Chest ID", MASTERCHEST_ID).getInt();

            ITEMFINDER_ID = config.get("Block/Item ID's", "Item Finder ID", ITEMFINDER_ID).getInt();
            GROTTOSPAWNER_ID = config.get("Block/Item ID's", "Grotto Spawner ID", GROTTOSPAWNER_ID).getInt();

            // Stored in seconds; for example, 3600 in the config gives one hour.
            lootTime = config.get("Spawn", "Timed Loot (seconds)", lootTime).getInt();

            // Runs only after spawnRate, spawnMode and lootTime hold their configured values.
            WorldGenPokeChest.setRatesAndModes();

            config.save();

            // init
            pokeChest = new BlockPokeChest(POKECHEST_ID, TileEntityPokeChest.class).c("pokeChest").r();
            // The blocks are built after the ID reads above, so they use the configured IDs;
            // registering them with GameRegistry waits until load.
            ultraChest = new BlockUltraChest(ULTRACHEST_ID).c("ultraChest").r();
            masterChest = new BlockMasterChest(MASTERCHEST_ID).c("masterChest").r();

            // Item IDs come from config, but masterBallStatic on the next line uses the literal
            // 13589, which no config key can change.
            itemFinder = new ItemItemFinder(ITEMFINDER_ID).b("itemFinder").d(1);
            grottoSpawner = new ItemSpawnGrotto(GROTTOSPAWNER_ID).b("grottoSpawner").d(1);
            masterBallStatic = new ItemMasterBallStatic(13589).b("masterBallStatic").d(1);
            // Achievements are added after all blocks and items exist.
            RenraRiaAchievements.AddAchievements();
        }
    }

    @Mod.EventHandler
    public void load(FMLInitializationEvent event) {
        // Registered on every start, including when doChieve is true and the rest of load is
        // skipped.
        NetworkRegistry.instance().registerConnectionHandler(new RenraRiaConnectionHandler());

        // Both the flag and a fresh doChieve call are checked, so registration is skipped if
        // either says achievement mode is on.
        if (!Achievements && !proxy.doChieve()){

            GameRegistry.registerWorldGenerator(worldGen);
            GameRegistry.registerWorldGenerator(grottoGen);
            // Loot lists are filled before items and blocks are registered; setDropIDs appends
            // without clearing, so a second call would duplicate every entry.
            setDropIDs();
            registerItems();
            registerBlocks();

            // Renderers are registered after the blocks and items they draw have been created in
            // preInit.
            proxy.registerRenderers();
            GameRegistry.registerCraftingHandler(new RenraRiaAchievements());
            LanguageRegistry.instance().addStringLocalization("itemGroup.tabRenraRia", "RenraRia");
        }
    }

    // ------------------------------------------ register blocks
    private void registerBlocks() {

        // Relies on preInit having assigned pokeChest, ultraChest and masterChest; load reaches
        // this only under the same condition that made preInit build them.
        Log.Out(Log.Level.NORMAL, "Registering RenraRia Blocks!");
        // time to register everything
        GameRegistry.registerBlock(pokeChest, "pokeChest");
        GameRegistry.registerBlock(ultraChest, "ultraChest");
        GameRegistry.registerBlock(masterChest, "masterChest");

        // The tile entity is registered under the name "entityPokeChest", the same class passed to
        // the BlockPokeChest constructor in preInit.
        GameRegistry.registerTileEntity(TileEntityPokeChest.class, "entityPokeChest");

        LanguageRegistry.addName(pokeChest, "Poke Chest");
        LanguageRegistry.addName(ultraChest, "Ultra Chest");
        LanguageRegistry.addName(masterChest, "Master Chest");
    }

    /**
     * Registers the three items built in preInit, gives them English names, and then has
     * ItemItemFinder add its recipes after the items are in the registry.
     */
    private void registerItems() {
        Log.Out(Log.Level.NORMAL, "Registering RenraRia Items!");

        GameRegistry.registerItem(itemFinder, "itemFinder");
        GameRegistry.registerItem(grottoSpawner, "grottoSpawner");
        GameRegistry.registerItem(masterBallStatic, "masterBallStatic");

        LanguageRegistry.addName(itemFinder, "Item Finder");
        LanguageRegistry.addName(grottoSpawner, "Grotto Spawner");
        LanguageRegistry.addName(masterBallStatic, "Static Master Ball");

        ItemItemFinder.registerRecipes();
    }

    /**
     * Builds the category lists (drops, StoneDrops, HeldDrops, TMDrops, PokeDrops) and
     * customItems, a combined list holding every category plus the master ball, from the cv values
     * of Pixelmon items.
     */
    private void setDropIDs() {

        // drops gets 16 healing and status items: rare candy, potions, ethers, elixirs, full
        // restore and the status cures.
        drops.add(PixelmonItems.rareCandy.cv);
        drops.add(PixelmonItems.potion.cv);

        drops.add(PixelmonItems.superPotion.cv);
        drops.add(PixelmonItems.hyperPotion.cv);
        drops.add(PixelmonItems.maxPotion.cv);

        drops.add(PixelmonItems.ether.cv);
        drops.add(PixelmonItems.maxEther.cv);

        drops.add(PixelmonItems.elixir.cv);
        drops.add(PixelmonItems.maxElixir.cv);
        drops.add(PixelmonItems.fullRestore.cv);

        drops.add(PixelmonItems.antidote.cv);
        drops.add(PixelmonItems.parlyzHeal.cv);
        drops.add(PixelmonItems.awakening.cv);
        drops.add(PixelmonItems.burnHeal.cv);
        drops.add(PixelmonItems.iceHeal.cv);
        drops.add(PixelmonItems.fullHeal.cv);

        // Five evolution stones go into StoneDrops.
        StoneDrops.add(PixelmonItems.fireStone.cv);
        StoneDrops.add(PixelmonItems.waterStone.cv);
        StoneDrops.add(PixelmonItems.moonStone.cv);
        StoneDrops.add(PixelmonItems.thunderStone.cv);
        StoneDrops.add(PixelmonItems.leafStone.cv);

        HeldDrops.add(PixelmonItemsHeld.luckyEgg.cv);
        HeldDrops.add(PixelmonItemsHeld.expShare.cv);

        HeldDrops.add(PixelmonItemsHeld.choiceBand.cv);
        HeldDrops.add(PixelmonItemsHeld.choiceScarf.cv);
        HeldDrops.add(PixelmonItemsHeld.choiceSpectacles.cv);
        HeldDrops.add(PixelmonItemsHeld.machoBrace.cv);
        HeldDrops.add(PixelmonItemsHeld.powerWeight.cv);
        HeldDrops.add(PixelmonItemsHeld.powerBracer.cv);
        HeldDrops.add(PixelmonItemsHeld.powerBelt.cv);
        HeldDrops.add(PixelmonItemsHeld.powerLens.cv);
        HeldDrops.add(PixelmonItemsHeld.powerBand.cv);
        HeldDrops.add(PixelmonItemsHeld.powerAnklet.cv);

        // Each TM is added to both TMDrops and customItems, so the TMs come first in customItems,
        // ahead of the entries appended below.
        for (yc tm : PixelmonItemsTMs.TMs) {
            // Any TMs entry that is not an ItemTM throws ClassCastException.
            TMDrops.add(((ItemTM) tm).cv);
            customItems.add(((ItemTM) tm).cv);
        }

        // The master ball is left out of PokeDrops and added only to customItems further down.
        PokeDrops.add(PixelmonItemsPokeballs.pokeBall.cv);

        PokeDrops.add(PixelmonItemsPokeballs.ultraBall.cv);
        PokeDrops.add(PixelmonItemsPokeballs.greatBall.cv);

        PokeDrops.add(PixelmonItemsPokeballs.levelBall.cv);
        PokeDrops.add(PixelmonItemsPokeballs.moonBall.cv);

        PokeDrops.add(PixelmonItemsPokeballs.friendBall.cv);
        PokeDrops.add(PixelmonItemsPokeballs.loveBall.cv);

        PokeDrops.add(PixelmonItemsPokeballs.safariBall.cv);
        PokeDrops.add(PixelmonItemsPokeballs.heavyBall.cv);
        PokeDrops.add(PixelmonItemsPokeballs.fastBall.cv);
        PokeDrops.add(PixelmonItemsPokeballs.repeatBall.cv);
        PokeDrops.add(PixelmonItemsPokeballs.timerBall.cv);
        PokeDrops.add(PixelmonItemsPokeballs.nestBall.cv);
        PokeDrops.add(PixelmonItemsPokeballs.netBall.cv);
        PokeDrops.add(PixelmonItemsPokeballs.diveBall.cv);

        PokeDrops.add(PixelmonItemsPokeballs.luxuryBall.cv);
        PokeDrops.add(PixelmonItemsPokeballs.healBall.cv);

        PokeDrops.add(PixelmonItemsPokeballs.duskBall.cv);
        PokeDrops.add(PixelmonItemsPokeballs.premierBall.cv);

        // The same consumables, stones and held items as the category lists above are appended
        // here, in the same order.
        customItems.add(PixelmonItems.rareCandy.cv);
        customItems.add(PixelmonItems.potion.cv);

        customItems.add(PixelmonItems.superPotion.cv);
        customItems.add(PixelmonItems.hyperPotion.cv);
        customItems.add(PixelmonItems.maxPotion.cv);

        customItems.add(PixelmonItems.ether.cv);
        customItems.add(PixelmonItems.maxEther.cv);

        customItems.add(PixelmonItems.elixir.cv);
        customItems.add(PixelmonItems.maxElixir.cv);
        customItems.add(PixelmonItems.fullRestore.cv);

        customItems.add(PixelmonItems.antidote.cv);
        customItems.add(PixelmonItems.parlyzHeal.cv);
        customItems.add(PixelmonItems.awakening.cv);
        customItems.add(PixelmonItems.burnHeal.cv);
        customItems.add(PixelmonItems.iceHeal.cv);
        customItems.add(PixelmonItems.fullHeal.cv);

        customItems.add(PixelmonItems.fireStone.cv);
        customItems.add(PixelmonItems.waterStone.cv);
        customItems.add(PixelmonItems.moonStone.cv);
        customItems.add(PixelmonItems.thunderStone.cv);
        customItems.add(PixelmonItems.leafStone.cv);

        customItems.add(PixelmonItemsHeld.luckyEgg.cv);
        customItems.add(PixelmonItemsHeld.expShare.cv);
        customItems.add(PixelmonItemsHeld.choiceBand.cv);
        customItems.add(PixelmonItemsHeld.choiceScarf.cv);
        customItems.add(PixelmonItemsHeld.choiceSpectacles.cv);
        customItems.add(PixelmonItemsHeld.machoBrace.cv);
        customItems.add(PixelmonItemsHeld.powerWeight.cv);
        customItems.add(PixelmonItemsHeld.powerBracer.cv);
        customItems.add(PixelmonItemsHeld.powerBelt.cv);
        customItems.add(PixelmonItemsHeld.powerLens.cv);
        customItems.add(PixelmonItemsHeld.powerBand.cv);
        customItems.add(PixelmonItemsHeld.powerAnklet.cv);

        customItems.add(PixelmonItemsPokeballs.pokeBall.cv);
        customItems.add(PixelmonItemsPokeballs.ultraBall.cv);

        customItems.add(PixelmonItemsPokeballs.greatBall.cv);
        // The master ball appears only in customItems, so customItems ends with 20 balls while
        // PokeDrops has 19.
        customItems.add(PixelmonItemsPokeballs.masterBall.cv);

        customItems.add(PixelmonItemsPokeballs.levelBall.cv);
        customItems.add(PixelmonItemsPokeballs.moonBall.cv);
        customItems.add(PixelmonItemsPokeballs.friendBall.cv);
        customItems.add(PixelmonItemsPokeballs.loveBall.cv);

        customItems.add(PixelmonItemsPokeballs.safariBall.cv);
        customItems.add(PixelmonItemsPokeballs.heavyBall.cv);
        customItems.add(PixelmonItemsPokeballs.fastBall.cv);
        customItems.add(PixelmonItemsPokeballs.repeatBall.cv);
        customItems.add(PixelmonItemsPokeballs.timerBall.cv);
        customItems.add(PixelmonItemsPokeballs.nestBall.cv);
        customItems.add(PixelmonItemsPokeballs.netBall.cv);
        customItems.add(PixelmonItemsPokeballs.diveBall.cv);

        customItems.add(PixelmonItemsPokeballs.luxuryBall.cv);
        customItems.add(PixelmonItemsPokeballs.healBall.cv);
        customItems.add(PixelmonItemsPokeballs.duskBall.cv);
        customItems.add(PixelmonItemsPokeballs.premierBall.cv);

    }
}
