package unnamed;

import java.util.Random;

/**
 * A tree grown from a seed and a few settings. Subclasses supply the geometry in prepare and
 * build; this class holds the settings and grows the tree.
 */
public abstract class Tree
{
    /** Chance, from 0 to 1, that a foliage cluster is joined to the trunk by a branch. */
    public double treeBranchDensity = 1.0;
    /** Stored only. */
    public int treeLights;
    /** Flares the base of the trunk. */
    public boolean treeRootButtresses;
    public TreeRoots treeRoots = TreeRoots.NO;
    /** Foliage clusters per 64 square blocks of height. */
    public double treeFoliageDensity = 1.0;
    /** Share of the height that the trunk reaches. */
    public double treeTrunkHeight = 1.0;
    /** Scales the trunk radius. */
    public double treeTrunkThickness = 1.0;
    public int treeWoodMetadata;
    public int treeLeafMetadata;

    protected final World world;
    protected Random random = new Random();
    /** The grass block the tree stands on. */
    protected int x, y, z;
    /** Blocks above the grass. */
    protected int height;
    private int seed;

    protected Tree(World world)
    {
        this.world = world;
    }

    public void setTreeSeed(int seed)
    {
        this.seed = seed;
    }

    /**
     * A cone for CONE, otherwise a procedural tree that shapes its crown by the given shape.
     */
    public static Tree getTree(World world, TreeShape shape)
    {
        if (shape == TreeShape.CONE)
        {
            return new ConeTree(world);
        }
        ProceduralTree tree = new ProceduralTree(world);
        tree.shape = shape;
        return tree;
    }

    /**
     * Grows the tree on the grass block at (x, y, z). The same seed and settings give the same
     * tree.
     */
    public static void generateTree(int x, int y, int z, int height, Tree tree)
    {
        tree.x = x;
        tree.y = y;
        tree.z = z;
        tree.height = Math.max(1, height);
        tree.random.setSeed(tree.seed);
        tree.prepare();
        tree.build();
    }

    /** Derives the geometry from the settings. */
    public abstract void prepare();

    /** Places the blocks. */
    protected abstract void build();
}
