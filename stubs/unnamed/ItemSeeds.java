// Stand-in for the game's seeds: used on the top of farmland, they plant their crop above it.
package unnamed;

public class ItemSeeds extends Item {

    private final int blockType;

    public ItemSeeds(int id, int blockType) {
        super(id);
        this.blockType = blockType;
    }

    @Override
    public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side) {
        if (side != 1 || world.getBlockId(x, y, z) != Block2.tilledField.blockID || !world.isAirBlock(x, y + 1, z)) {
            return false;
        }
        world.setBlockWithNotify(x, y + 1, z, blockType);
        --stack.stackSize;
        return true;
    }
}
