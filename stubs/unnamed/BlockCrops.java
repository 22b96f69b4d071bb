// Stand-in for the game's crop block: grows on farmland; bone meal fertilizes it.
package unnamed;

public class BlockCrops extends BlockBush {

    protected BlockCrops(int id, int textureIndex) {
        super(id, textureIndex);
    }

    @Override
    protected boolean canThisPlantGrowOnThisBlockID(int blockId) {
        return blockId == Block2.tilledField.blockID;
    }

    public void fertilize(World world, int x, int y, int z) {
        world.setBlockMetadataWithNotify(x, y, z, 7);
    }
}
