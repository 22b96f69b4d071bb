// Stand-in for the game's block with a tile entity: made when the block is added, removed when it breaks.
package unnamed;

public abstract class BlockContainer extends Block2 {

    protected BlockContainer(int id, Block material) {
        super(id, material);
    }

    protected BlockContainer(int id, int textureIndex, Block material) {
        super(id, textureIndex, material);
    }

    protected abstract TileEntity createNewTileEntity();

    @Override
    public void onBlockAdded(World world, int x, int y, int z) {
        super.onBlockAdded(world, x, y, z);
        world.setBlockTileEntity(x, y, z, createNewTileEntity());
    }

    @Override
    public void breakBlock(World world, int x, int y, int z) {
        super.breakBlock(world, x, y, z);
        world.removeBlockTileEntity(x, y, z);
    }
}
