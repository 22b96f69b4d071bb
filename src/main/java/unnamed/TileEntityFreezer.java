package unnamed;

/**
 * Slot 0 holds the input, slot 1 the fuel and slot 2 the output. Fuel drops by one each tick, and
 * one freeze takes 600 ticks.
 */
public class TileEntityFreezer extends TileEntity implements IInventory {

	private ItemStack[] freezerItemStacks = new ItemStack[3];
	public int freezerFuelTime;
	public int currentItemFuelTime;
	public int freezerFreezeTime;

	/**
	* Returns the number of slots in the inventory.
	*/
	@Override
	public int getSizeInventory() {
		return freezerItemStacks.length;
	}

	/**
	* Returns the stack in slot i
	*/
	@Override
	public ItemStack getStackInSlot(int i) {
		return freezerItemStacks[i];
	}

	/**
	* Removes from an inventory slot (first arg) up to a specified number
	* (second arg) of items and returns them in a new stack.
	*/
	@Override
	public ItemStack decrStackSize(int slot, int amount) {
		if (freezerItemStacks[slot] != null) {
			if (freezerItemStacks[slot].stackSize <= amount) {
				ItemStack itemstack = freezerItemStacks[slot];
				freezerItemStacks[slot] = null;
				return itemstack;
			}
			ItemStack itemstack1 = freezerItemStacks[slot].splitStack(amount);
			if (freezerItemStacks[slot].stackSize == 0) {
				freezerItemStacks[slot] = null;
			}
			return itemstack1;
		}
		return null;
	}

	/**
	* Sets the given item stack to the specified slot in the inventory (can be
	* crafting or armor sections).
	*/
	@Override
	public void setInventorySlotContents(int slot, ItemStack item) {
		freezerItemStacks[slot] = item;
		if (item != null && item.stackSize > getInventoryStackLimit()) {
			item.stackSize = getInventoryStackLimit();
		}
	}

	/**
	* Returns the name of the inventory.
	*/
	@Override
	public String getInvName() {
		return "Freezer";
	}

	/**
	* Reads a tile entity from NBT.
	*/
	@Override
	public void readFromNBT(NBTTagCompound nbttagcompound) {
		super.readFromNBT(nbttagcompound);
		NBTTagList nbttaglist = nbttagcompound.getTagList("Items");
		// Reallocated before loading, so any slot missing from the list stays empty.
		freezerItemStacks = new ItemStack[getSizeInventory()];
		for (int i = 0; i < nbttaglist.tagCount(); i++) {
			NBTTagCompound nbttagcompound1 = (NBTTagCompound)nbttaglist.tagAt(i);
			byte slot = nbttagcompound1.getByte("Slot");
			// Slot bytes outside 0..2 are skipped so they cannot index past the array.
			if (slot >= 0 && slot < freezerItemStacks.length) {
				freezerItemStacks[slot] = new ItemStack(nbttagcompound1);
			}
		}
		freezerFuelTime = nbttagcompound.getShort("FuelTime");
		freezerFreezeTime = nbttagcompound.getShort("FreezeTime");
		// The total time of the current fuel is not saved. It is recomputed from whatever is now
		// in slot 1.
		currentItemFuelTime = getItemFuelTime(freezerItemStacks[1]);
	}

	/**
	 * Writes a tile entity to NBT.
	 */
	@Override
	public void writeToNBT(NBTTagCompound nbttagcompound) {
		super.writeToNBT(nbttagcompound);
		// Times are stored as shorts. The largest fuel time here is 600, well inside the short
		// range.
		nbttagcompound.setShort("FuelTime", (short)freezerFuelTime);
		nbttagcompound.setShort("FreezeTime", (short) freezerFreezeTime);
		NBTTagList nbttaglist = new NBTTagList();
		for (int i = 0; i < freezerItemStacks.length; i++) {
			if (freezerItemStacks[i] != null) {
				NBTTagCompound nbttagcompound1 = new NBTTagCompound();
				nbttagcompound1.setByte("Slot", (byte)i);
				freezerItemStacks[i].writeToNBT(nbttagcompound1);
				nbttaglist.setTag(nbttagcompound1);
			}
		}
		nbttagcompound.setTag("Items", nbttaglist);
	}

	/**
	* Returns the maximum stack size for an inventory slot.
	*/
	@Override
	public int getInventoryStackLimit() {
		return 64;
	}

	/**
	* Returns an integer between 0 and the passed value representing how close
	* the current item is to being completely cooked
	*/
	public int getCookProgressScaled(int i) {
		// Multiplies before dividing so integer division does not collapse to 0. For example, 300
		// of 600 ticks with i = 24 gives 12.
		return freezerFreezeTime * i / 600;
	}

	/**
	* Returns an integer between 0 and the passed value representing how much
	* burn time is left on the current fuel item, where 0 means that the item
	* is exhausted and the passed value means that the item is fresh
	*/
	public int getFuelTimeRemainingScaled(int i) {
		// A zero total is replaced by 600 to avoid dividing by zero. This also changes the field
		// itself. For example, 150 ticks left of 600 with i = 14 gives 3.
		if (currentItemFuelTime == 0) {
			currentItemFuelTime = 600;
		}
		return freezerFuelTime * i / currentItemFuelTime;
	}

