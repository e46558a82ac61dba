// Stand-in for Forge's SoundLoadEvent: posted when the client's sound system loads.
package net.minecraftforge.client.event.sound;

/**
 * Carries no sound manager, unlike Forge's SoundLoadEvent, whose manager field holds the client's
 * sound manager.
 */
public class SoundLoadEvent
{
}
