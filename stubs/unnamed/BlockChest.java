// Stand-in for the game's chest block.
package unnamed;

public class BlockChest extends BlockContainer {

    public BlockChest(int id) {
        super(id, Block.woodBlock);
    }

    @Override
    protected TileEntity createNewTileEntity() {
        return new TileEntityChest();
    }
}
