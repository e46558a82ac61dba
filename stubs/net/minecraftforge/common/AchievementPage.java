// Stand-in for Forge's AchievementPage: prints the page registered.
package net.minecraftforge.common;

import unnamed.ko;

public class AchievementPage
{
	private final String name;
	private final ko[] achievements;

	public AchievementPage(String name, ko... achievements)
	{
		this.name = name;
		this.achievements = achievements;
	}

	/**
	 * Only prints the page in this stub, where Forge adds it to its list of pages.
	 */
	public static void registerAchievementPage(AchievementPage page)
	{
		StringBuilder text = new StringBuilder("registered achievement page " + page.name + ":");
		for (ko achievement : page.achievements)
		{
			text.append(" ").append(achievement.key);
		}
		System.out.println(text);
	}
}
