package unnamed;

/**
 * A trunk, roots, and foliage clusters joined to the trunk by branches. Heights inside the tree
 * count from 0, the first layer above the grass.
 */
public class ProceduralTree extends Tree
{
    /** Crown shape for shapeFunc; null leaves the crown to a subclass. */
    protected TreeShape shape;
    /** Rise of a branch per block it runs out from the trunk. */
    protected double branchSlope = 0.382D;
    /** Radii of the layers of one foliage cluster, from bottom to top. */
    protected double[] foliageShape;
    protected double trunkRadius;
    /** Layers of trunk above the grass. */
    protected int trunkHeight;

    public ProceduralTree(World world)
    {
        super(world);
    }

    @Override
    public void prepare()
    {
        trunkRadius = 0.12D * Math.sqrt(height) * treeTrunkThickness;
        trunkHeight = Math.max(1, Math.min(height, (int) Math.round(height * treeTrunkHeight)));
        foliageShape = shape == TreeShape.RAINFOREST ? new double[] {3, 2}
            : new double[] {2, 2.8, 2.8, 2};
    }

    /**
     * The crown radius beyond the trunk at layer y, where foliage clusters may sit. NaN means
     * no crown at this layer; a subclass may then decide for itself, as it always may when
     * shape is null.
     */
    protected double shapeFunc(int y)
    {
        if (shape == null)
        {
            return Double.NaN;
        }
        if (shape == TreeShape.RAINFOREST)
        {
            // An umbrella over the top 40% that opens out toward the top.
            double low = height * 0.6D;
            return y < low ? Double.NaN : height * (0.2D + 0.4D * (y - low) / (height - low));
        }
        // A ball over the top 70%.
        double half = height * 0.35D;
        double t = (y - (height - half)) / half;
        return Math.abs(t) > 1 ? Double.NaN : 0.6D * half * Math.sqrt(1 - t * t);
    }

    @Override
    protected void build()
    {
        int count = (int) (treeFoliageDensity * height * height / 64.0D + 0.5D);
        // One cluster always caps the trunk.
        foliage(x, y + trunkHeight, z);
        for (int i = 0, tries = 0; i < count && tries < count * 10; tries++)
        {
            int layer = random.nextInt(height);
            double radius = shapeFunc(layer);
            if (Double.isNaN(radius))
            {
                continue;
            }
            i++;
            double angle = random.nextDouble() * Math.PI * 2;
            double dist = trunkRadius + radius * Math.sqrt(random.nextDouble());
            int cx = x + (int) Math.round(Math.cos(angle) * dist);
            int cy = y + 1 + layer;
            int cz = z + (int) Math.round(Math.sin(angle) * dist);
            foliage(cx, cy, cz);
            if (dist > trunkRadius && random.nextDouble() < treeBranchDensity)
            {
                double start = layer - dist * branchSlope;
                int by = y + 1 + (int) Math.max(0, Math.min(trunkHeight - 1, Math.round(start)));
                line(x, by, z, cx, cy, cz);
            }
        }
        trunk();
        roots();
    }

    private void trunk()
    {
        double flare = treeRootButtresses ? 2 + trunkRadius : 0;
        for (int i = 0; i < trunkHeight; i++)
        {
            double radius = trunkRadius * (1 - 0.4D * i / trunkHeight);
            if (i < flare)
            {
                radius += (1 + trunkRadius / 2) * (1 - i / flare);
            }
            disc(x, y + 1 + i, z, radius, true);
        }
    }

    /**
     * Roots spread out and down from the trunk base, from the grass layer, and stop at stone,
     * at anything a log may not replace, or at the depth limit.
     */
    private void roots()
    {
        int depth = treeRoots == TreeRoots.NO ? 0
            : treeRoots == TreeRoots.TO_STONE ? height / 2 + 4 : 3;
        int count = depth == 0 ? 0 : 3 + (int) trunkRadius + (treeRootButtresses ? 2 : 0);
        for (int i = 0; i < count; i++)
        {
            double angle = (i + random.nextDouble()) * Math.PI * 2 / count;
            for (int d = 0; d < depth && y - d >= 0; d++)
            {
                double out = trunkRadius * 0.7D + d * 0.5D;
                int rx = x + (int) Math.round(Math.cos(angle) * out);
                int rz = z + (int) Math.round(Math.sin(angle) * out);
                if (!log(rx, y - d, rz))
                {
                    break;
                }
            }
        }
    }

    /**
     * One cluster whose branch meets it at (cx, cy, cz): in its bottom layer, or for the ROUND
     * ball in its second, so that every leaf lies within four leaf steps of that log.
     */
    private void foliage(int cx, int cy, int cz)
    {
        for (int i = 0; i < foliageShape.length; i++)
        {
            disc(cx, cy + i - (shape == TreeShape.ROUND ? 1 : 0), cz, foliageShape[i], false);
        }
    }

    /** A disc of logs or leaves; the centre is always in it. */
    private void disc(int cx, int cy, int cz, double radius, boolean wood)
    {
        int r = (int) Math.ceil(radius);
        for (int dx = -r; dx <= r; dx++)
        {
            for (int dz = -r; dz <= r; dz++)
            {
                if (dx * dx + dz * dz > radius * radius && (dx != 0 || dz != 0))
                {
                    continue;
                }
                if (wood)
                {
                    log(cx + dx, cy, cz + dz);
                }
                else if (cy >= 0 && cy < 128 && world.isAirBlock(cx + dx, cy, cz + dz))
                {
                    world.setBlockAndMetadata(cx + dx, cy, cz + dz, Block2.leaves.blockID,
                        treeLeafMetadata);
                }
            }
        }
    }

    private void line(int x0, int y0, int z0, int x1, int y1, int z1)
    {
        int steps = Math.max(Math.abs(x1 - x0), Math.max(Math.abs(y1 - y0), Math.abs(z1 - z0)));
        for (int i = 0; i <= steps; i++)
        {
            double t = steps == 0 ? 0 : (double) i / steps;
            log((int) Math.round(x0 + (x1 - x0) * t), (int) Math.round(y0 + (y1 - y0) * t),
                (int) Math.round(z0 + (z1 - z0) * t));
        }
    }

    /** Places a log over air, leaves, grass or dirt; false where no log may go. */
    private boolean log(int lx, int ly, int lz)
    {
        if (ly < 0 || ly >= 128)
        {
            return false;
        }
        int id = world.getBlockId(lx, ly, lz);
        if (id == Block2.log.blockID)
        {
            return true;
        }
        if (id != Block2.leaves.blockID && id != Block2.grass.blockID && id != Block2.dirt.blockID
            && !world.isAirBlock(lx, ly, lz))
        {
            return false;
        }
        world.setBlockAndMetadata(lx, ly, lz, Block2.log.blockID, treeWoodMetadata);
        return true;
    }
}
