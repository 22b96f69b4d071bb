// Stand-in for the game's item stack.
package unnamed;

public class ItemStack {

    public int itemID;
    public int stackSize;
    public int itemDamage;

    public ItemStack(int id, int count, int damage) {
        itemID = id;
        stackSize = count;
        itemDamage = damage;
    }

    public ItemStack(Item item) {
        this(item.id, 1, 0);
    }

    public ItemStack(Item item, int count) {
        this(item.id, count, 0);
    }

    public ItemStack(Item item, int count, int damage) {
        this(item.id, count, damage);
    }

    public ItemStack(Block2 block) {
        this(block.blockID, 1, 0);
    }

    public ItemStack(Block2 block, int count) {
        this(block.blockID, count, 0);
    }

    public ItemStack(NBTTagCompound tag) {
        this(tag.getShort("id"), tag.getByte("Count"), tag.getShort("Damage"));
    }

    public Item getItem() {
        return Item.itemsList[itemID];
    }

    public int getItemDamage() {
        return itemDamage;
    }

    public int getMaxStackSize() {
        return getItem().getMaxStackSize();
    }

    public ItemStack splitStack(int count) {
        stackSize -= count;
        return new ItemStack(itemID, count, itemDamage);
    }

    public ItemStack copy() {
        return new ItemStack(itemID, stackSize, itemDamage);
    }

    public boolean isItemEqual(ItemStack other) {
        return other != null && itemID == other.itemID && itemDamage == other.itemDamage;
    }

    /** Wears a damageable item; past its last use the stack loses one. */
    public void damageItem(int amount, EntityLivingBase entity) {
        if (getItem().isDamageable()) {
            itemDamage += amount;
            if (itemDamage > getItem().getDamage()) {
                --stackSize;
                itemDamage = 0;
            }
        }
    }

    public NBTTagCompound writeToNBT(NBTTagCompound tag) {
        tag.setShort("id", (short) itemID);
        tag.setByte("Count", (byte) stackSize);
        tag.setShort("Damage", (short) itemDamage);
        return tag;
    }
}
