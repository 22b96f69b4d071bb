/*
 * Joins a TileEntityFreezer and the player's inventory into one GUI and mirrors the freezer's
 * three timers to listening clients. Indices 0 and 1 are freezer inputs and 2 is the SlotFreezer
 * output. Indices 3 to 29 are the main inventory and 30 to 38 the hotbar. updateCraftingResults
 * sends a timer only when it differs from the cached copy, then refreshes the cache.
 * transferStackInSlot routes shift-clicks between these ranges.
 */
package unnamed;

public class ContainerFreezer extends Container
{
	private TileEntityFreezer freezer;
	/**
	 * Cached copies start at 0, so the first update sends any nonzero timer.
	 */
	private int freezeTime = 0;
	private int fuelTime = 0;
	private int itemFuelTime = 0;
public ContainerFreezer(InventoryPlayer inventoryPlayer, TileEntityFreezer tileEntityFreezer)
{
	this.freezer = tileEntityFreezer;
	this.addSlot(new Slot(tileEntityFreezer, 0, 56, 17));   //slot 0
	this.addSlot(new Slot(tileEntityFreezer, 1, 56, 53));   //slot 1
	this.addSlot(new SlotFreezer(inventoryPlayer.player, tileEntityFreezer, 2, 116, 35));  //slot2

	int i;

	for (i = 0; i < 3; ++i)
	{
		for (int j = 0; j < 9; ++j)
		{
			// The +9 skips inventory entries 0 to 8, which the hotbar row below takes.
			this.addSlot(new Slot(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));  //starting at slot 3
		}
	}

	for (i = 0; i < 9; ++i)
	{
		this.addSlot(new Slot(inventoryPlayer, i, 8 + i * 18, 142)); //starting at 30
	}
}

@Override
public void onCraftGuiOpened(ICrafting crafting)
{
	super.onCraftGuiOpened(crafting);
	// On open, all three timers go out unconditionally under ids 0, 1 and 2.
	crafting.updateCraftingInventoryInfo(this, 0, this.freezer.freezerFreezeTime);
	crafting.updateCraftingInventoryInfo(this, 1, this.freezer.freezerFuelTime);
	crafting.updateCraftingInventoryInfo(this, 2, this.freezer.currentItemFuelTime);
}

/**
 * Looks for changes made in the container, sends them to every listener.
 */
@Override
public void updateCraftingResults()
{
       super.updateCraftingResults();

       for (int index = 0; index < this.crafters.size(); ++index)
       {
               ICrafting crafter = this.crafters.get(index);

               // Compares against the value cached on the previous call, not against what each
               // crafter last received.
               if (this.freezeTime != this.freezer.freezerFreezeTime)
               {
                       crafter.updateCraftingInventoryInfo(this, 0, this.freezer.freezerFreezeTime);
               }

               if (this.fuelTime != this.freezer.freezerFuelTime)
               {
                       crafter.updateCraftingInventoryInfo(this, 1, this.freezer.freezerFuelTime);
               }

               if (this.itemFuelTime != this.freezer.currentItemFuelTime)
               {
                       crafter.updateCraftingInventoryInfo(this, 2, this.freezer.currentItemFuelTime);
               }
       }

       // The cache is refreshed only after the loop, so every crafter gets the same changes.
       this.freezeTime = this.freezer.freezerFreezeTime;
       this.fuelTime = this.freezer.freezerFuelTime;
       this.itemFuelTime = this.freezer.currentItemFuelTime;
}

@Override
public boolean canInteractWith(EntityPlayer player)
{
	return this.freezer.isUseableByPlayer(player);
}

/**
 * Take a stack from the specified inventory slot.
 */
@Override
public ItemStack transferStackInSlot(int slotIndex)
{
	ItemStack original = null;
	Slot slot = this.inventorySlots.get(slotIndex);

	if (slot != null && slot.getHasStack())
	{
		ItemStack stack = slot.getStack();
		original = stack.copy();

		if (slotIndex == 2)
		{
			// Output goes to the whole player range, filled from the end because the flag is true.
			this.mergeItemStack(stack, 3, 39, true);
		}
		else if (slotIndex >= 3 && slotIndex < 30)
		{
			// Main inventory goes to the hotbar, and hotbar items go to the main inventory.
			this.mergeItemStack(stack, 30, 39, false);
		}
		else if (slotIndex >= 30 && slotIndex < 39)
		{
			this.mergeItemStack(stack, 3, 30, false);
		}
		else
		{
			// Freezer input slots empty into the whole player range.
			this.mergeItemStack(stack, 3, 39, false);
		}

		if (stack.stackSize == 0)
		{
			slot.putStack(null);
		}
		else
		{
			slot.onSlotChanged();
		}

		// Returns null when nothing moved.
		if (stack.stackSize == original.stackSize)
		{
			return null;
		}

		slot.onPickupFromSlot(stack);
	}

	// Returns the copy taken before the merge.
	return original;
}


}
