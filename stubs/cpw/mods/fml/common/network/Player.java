// Stand-in for FML's Player: what a player is to the network handlers.
package cpw.mods.fml.common.network;

public interface Player
{
}
