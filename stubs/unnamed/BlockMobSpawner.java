// Stand-in for the game's mob spawner block.
package unnamed;

public class BlockMobSpawner extends BlockContainer {

    public BlockMobSpawner(int id) {
        super(id, Block.stoneBlock);
    }

    @Override
    protected TileEntity createNewTileEntity() {
        return new TileEntityMobSpawner();
    }
}
