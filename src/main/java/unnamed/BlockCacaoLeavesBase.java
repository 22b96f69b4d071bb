/*
 * Shared base for cacao leaves that holds the fancy/fast graphics flag; it reports itself as
 * non-opaque and, in fast mode only, skips drawing faces shared with another block of the same id.
 */
package unnamed;

public class BlockCacaoLeavesBase extends Block2{
     protected boolean graphicsLevel;
	
	protected BlockCacaoLeavesBase(int id, int textureIndex, Block block, boolean flag) {
		super(id, textureIndex, block);
		this.graphicsLevel = flag;
	}
	
    public boolean isOpaqueCube()
    {
        return false;
    }

	 /**
     * Whether ot not to render the shared face of two adjacent blocks.
     */
    public boolean shouldSideBeRendered(IBlockAccess world, int x, int y, int z, int side)
    {
        int blockId = world.getBlockId(x, y, z);
        return !this.graphicsLevel && blockId == this.blockID ? false : super.shouldSideBeRendered(world, x, y, z, side);
    }

}
