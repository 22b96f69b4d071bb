/*
 * Tests two blocks that hold items through tile entities. The pedestal takes one item from the
 * player's held stack, reports it in Packet132UpdatePedestal to every WorldListener, saves it and
 * spills it. The freezer takes an input in slot 0 and fuel in slot 1 and fills output slot 2 over
 * 600 ticks. Meanwhile it swaps between freezerIdle and freezerActive and publishes progress
 * through the player's craftingValues. Shift-clicks move stacks between container slots 0–2 and
 * the player inventory, and breaking either block drops its contents.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PedestalFreezerTest {

    private static ItemStack drop(World world, int index) {
        // A negative index counts from the end of loadedEntityList, so -1 is the entity spawned
        // most recently.
        return ((EntityItem) world.loadedEntityList.get(index < 0 ? world.loadedEntityList.size() + index : index)).item;
    }

    private static Packet132UpdatePedestal lastPacket(NetHandler connection) {
        return (Packet132UpdatePedestal) connection.sentPackets.get(connection.sentPackets.size() - 1);
    }

    @Test
    void pedestalTakesShowsAndGivesBackAnItem() {
        World world = new World();
        NetHandler first = new NetHandler(), second = new NetHandler();
        world.worldAccesses.add(new WorldListener(first));
        // Two listeners let the test confirm that each registered connection gets the same update.
        world.worldAccesses.add(new WorldListener(second));
        EntityPlayer player = new EntityPlayer(world);
        player.inventory.mainInventory[0] = new ItemStack(Item.dyePowder, 3, 4);
        world.setBlock(0, 63, 0, Block2.stone.blockID);
        assertTrue(Block2.pedestal.canPlaceBlockAt(world, 0, 64, 0));
        world.setBlock(0, 64, 0, Block2.pedestal.blockID);

        // The player holds 3 dye powder with damage 4; the packet sent to each connection carries
        // y 64, the dye id and damage 4.
        assertTrue(Block2.pedestal.onBlockActivated(world, 0, 64, 0, player));
        for (NetHandler connection : new NetHandler[] {first, second}) {
            Packet132UpdatePedestal packet = lastPacket(connection);
            assertEquals(64, packet.yPosition);
            assertEquals(Item.dyePowder.id, packet.itemID);
            assertEquals(4, packet.itemDamage);
        }

        player.inventory.currentItem = 1;
        // Activating with the empty slot 1 selected gives back a single dye with damage 4 as a new
        // EntityItem. The packets then report id -1 and damage 0 for the empty pedestal.
        assertTrue(Block2.pedestal.onBlockActivated(world, 0, 64, 0, player));
        ItemStack back = drop(world, -1);
        assertTrue(back.isItemEqual(new ItemStack(Item.dyePowder, 1, 4)) && back.stackSize == 1);
        assertEquals(-1, lastPacket(first).itemID);
        assertEquals(0, lastPacket(second).itemDamage);
    }

    @Test
    void pedestalNeedsACubeBelowKeepsOneItemSavesAndSpills() {
        World world = new World();
        EntityPlayer player = new EntityPlayer(world);
        world.setBlock(0, 63, 0, Block2.stone.blockID);
        world.setBlock(0, 64, 0, Block2.pedestal.blockID);
        // (2,64,0) has air below and (0,65,0) has the pedestal below, so neither counts as resting
        // on a cube.
        assertFalse(Block2.pedestal.canPlaceBlockAt(world, 2, 64, 0));
        assertFalse(Block2.pedestal.canPlaceBlockAt(world, 0, 65, 0));

        player.inventory.mainInventory[0] = new ItemStack(Item.egg, 1);
        Block2.pedestal.onBlockActivated(world, 0, 64, 0, player);
        assertNull(player.inventory.mainInventory[0]);
        player.inventory.mainInventory[0] = new ItemStack(Item.stick, 5);
        // The pedestal already holds the egg, so a second item is refused and all 5 sticks stay in
        // hand.
        assertFalse(Block2.pedestal.onBlockActivated(world, 0, 64, 0, player));
        assertEquals(5, player.getCurrentEquippedItem().stackSize);

        NBTTagCompound tag = new NBTTagCompound();
        world.getBlockTileEntity(0, 64, 0).writeToNBT(tag);
        TileEntityPedestal loaded = new TileEntityPedestal();
        loaded.readFromNBT(tag);
        assertEquals(Item.egg.id, loaded.getStackInSlot(0).itemID);

        int before = world.loadedEntityList.size();
        // Removing the stone below with notify drops the pedestal as an item first, then its egg.
        world.setBlockWithNotify(0, 63, 0, 0);
        assertEquals(Block2.pedestal.blockID, drop(world, before).itemID);
        assertEquals(Item.egg.id, drop(world, before + 1).itemID);
    }

    private static World freezerWorld(EntityPlayer player) {
        // The player's own world is reused; tests later fetch the tile entity at (0,64,0), so
        // setBlock must create it.
        World world = player.worldObj;
        world.spawnEntityInWorld(player);
        world.setBlock(0, 64, 0, Block2.freezerIdle.blockID);
        return world;
    }

    @Test
    void fuelledFreezerTurnsAWaterBucketIntoIceAndReportsProgress() {
        EntityPlayer player = new EntityPlayer(new World());
        World world = freezerWorld(player);
        player.rotationYaw = 90.0F;
        // With yaw 90 the placement gives the facing metadata 5, which is asserted after the first
        // tick.
        Block2.freezerIdle.onBlockPlacedBy(world, 0, 64, 0, player);
        assertTrue(Block2.freezerIdle.onBlockActivated(world, 0, 64, 0, player));
        Container container = player.craftingInventory;
        container.inventorySlots.get(0).putStack(new ItemStack(Item.bucketWater));
        // Slot 0 takes the water bucket as input and slot 1 takes permafrost as fuel.
        container.inventorySlots.get(1).putStack(new ItemStack(Block2.permafrost));
        TileEntityFreezer tile = (TileEntityFreezer) world.getBlockTileEntity(0, 64, 0);

        world.tick();
        // After one tick the block is freezerActive with the same metadata and the same tile
        // entity instance, and only the player is in the entity list, so nothing spilled during
        // the swap.
        assertEquals(Block2.freezerActive.blockID, world.getBlockId(0, 64, 0));
        assertEquals(5, world.getBlockMetadata(0, 64, 0));
        assertSame(tile, world.getBlockTileEntity(0, 64, 0));
        assertEquals(1, world.loadedEntityList.size());
        assertEquals(600, player.craftingValues.get(2));
        for (int i = 1; i < 300; ++i) {
            world.tick();
        }
        // After 300 ticks in total, values 0 and 1 read 300 and 301, while value 2 has read 600
        // since the first tick.
        assertEquals(300, player.craftingValues.get(0));
        assertEquals(301, player.craftingValues.get(1));
        for (int i = 300; i < 600; ++i) {
            world.tick();
        }
        assertEquals(Block2.ice.blockID, tile.getStackInSlot(2).itemID);
        assertEquals(Item.bucket.id, tile.getStackInSlot(0).itemID);
        world.tick();
        assertEquals(Block2.freezerIdle.blockID, world.getBlockId(0, 64, 0));
        // One more tick after finishing returns the block to idle; the single water bucket has
        // become 4 ice.
        assertEquals(4, tile.getStackInSlot(2).stackSize);
    }

    @Test
    void freezerFuelsRecipesStacksFacingAndSaves() {
        World world = freezerWorld(new EntityPlayer(new World()));
        TileEntityFreezer tile = (TileEntityFreezer) world.getBlockTileEntity(0, 64, 0);
        tile.setInventorySlotContents(0, new ItemStack(Item.milk));
        tile.setInventorySlotContents(1, new ItemStack(Item.snowball, 8));
        for (int i = 0; i < 600; ++i) {
            world.tick();
        }
        // Snowballs give a fuel time of 75 each, and milk becomes one ice cream.
        assertEquals(75, tile.currentItemFuelTime);
        assertEquals(Item.iceCream.id, tile.getStackInSlot(2).itemID);
        assertEquals(1, tile.getStackInSlot(2).stackSize);
        assertNull(tile.getStackInSlot(0));

        tile.setInventorySlotContents(2, new ItemStack(Block2.ice, 4));
        tile.setInventorySlotContents(0, new ItemStack(Item.bucketWater));
        tile.setInventorySlotContents(1, new ItemStack(Block2.snowBlock, 2));
        for (int i = 0; i < 600; ++i) {
            world.tick();
        }
        // A snow block gives 300, and the 4 new ice join the 4 already in the output, giving 8.
        assertEquals(300, tile.currentItemFuelTime);
        assertEquals(8, tile.getStackInSlot(2).stackSize);

        NBTTagCompound tag = new NBTTagCompound();
        tile.freezerFuelTime = 123;
        tile.writeToNBT(tag);
        TileEntityFreezer loaded = new TileEntityFreezer();
        loaded.readFromNBT(tag);
        assertEquals(123, loaded.freezerFuelTime);
        assertEquals(8, loaded.getStackInSlot(2).stackSize);

        // The output holds 62, and adding 4 would reach 66, past 64, so nothing freezes and the
        // stack stays at 62.
        tile.setInventorySlotContents(2, new ItemStack(Block2.ice, 62));
        tile.setInventorySlotContents(0, new ItemStack(Item.bucketWater));
        tile.setInventorySlotContents(1, new ItemStack(Block2.permafrost));
        for (int i = 0; i < 600; ++i) {
            world.tick();
        }
        assertEquals(62, tile.getStackInSlot(2).stackSize);

        world.setBlock(5, 64, 0, Block2.stone.blockID);
        world.setBlock(4, 64, 6, Block2.stone.blockID);
        world.setBlock(4, 64, 0, Block2.freezerIdle.blockID);
        world.setBlock(4, 64, 5, Block2.freezerIdle.blockID);
        // Stone on +x of the freezer at (4,64,0) gives metadata 4, and stone on +z of the one at
        // (4,64,5) gives 2, so facing comes from neighbouring blocks.
        assertEquals(4, world.getBlockMetadata(4, 64, 0));
        assertEquals(2, world.getBlockMetadata(4, 64, 5));
    }

    @Test
    void freezerContainerOpensOnlyWhenNotSneakingAndShiftClicks() {
        EntityPlayer player = new EntityPlayer(new World());
        World world = freezerWorld(player);
        player.sneaking = true;
        Block2.freezerIdle.onBlockActivated(world, 0, 64, 0, player);
        // Sneaking skips opening, so craftingInventory stays null.
        assertNull(player.craftingInventory);
        player.sneaking = false;
        Block2.freezerIdle.onBlockActivated(world, 0, 64, 0, player);
        Container container = player.craftingInventory;
        IInventory tile = (IInventory) world.getBlockTileEntity(0, 64, 0);
        ItemStack[] inv = player.inventory.mainInventory;

        tile.setInventorySlotContents(2, new ItemStack(Block2.ice, 8));
        inv[8] = new ItemStack(Block2.ice, 60);
        // Shifting 8 ice out of slot 2 tops inv[8] up from 60 to 64, and the other 4 go to inv[7];
        // the returned stack still says 8.
        assertEquals(8, container.transferStackInSlot(2).stackSize);
        assertEquals(64, inv[8].stackSize);
        assertEquals(4, inv[7].stackSize);

        inv[9] = new ItemStack(Item.snowball, 5);
        // Container slot 3 holds inv[9]; its snowballs move to inv[0]. Slot 30 holds inv[0], and
        // shifting it empties inv[0].
        container.transferStackInSlot(3);
        assertEquals(Item.snowball.id, inv[0].itemID);
        container.transferStackInSlot(30);
        assertNull(inv[0]);
        tile.setInventorySlotContents(1, new ItemStack(Item.snowball, 3));
        container.transferStackInSlot(1);
        assertNull(tile.getStackInSlot(1));
        // The 3 fuel snowballs join 5 already in inv[9], giving 8.
        assertEquals(8, inv[9].stackSize);
    }

    @Test
    void breakingAFreezerSpillsItAndAGoldPickaxeKeepsTheActiveBlock() {
        EntityPlayer player = new EntityPlayer(new World());
        World world = freezerWorld(player);
        IInventory tile = (IInventory) world.getBlockTileEntity(0, 64, 0);
        tile.setInventorySlotContents(0, new ItemStack(Item.bucketWater));
        tile.setInventorySlotContents(1, new ItemStack(Item.snowball, 2));
        // One tick lights the freezer and burns one of the two snowballs, leaving 1.
        world.tick();
        player.inventory.mainInventory[0] = new ItemStack(Item.pickaxeGold);
        int before = world.loadedEntityList.size();
        assertTrue(player.tryHarvestBlock(0, 64, 0));
        assertEquals(Item.bucketWater.id, drop(world, before).itemID);
        assertEquals(1, drop(world, before + 1).stackSize);
        // The drops are the input, then the single remaining snowball, then the block itself; with
        // a gold pickaxe it stays freezerActive.
        assertEquals(Block2.freezerActive.blockID, drop(world, -1).itemID);

        Block2[] blocks = {Block2.freezerActive, Block2.freezerIdle};
        Item[] picks = {Item.pickaxeIron, Item.pickaxeGold};
        for (int i = 0; i < 2; ++i) {
            world.setBlock(0, 64, 0, blocks[i].blockID);
            player.inventory.mainInventory[0] = new ItemStack(picks[i]);
            player.tryHarvestBlock(0, 64, 0);
            // An iron pickaxe on an active freezer, and a gold one on an idle freezer, both drop
            // freezerIdle.
            assertEquals(Block2.freezerIdle.blockID, drop(world, -1).itemID);
        }
    }
}
