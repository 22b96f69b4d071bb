package unnamed;

/**
 * The freezer's output slot: items are taken from it, never put in.
 */
public class SlotFreezer extends Slot
{
    public SlotFreezer(EntityPlayer player, IInventory inventory, int slotIndex, int x, int y)
    {
        super(inventory, slotIndex, x, y);
    }

    @Override
    public boolean isItemValid(ItemStack stack)
    {
        return false;
    }
}
