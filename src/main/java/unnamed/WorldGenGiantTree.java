/*
 * Grows a large round tree when grass lies below the given spot. It takes a Tree from
 * Tree.getTree, seeds it from rand, sets fixed foliage, root and trunk settings, and passes it to
 * Tree.generateTree with the grass block as its base.
 */
package unnamed;

import java.util.Random;

/**
 * Generates a giant tree.
 */
public class WorldGenGiantTree extends WorldGenerator
{
    /**
     * Generates the giant tree when it is called.
     */
    @Override
    public boolean generate(World world, Random rand, int x, int y, int z)
    {
    	if (world.getBlockId(x, y - 1, z) == Block2.grass.blockID)
        {
            // Height ranges from 16 to 31.
            int treeHeight = 16 + rand.nextInt(16);
            Tree tree = Tree.getTree(world, TreeShape.ROUND);
            tree.setTreeSeed(rand.nextInt());
            tree.treeBranchDensity = 1.0;
            tree.treeLights = 0;
            tree.treeRootButtresses = true;
            tree.treeRoots = TreeRoots.TO_STONE;
            tree.treeFoliageDensity = 1.5;
            tree.treeTrunkHeight = 1.0;
            tree.treeTrunkThickness = 4.0 + rand.nextInt(1);
            tree.treeWoodMetadata = 0;
            tree.treeLeafMetadata = 0;
            // The base is given as y-1, the grass block itself.
            Tree.generateTree(x, y - 1, z, treeHeight, tree);
            return true;
        }
        else
        {
            return false;
        }
    }
}
