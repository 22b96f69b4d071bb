package unnamed;

public class BlockRedstoneBlock extends na
{
    public BlockRedstoneBlock(int blockId, int texture)
    {
        super(blockId, hj.f);
        this.bm = texture;
    }

    /**
     * Powered on every side. Args: world, x, y, z, side
     */
    @Override
    public boolean d(dj world, int x, int y, int z, int side)
    {
        return true;
    }
    
    @Override
    public boolean a(pb blockAccess, int x, int y, int z, int side)
    {
        // This returns true for every side and position without reading blockAccess.
        return true;
    }

    @Override
    public boolean d()
    {
        return true;
    }
}
