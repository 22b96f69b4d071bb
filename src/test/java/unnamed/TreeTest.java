/*
 * Tests tree generation on a square of prepared ground: the two WorldGen generators and the Tree
 * settings API. The helpers build the ground, snapshot every id and metadata value, count blocks
 * with a given metadata and look for logs rooted in stone. Together they check that trees grow
 * only on grass, follow their root and metadata settings, depend only on the seed and keep their
 * leaves over later ticks.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Random;
import org.junit.jupiter.api.Test;

class TreeTest
{
    /**
     * The surface is at y 64, the square spans -16..16 on x and z, and scans start at y 58.
     */
    private static final int G = 64, R = 16, LOW = G - 6;
    private static final int LOG = Block2.log.blockID, LEAVES = Block2.leaves.blockID;

    /** Stone from LOW to G - 4, three layers of dirt, grass at G (or dirt when grass is false). */
    private static World ground(boolean grass)
    {
        World world = new World();
        for (int x = -R; x <= R; x++)
            for (int z = -R; z <= R; z++)
                for (int y = LOW; y <= G; y++)
                    world.setBlock(x, y, z, y < G - 3 ? Block2.stone.blockID
                        : y < G || !grass ? Block2.dirt.blockID : Block2.grass.blockID);
        return world;
    }

    private static int[] blocks(World world)
    {
        // 33 × 33 columns × 70 layers (58..127) × 2 values gives 152460 entries, filled id then
        // metadata.
        int[] out = new int[(2 * R + 1) * (2 * R + 1) * (128 - LOW) * 2];
        int i = 0;
        for (int x = -R; x <= R; x++)
            for (int z = -R; z <= R; z++)
                for (int y = LOW; y < 128; y++)
                {
                    out[i++] = world.getBlockId(x, y, z);
                    out[i++] = world.getBlockMetadata(x, y, z);
                }
        return out;
    }

    /** Counts id in layers y0..y1, each with metadata meta (leaves: bit 8 is the decay flag). */
    private static int count(World world, int id, int meta, int y0, int y1)
    {
        int n = 0;
        for (int x = -R; x <= R; x++)
            for (int z = -R; z <= R; z++)
                for (int y = y0; y <= y1; y++)
                    if (world.getBlockId(x, y, z) == id)
                    {
                        // Masking leaves with 7 lets decaying leaves still match, so leaf metadata
                        // 9 counts as 1; all other ids compare four bits.
                        int mask = id == LEAVES ? 7 : 15;
                        assertEquals(meta, world.getBlockMetadata(x, y, z) & mask);
                        n++;
                    }
        return n;
    }

    private static boolean rootOnStone(World world)
    {
        for (int x = -R; x <= R; x++)
            for (int z = -R; z <= R; z++)
                for (int y = LOW; y < G; y++)
                    if (world.getBlockId(x, y, z) == LOG
                        && world.getBlockId(x, y - 1, z) == Block2.stone.blockID)
                        return true;
        return false;
    }

    @Test
    void generatorsGrowTreesOnGrass()
    {
        World world = ground(true);
        // Generators get the first air layer above the grass, y 65, as their start.
        assertTrue(new WorldGenRainforestTree().generate(world, new Random(1), 0, G + 1, 0));
        assertEquals(LOG, world.getBlockId(0, G + 1, 0));
        assertTrue(count(world, LOG, 0, G + 1, 127) >= 5);
        assertTrue(count(world, LEAVES, 0, G + 1, 127) > 0);
        // No logs at or below the surface means this tree grows no roots.
        assertEquals(0, count(world, LOG, 0, 0, G));

        World giant = ground(true);
        assertTrue(new WorldGenGiantTree().generate(giant, new Random(2), 0, G + 1, 0));
        assertEquals(LOG, giant.getBlockId(0, G + 1, 0));
        assertTrue(count(giant, LOG, 0, G + 1, 127) >= 16);
        int leaves = count(giant, LEAVES, 0, G + 1, 127);
        assertTrue(leaves > 0);
        assertTrue(rootOnStone(giant), "roots reach stone");
        for (int i = 0; i < 3; i++)
            giant.tick();
        assertEquals(leaves, count(giant, LEAVES, 0, G + 1, 127), "a grown tree keeps its leaves");
    }

    @Test
    void noTreeOffGrass()
    {
        World world = ground(false);
        int[] before = blocks(world);
        assertFalse(new WorldGenRainforestTree().generate(world, new Random(1), 0, G + 1, 0));
        assertFalse(new WorldGenGiantTree().generate(world, new Random(2), 0, G + 1, 0));
        // Both generators refuse dirt and leave every id and metadata value unchanged.
        assertArrayEquals(before, blocks(world));
    }

    @Test
    void rootsAndMetadataFollowSettings()
    {
        World world = ground(true);
        Tree tree = Tree.getTree(world, TreeShape.ROUND);
        tree.setTreeSeed(3);
        // Roots set to NO must keep all logs above ground, even with buttresses enabled and a
        // trunk thickness of 4.
        tree.treeRoots = TreeRoots.NO;
        tree.treeRootButtresses = true;
        tree.treeTrunkThickness = 4;
        tree.treeWoodMetadata = 2;
        tree.treeLeafMetadata = 1;
        // Unlike the generators, this call starts at the surface layer G; with 20 passed, at least
        // 20 logs are expected.
        Tree.generateTree(0, G, 0, 20, tree);
        assertEquals(0, count(world, LOG, 2, 0, G));
        assertTrue(count(world, LOG, 2, G + 1, 127) >= 20);
        assertTrue(count(world, LEAVES, 1, G + 1, 127) > 0);
    }

    @Test
    void oneSeedOneTree()
    {
        World a = ground(true), b = ground(true), c = ground(true);
        new WorldGenGiantTree().generate(a, new Random(7), 0, G + 1, 0);
        new WorldGenGiantTree().generate(b, new Random(7), 0, G + 1, 0);
        new WorldGenGiantTree().generate(c, new Random(8), 0, G + 1, 0);
        // Seed 7 twice gives identical volumes and seed 8 gives a different one, so the layout
        // comes from the Random alone.
        assertArrayEquals(blocks(a), blocks(b));
        assertFalse(Arrays.equals(blocks(a), blocks(c)));
    }

    @Test
    void coneTreeGrows()
    {
        World world = ground(true);
        Tree tree = Tree.getTree(world, TreeShape.CONE);
        // The CONE shape yields a ConeTree, which grows without a seed set.
        assertInstanceOf(ConeTree.class, tree);
        Tree.generateTree(0, G, 0, 20, tree);
        assertTrue(count(world, LOG, 0, G + 1, 127) >= 20);
        assertTrue(count(world, LEAVES, 0, G + 1, 127) > 0);
    }
}
