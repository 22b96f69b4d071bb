// Stand-in for the game's dye; bone meal (damage 15) used on a crop fertilizes it.
package unnamed;

public class ItemDye extends Item {

    public ItemDye(int id) {
        super(id);
    }

    @Override
    public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side) {
        if (stack.getItemDamage() == 15 && Block2.blocksList[world.getBlockId(x, y, z)] instanceof BlockCrops crop) {
            crop.fertilize(world, x, y, z);
            --stack.stackSize;
            return true;
        }
        return false;
    }
}
