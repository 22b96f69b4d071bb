/*
 * Places one rainforest-shaped tree when the block just below the given spot is grass. It fills in
 * the settings of a Tree object and passes it to Tree.generateTree, and returns false without
 * placing anything on any other ground.
 */
package unnamed;

import java.util.Random;

public class WorldGenRainforestTree extends WorldGenerator
{
    /**
     * Generates and places a random tree in the world
     */
    @Override
    public boolean generate(World world, Random random, int x, int y, int z)
    {
        if (world.getBlockId(x, y-1, z) == Block2.grass.blockID)
        {
        	// Gives a height of 5 to 9.
        	int treeHeight = 5 + random.nextInt(5);
        	Tree tree = Tree.getTree(world, TreeShape.RAINFOREST);
        	tree.setTreeSeed(random.nextInt());
        	tree.treeBranchDensity = 1.0;
        	tree.treeLights = 0;
        	tree.treeRootButtresses = false;
        	tree.treeRoots = TreeRoots.NO;
        	tree.treeFoliageDensity = 10.5;
        	tree.treeTrunkHeight = 1.0;
        	tree.treeTrunkThickness = 1.0;
        	tree.treeWoodMetadata = 0;
        	tree.treeLeafMetadata = 0;
        	// The tree is anchored at y-1, the level of the grass block itself.
        	Tree.generateTree(x, y-1, z, treeHeight, tree);
        	return true;
        }else{
        	return false;
        }
    }
    
}
