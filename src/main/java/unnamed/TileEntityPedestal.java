package unnamed;

/**
 * Holds one item, one at a time. Every content change is broadcast to clients so they can render
 * it.
 */
public class TileEntityPedestal extends TileEntity implements IInventory {

	/**
	 * Ten entries are allocated, but only slot 0 is exposed. readFromNBT reallocates this to one
	 * entry.
	 */
	private ItemStack[] pedestalContents = new ItemStack[10];

	public double yaw;
	public double yaw2 = 0D;

    @Override
    public Packet getDescriptionPacket() {
    	// Sends item id and damage as shorts. Id -1 with damage 0 means the pedestal is empty.
    	if(pedestalContents[0] != null)
    	return new Packet132UpdatePedestal(xCoord, yCoord, zCoord, (short)pedestalContents[0].itemID, (short)pedestalContents[0].itemDamage);
    	return new Packet132UpdatePedestal(xCoord, yCoord, zCoord, (short) -1, (short) 0);
    }

    /**
     * Returns the number of slots in the inventory.
     */
    @Override
    public int getSizeInventory() {
    	return 1;
    }
    
    /**
     * Returns the stack in slot i
     */
    @Override
    public ItemStack getStackInSlot(int i) {
    	return pedestalContents[i];
    }

    /**
     * Removes from an inventory slot (first arg) up to a specified number (second arg) of items and returns them in a
     * new stack.
     */
    @Override
    public ItemStack decrStackSize(int i, int j) {
    	if(pedestalContents[i] != null) {
    		if(pedestalContents[i].stackSize <= j) {
    			ItemStack itemstack = pedestalContents[i];
    			pedestalContents[i] = null;
    			onInventoryChanged();
    			return itemstack;
    		}
    		ItemStack itemstack1 = pedestalContents[i].splitStack(j);
    		if(pedestalContents[i].stackSize == 0)
    			pedestalContents[i] = null;
    		onInventoryChanged();
    		return itemstack1;
    	} else {
    		return null;
    	}
    }

    /**
     * Sets the given item stack to the specified slot in the inventory (can be crafting or armor sections).
     */
    @Override
    public void setInventorySlotContents(int i, ItemStack itemstack) {
    	pedestalContents[i] = itemstack;
    	if(itemstack != null && itemstack.stackSize > getInventoryStackLimit())
    		itemstack.stackSize = getInventoryStackLimit();
    	onInventoryChanged();
    }
    
    /**
     * Called when the contents of the inventory change; sends the description packet to every world listener.
     */
    @Override
    public void onInventoryChanged() {
    	super.onInventoryChanged();
    	// A fresh packet goes to every listener in the world. Each entry must be a WorldListener
    	// or the cast throws.
    	for(int i = 0; i < worldObj.worldAccesses.size(); i++) {
    		((WorldListener)worldObj.worldAccesses.get(i)).connection.sendPacket(getDescriptionPacket());
    	}
    }

    /**
     * Returns the name of the inventory.
     */
    @Override
    public String getInvName() {
    	return "Pedestal";
    }

    /**
     * Returns the maximum stack size for a inventory slot.
     */
    @Override
    public int getInventoryStackLimit() {
        // Larger stacks put in via setInventorySlotContents are cut down to one item.
        return 1;
    }

    /**
     * Returns true if this is still the tile entity at its position and the player is close enough to use it.
     */
    @Override
    public boolean isUseableByPlayer(EntityPlayer entityplayer) {
        if(worldObj.getBlockTileEntity(xCoord, yCoord, zCoord) != this) {
            return false;
        }
        return entityplayer.getDistanceSq(xCoord + 0.5D, yCoord + 0.5D, zCoord + 0.5D) <= 64D;
    }

    @Override
    public void writeToNBT(NBTTagCompound nbttagcompound) {
        super.writeToNBT(nbttagcompound);

        NBTTagList nbttaglist = new NBTTagList();
        for(int i = 0; i < pedestalContents.length; i++) {
            if(pedestalContents[i] != null) {
                NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                nbttagcompound1.setByte("Slot", (byte)i);
                pedestalContents[i].writeToNBT(nbttagcompound1);
                nbttaglist.setTag(nbttagcompound1);
            }
        }
        nbttagcompound.setTag("Items", nbttaglist);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbttagcompound) {
        super.readFromNBT(nbttagcompound);
        NBTTagList nbttaglist = nbttagcompound.getTagList("Items");
        pedestalContents = new ItemStack[getSizeInventory()];
        for(int i = 0; i < nbttaglist.tagCount(); i++) {
            NBTTagCompound nbttagcompound1 = (NBTTagCompound)nbttaglist.tagAt(i);
            // Masking reads the slot as 0..255. Anything past the single slot is dropped.
            int j = nbttagcompound1.getByte("Slot") & 255;
            if(j >= 0 && j < pedestalContents.length) {
                pedestalContents[j] = new ItemStack(nbttagcompound1);
            }
        }
    }

	/**
	 * Always overwrites slot 0 with one item of the given metadata, without dropping the previous
	 * item, and always returns true.
	 */
	public boolean setItem(ItemStack item, int meta) {
		if(pedestalContents[0] != null) {

		}
		pedestalContents[0] = new ItemStack(item.getItem(), 1, meta);
		onInventoryChanged();
		return true;
	}

	/**
	 * Slot 0 must not be empty. Spawns one item with the same id and damage at the given
	 * coordinates, then clears the slot.
	 */
	public void clearItem(World world, int x, int y, int z) {
		ItemStack item = new ItemStack(pedestalContents[0].itemID, 1, pedestalContents[0].getItemDamage());
		world.spawnEntityInWorld(new EntityItem(world, x, y, z, item));
		pedestalContents[0] = null;
		onInventoryChanged();
	}

}
