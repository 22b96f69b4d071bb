/*
 * Builds a solid block on the iron block base that always reports power, both direct and indirect,
 * on every side, and declares itself a power source.
 */
package unnamed;

public class BlockRedstoneBlock extends Block2
{
    public BlockRedstoneBlock(int blockId, int texture)
    {
        super(blockId, Block.ironBlock);
        this.textureIndex = texture;
    }

    /**
     * Powered on every side. Args: world, x, y, z, side
     */
    @Override
    public boolean isIndirectlyPoweringTo(World world, int x, int y, int z, int side)
    {
        return true;
    }
    
    @Override
    public boolean isPoweringTo(IBlockAccess blockAccess, int x, int y, int z, int side)
    {
        return true;
    }

    @Override
    public boolean canProvidePower()
    {
        return true;
    }
}
