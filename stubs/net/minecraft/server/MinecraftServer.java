// Stand-in for Minecraft 1.6.4's MinecraftServer.
package net.minecraft.server;

public class MinecraftServer
{
}
