// Stand-in for the game's chest contents: 27 slots.
package unnamed;

public class TileEntityChest extends TileEntity implements IInventory {

    private final ItemStack[] chestContents = new ItemStack[27];

    @Override
    public int getSizeInventory() {
        return chestContents.length;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return chestContents[slot];
    }

    @Override
    public ItemStack decrStackSize(int slot, int count) {
        ItemStack stack = chestContents[slot];
        if (stack == null) {
            return null;
        }
        if (stack.stackSize <= count) {
            chestContents[slot] = null;
            return stack;
        }
        return stack.splitStack(count);
    }

    @Override
    public void setInventorySlotContents(int slot, ItemStack stack) {
        chestContents[slot] = stack;
    }

    @Override
    public String getInvName() {
        return "Chest";
    }

    @Override
    public int getInventoryStackLimit() {
        return 64;
    }

    @Override
    public boolean isUseableByPlayer(EntityPlayer player) {
        // The game also requires the player to be within eight blocks; here any player passes
        // while the chest is in place.
        return worldObj.getBlockTileEntity(xCoord, yCoord, zCoord) == this;
    }
}
