// Stand-in for the game's player inventory: 36 slots, the first nine the hotbar.
package unnamed;

public class InventoryPlayer implements IInventory {

    public ItemStack[] mainInventory = new ItemStack[36];
    public int currentItem;
    public EntityPlayer player;

    public InventoryPlayer(EntityPlayer player) {
        this.player = player;
    }

    public ItemStack getCurrentItem() {
        return mainInventory[currentItem];
    }

    @Override
    public int getSizeInventory() {
        // Only the 36 main slots; the game's player inventory also counts its four armour slots.
        return mainInventory.length;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return mainInventory[slot];
    }

    @Override
    public ItemStack decrStackSize(int slot, int count) {
        ItemStack stack = mainInventory[slot];
        if (stack == null) {
            return null;
        }
        if (stack.stackSize <= count) {
            mainInventory[slot] = null;
            return stack;
        }
        return stack.splitStack(count);
    }

    @Override
    public void setInventorySlotContents(int slot, ItemStack stack) {
        mainInventory[slot] = stack;
    }

    @Override
    public String getInvName() {
        return "Inventory";
    }

    @Override
    public int getInventoryStackLimit() {
        return 64;
    }

    @Override
    public void onInventoryChanged() {
    }

    @Override
    public boolean isUseableByPlayer(EntityPlayer player) {
        return !player.isDead;
    }
}
