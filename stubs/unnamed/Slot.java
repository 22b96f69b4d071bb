// Stand-in for the game's container slot: one slot of an inventory.
package unnamed;

public class Slot {

    public final IInventory inventory;
    public final int slotIndex;

    /**
     * x and y are dropped; the game's slot keeps them as its screen position.
     */
    public Slot(IInventory inventory, int slotIndex, int x, int y) {
        this.inventory = inventory;
        this.slotIndex = slotIndex;
    }

    public ItemStack getStack() {
        return inventory.getStackInSlot(slotIndex);
    }

    public boolean getHasStack() {
        return getStack() != null;
    }

    public void putStack(ItemStack stack) {
        inventory.setInventorySlotContents(slotIndex, stack);
        onSlotChanged();
    }

    public void onSlotChanged() {
        inventory.onInventoryChanged();
    }

    public void onPickupFromSlot(ItemStack stack) {
        onSlotChanged();
    }

    public boolean isItemValid(ItemStack stack) {
        return true;
    }
}
