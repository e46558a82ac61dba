/*
 * Draws a chest as a box of textured quads centred in its block and turned by its metadata, taking
 * each face's four corners from the shared CORNERS and FACES tables.
 */
package renraria.render;

import org.lwjgl.opengl.GL11;

import renraria.blocks.TileEntityPokeChest;

import unnamed.asp;
import unnamed.bje;
import unnamed.bjo;

/**
 * Draws a visible chest as a box the size of its bounds, turned to its facing, with its tier's
 * texture. Hidden chests (metadata above 4) are not drawn.
 */
public class RenderTileEntityPokeChest extends bje
{
	private static final bjo[] TEXTURES = {
		new bjo("renraria", "textures/models/pokeChest.png"),
		new bjo("renraria", "textures/models/ultraChest.png"),
		new bjo("renraria", "textures/models/masterChest.png")
	};

	// Corners of the box, and the four corners of each face.
	private static final float R = 0.215F;
	private static final float H = 0.44F;
	private static final float[][] CORNERS = {
		{-R, 0, -R}, {R, 0, -R}, {R, 0, R}, {-R, 0, R}, {-R, H, -R}, {R, H, -R}, {R, H, R}, {-R, H, R}
	};
	private static final int[][] FACES = {
		{0, 1, 2, 3}, {7, 6, 5, 4}, {0, 4, 5, 1}, {1, 5, 6, 2}, {2, 6, 7, 3}, {3, 7, 4, 0}
	};

	@Override
	public void a(asp tile, double x, double y, double z, float partialTicks)
	{
		int meta = tile.p();

		// Metadata 1 to 4 is the facing of a visible chest; world generation gives hidden chests
		// 11 to 14 by adding 10.
		if (meta > 4)
		{
			return;
		}

		// The tier's ordinal indexes TEXTURES, so the array must follow the order of Type.
		a(TEXTURES[((TileEntityPokeChest) tile).getType().ordinal()]);

		GL11.glPushMatrix();
		// Moves to the bottom centre of the block, since CORNERS are centred on x and z and start
		// at y 0.
		GL11.glTranslated(x + 0.5D, y, z + 0.5D);
		// Each step of metadata is a quarter turn about the vertical axis, e.g. metadata 3 gives
		// 270 degrees.
		GL11.glRotatef(meta * 90.0F, 0.0F, 1.0F, 0.0F);
		GL11.glBegin(GL11.GL_QUADS);

		for (int[] face : FACES)
		{
			for (int i = 0; i < 4; i++)
			{
				float[] corner = CORNERS[face[i]];
				// Corners 0 to 3 of a face take texture points (0,1), (1,1), (1,0) and (0,0), so
				// every face shows the whole texture.
				GL11.glTexCoord2f(i == 1 || i == 2 ? 1.0F : 0.0F, i < 2 ? 1.0F : 0.0F);
				GL11.glVertex3f(corner[0], corner[1], corner[2]);
			}
		}

		GL11.glEnd();
		GL11.glPopMatrix();
	}
}
