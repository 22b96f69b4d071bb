package unnamed;

import java.util.Random;

public class BlockRedCoral extends gh
{
    public BlockRedCoral(int blockId, int texture, hj material, boolean flag)
    {
    	super(blockId, texture, material, flag);
    }

    @Override
    public int a(Random random)
    {
    	return 0;
    }
    
    public int getRenderBlockPass()
    {
        return 0;
    }

    /**
     * Drops the coral itself when harvested with the matching tool, otherwise harvests normally.
     * Args: world, player, x, y, z, metadata
     */
    @Override
    public void a(dj world, em player, int x, int y, int z, int meta)
    {
        if (!world.B && player.G() != null && player.G().c == ej.G.bf)
        {
            player.a(gg.C[this.bn], 1);
            // Only the low two bits of metadata are kept, so metadata 6 drops value 2. When
            // world.B is set or the tool doesn't match, the superclass harvest runs instead.
            this.a(world, x, y, z, new fy(na.redCoral.bn, 1, meta & 3));
        }
        else
        {
            super.a(world, player, x, y, z, meta);
        }
    }
}
