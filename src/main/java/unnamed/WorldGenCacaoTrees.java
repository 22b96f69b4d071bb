/*
 * Grows a short tree with a cacaoWood trunk and a cacaoLeaves crown. It first checks that the tree
 * fits below height 128, that its space holds only air or cacao leaves, and that grass or dirt
 * lies underneath. If any check fails it returns false without changing anything. Otherwise it
 * turns the ground block to dirt, lays four leaf layers around the top, then fills the trunk.
 */
package unnamed;

import java.util.Random;

public class WorldGenCacaoTrees extends WorldGenerator
{
    /**
     * Grows a fully-grown tree at the specified location.
     */
    @Override
    public boolean generate(World world, Random rand, int x, int y, int z)
    {
        // The trunk is 4 to 6 blocks tall.
        int height = rand.nextInt(3) + 4;
        boolean canGrow = true;

        if (y >= 1 && y + height + 1 <= 128)
        {
            int j;
            int radius;
            int k;
            int l;

            for (j = y; j <= y + 1 + height; ++j)
            {
                // The space checked is 0 wide at the base, 1 around the trunk, and 2 for the top
                // three layers. With y=64 and height 5, that is 64 at radius 0, 65..67 at radius 1
                // and 68..70 at radius 2.
                radius = 1;

                if (j == y)
                {
                    radius = 0;
                }

                if (j >= y + 1 + height - 2)
                {
                    radius = 2;
                }

                // The loop conditions stop the scan at the first blocking block.
                for (k = x - radius; k <= x + radius && canGrow; ++k)
                {
                    for (l = z - radius; l <= z + radius && canGrow; ++l)
                    {
                        if (j >= 0 && j < 128)
                        {
                            int blockId = world.getBlockId(k, j, l);

                            if (blockId != 0 && blockId != Block2.cacaoLeaves.blockID)
                            {
                                canGrow = false;
                            }
                        }
                        else
                        {
                            canGrow = false;
                        }
                    }
                }
            }

            if (!canGrow)
            {
                return false;
            }
            else
            {
                j = world.getBlockId(x, y - 1, z);

                if ((j == Block2.grass.blockID || j == Block2.dirt.blockID) && y < 128 - height - 1)
                {
                    world.setBlock(x, y - 1, z, Block2.dirt.blockID);

                    // Leaf layers run from y+height-3 to y+height, so l goes from -3 to 0. Java
                    // division truncates toward zero, so leafRadius is 2, 2, 1, 1 from the bottom
                    // layer up.
                    for (k = y - 3 + height; k <= y + height; ++k)
                    {
                        l = k - (y + height);
                        int leafRadius = 1 - l / 2;

                        for (int leafX = x - leafRadius; leafX <= x + leafRadius; ++leafX)
                        {
                            int offsetX = leafX - x;

                            for (int leafZ = z - leafRadius; leafZ <= z + leafRadius; ++leafZ)
                            {
                                // Corner spots are filled only on a coin flip and never on the top
                                // layer. No leaf replaces an opaque block.
                                if ((Math.abs(offsetX) != leafRadius || Math.abs(leafZ - z) != leafRadius || rand.nextInt(2) != 0 && l != 0) && !Block2.isOpaque[world.getBlockId(leafX, k, leafZ)])
                                {
                                    world.setBlock(leafX, k, leafZ, Block2.cacaoLeaves.blockID);
                                }
                            }
                        }
                    }

                    // The trunk replaces only air or cacao leaves, so it overwrites the leaves
                    // placed just above it.
                    for (k = 0; k < height; ++k)
                    {
                        l = world.getBlockId(x, y + k, z);

                        if (l == 0 || l == Block2.cacaoLeaves.blockID)
                        {
                            world.setBlock(x, y + k, z, Block2.cacaoWood.blockID);
                        }
                    }

                    return true;
                }
                else
                {
                    return false;
                }
            }
        }
        else
        {
            return false;
        }
    }
}
