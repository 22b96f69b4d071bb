// Stand-in for the game's plant block: ticks randomly, and drops itself when its ground goes.
package unnamed;

import java.util.Random;

public class BlockBush extends Block2 {

    protected BlockBush(int id, int textureIndex) {
        super(id, textureIndex, Block.tallGrassBlock);
        setTickRandomly(true);
    }

    protected boolean canThisPlantGrowOnThisBlockID(int blockId) {
        return blockId == Block2.grass.blockID || blockId == Block2.dirt.blockID || blockId == Block2.tilledField.blockID;
    }

    @Override
    public boolean canPlaceBlockAt(World world, int x, int y, int z) {
        return super.canPlaceBlockAt(world, x, y, z) && canThisPlantGrowOnThisBlockID(world.getBlockId(x, y - 1, z));
    }

    @Override
    public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId) {
        checkFlowerChange(world, x, y, z);
    }

    @Override
    public void updateTick(World world, int x, int y, int z, Random random) {
        checkFlowerChange(world, x, y, z);
    }

    protected final void checkFlowerChange(World world, int x, int y, int z) {
        // Tests only the ground; the game's plant also breaks where it lacks both light and open
        // sky.
        if (!canThisPlantGrowOnThisBlockID(world.getBlockId(x, y - 1, z))) {
            dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z));
            world.setBlock(x, y, z, 0);
        }
    }
}
