// Stand-in for the game's player: inventory, statistics, open container and the block-breaking sequence.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EntityPlayer extends EntityLivingBase implements ICrafting {

    public InventoryPlayer inventory = new InventoryPlayer(this);
    public Container craftingInventory;
    public boolean sneaking;
    public final Map<StatBase, Integer> stats = new HashMap<>();
    /** What the open container last reported, by index. */
    public final Map<Integer, Integer> craftingValues = new HashMap<>();

    public EntityPlayer(World world) {
        super(world);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (craftingInventory != null) {
            craftingInventory.updateCraftingResults();
        }
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public ItemStack getCurrentEquippedItem() {
        return inventory.getCurrentItem();
    }

    public void addStat(StatBase stat, int amount) {
        stats.merge(stat, amount, Integer::sum);
    }

    public void displayGUIFreezer(TileEntityFreezer freezer) {
        craftingInventory = new ContainerFreezer(inventory, freezer);
        craftingInventory.onCraftGuiOpened(this);
    }

    @Override
    public void updateCraftingInventoryInfo(Container container, int index, int value) {
        craftingValues.put(index, value);
    }

    /**
     * Breaks the block as the game does for a player: the block removes itself, then the held
     * item wears, then the block drops its harvest.
     */
    public boolean tryHarvestBlock(int x, int y, int z) {
        int id = worldObj.getBlockId(x, y, z);
        int meta = worldObj.getBlockMetadata(x, y, z);
        Block2 block = Block2.blocksList[id];
        if (block == null || !block.removeBlockByPlayer(worldObj, x, y, z, this)) {
            return false;
        }
        block.onBlockDestroyedByPlayer(worldObj, x, y, z, meta);
        ItemStack held = getCurrentEquippedItem();
        if (held != null) {
            held.getItem().onBlockDestroyed(held, id, x, y, z, this);
            if (held.stackSize <= 0) {
                inventory.mainInventory[inventory.currentItem] = null;
            }
        }
        block.harvestBlock(worldObj, this, x, y, z, meta);
        return true;
    }
}
