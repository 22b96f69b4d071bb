// Stand-in for the game's container: the slots a screen shows and the clients that watch them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class Container {

    public List<Slot> inventorySlots = new ArrayList<>();
    protected List<ICrafting> crafters = new ArrayList<>();

    protected Slot addSlot(Slot slot) {
        inventorySlots.add(slot);
        return slot;
    }

    public void onCraftGuiOpened(ICrafting crafter) {
        crafters.add(crafter);
    }

    public void updateCraftingResults() {
    }

    public abstract boolean canInteractWith(EntityPlayer player);

    public ItemStack transferStackInSlot(int slotIndex) {
        return null;
    }

    /**
     * Moves the stack into the slots from start to end (exclusive), backwards when reverse is set:
     * first onto equal stacks with room, then into the first empty slot that takes it.
     */
    protected void mergeItemStack(ItemStack stack, int start, int end, boolean reverse) {
        for (int i = 0; i < end - start && stack.stackSize > 0; ++i) {
            Slot slot = inventorySlots.get(reverse ? end - 1 - i : start + i);
            ItemStack held = slot.getStack();
            if (held != null && held.isItemEqual(stack)) {
                int moved = Math.min(stack.stackSize, stack.getMaxStackSize() - held.stackSize);
                if (moved > 0) {
                    held.stackSize += moved;
                    stack.stackSize -= moved;
                    slot.onSlotChanged();
                }
            }
        }
        for (int i = 0; i < end - start && stack.stackSize > 0; ++i) {
            Slot slot = inventorySlots.get(reverse ? end - 1 - i : start + i);
            if (!slot.getHasStack() && slot.isItemValid(stack)) {
                slot.putStack(stack.copy());
                stack.stackSize = 0;
            }
        }
    }
}