	/**
	* Returns true if the freezer has fuel time left
	*/
	public boolean isBurning() {
		return freezerFuelTime > 0;
	}

	/**
	* Allows the entity to update its state.
	*/
	@Override
	public void updateEntity() {
		// Burn state before this tick, compared at the end to detect burning starting or stopping.
		boolean wasBurning = freezerFuelTime > 0;
		boolean onInventoryChanged = false;

		if (freezerFuelTime > 0) {
			--freezerFuelTime;
		}

		// Fuel counts down on both sides, but only the server consumes fuel, advances freezing and
		// changes slots.
		if(!worldObj.isRemote) {
			// New fuel is taken only once the last one is spent and there is something to freeze.
			// Items with a fuel time of 0 are not consumed.
			if (freezerFuelTime == 0 && canSmelt()) {
				currentItemFuelTime = freezerFuelTime = getItemFuelTime(freezerItemStacks[1]);
				if (freezerFuelTime > 0) {
					onInventoryChanged = true;
					if (freezerItemStacks[1] != null) {
						freezerItemStacks[1].stackSize--;
						if (freezerItemStacks[1].stackSize == 0) {
							freezerItemStacks[1] = null;
						}
					}
				}
			}

			// Progress resets to zero whenever fuel or a valid recipe is lacking, so partial
			// progress is lost.
			if (isBurning() && canSmelt()) {
				freezerFreezeTime++;
				if (freezerFreezeTime == 600) {
					freezerFreezeTime = 0;
					smeltItem();
					onInventoryChanged = true;
				}
			} else {
				freezerFreezeTime = 0;
			}

			// The block is updated only when burning starts or stops, not on every tick.
			if(wasBurning != freezerFuelTime > 0) {
				onInventoryChanged = true;
				BlockFreezer.updateFreezerBlockState(freezerFreezeTime > 0, worldObj, xCoord, yCoord, zCoord);
			}
		}
		// Inventory listeners are notified at most once per tick.
		if(onInventoryChanged)
			onInventoryChanged();
	}

	/**
	 * Needs an input with a recipe, plus an empty output slot or an equal output with room for the
	 * result within both 64 and the item's own max stack size.
	 */
	private boolean canSmelt() {
		if (freezerItemStacks[0] == null) {
			return false;
		} else {
			ItemStack itemstack = FreezerRecipes.smelting().getSmeltingResult(freezerItemStacks[0].getItem().id);
			if (itemstack == null)
				return false;
			if (freezerItemStacks[2] == null)
				return true;
			if (!freezerItemStacks[2].isItemEqual(itemstack))
				return false;
			if (freezerItemStacks[2].stackSize + itemstack.stackSize <= getInventoryStackLimit() && freezerItemStacks[2].stackSize + itemstack.stackSize <= freezerItemStacks[2].getMaxStackSize())
				return true;
			return freezerItemStacks[2].stackSize + itemstack.stackSize <= itemstack.getMaxStackSize();
		}
	}

	/**
	 * Snow blocks add 8 to the output, ice blocks 4, anything else 1. The input becomes a bucket
	 * unless the result is ice cream, in which case it is cleared.
	 */
	public void smeltItem() {
		if (canSmelt()) {
			ItemStack itemstack = FreezerRecipes.smelting().getSmeltingResult(freezerItemStacks[0].getItem().id);

			if (freezerItemStacks[2] == null) {
				freezerItemStacks[2] = itemstack.copy();
			}else
			 if (freezerItemStacks[2].itemID == itemstack.itemID) {
				if (itemstack.itemID == Block2.snowBlock.blockID)
					freezerItemStacks[2].stackSize += 8;
				else if (itemstack.itemID == Block2.ice.blockID)
					freezerItemStacks[2].stackSize += 4;
				else
					freezerItemStacks[2].stackSize++;
			}

			// The input is turned into an empty bucket unless the result is ice cream
			if(FreezerRecipes.smelting().getSmeltingResult(freezerItemStacks[0].getItem().id).itemID != Item.iceCream.id) {
				// Only the id changes, so the stack keeps its size and damage.
				freezerItemStacks[0].itemID = Item.bucket.id;
			} else
				freezerItemStacks[0] = null;

		}
	}

	/**
	 * Fuel ticks are 75 for a snowball, 300 for a snow block and 600 for permafrost (one full
	 * freeze). Wooden blocks and everything else give 0.
	 */
	private int getItemFuelTime(ItemStack itemstack) {
		if (itemstack == null)
			return 0;

		int i = itemstack.getItem().id;
		if (i < 256 && Block2.blocksList[i].material.material == Material.wood) {
			return 0;
		}
		if (i == Item.snowball.id) {
			return 75;
		}
		if (i == Block2.permafrost.blockID) {
			return 600;
		}
		if (i == Block2.snowBlock.blockID) {
			return 300;
		}
		return 0;
	}

	/**
	* Returns true if this is still the tile entity at its position and the
	* player is close enough to use it.
	*/
	@Override
	public boolean isUseableByPlayer(EntityPlayer playerEntity) {
		if (worldObj.getBlockTileEntity(xCoord, yCoord, zCoord) != this) {
			return false;
		}

		// 64 is 8 squared, so the player must be within 8 blocks of the block's center.
		return playerEntity.getDistanceSq(xCoord + 0.5D, yCoord + 0.5D, zCoord + 0.5D) <= 64D;
	}
}
