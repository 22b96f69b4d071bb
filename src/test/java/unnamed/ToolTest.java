/*
 * Checks the pickaxe's harvest rules by material and tier, its speed on the blocks it is fast on,
 * and the leaf tool's speeds, harvest rule, stack size, durability and wear when a player breaks
 * blocks with it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ToolTest {

    @Test
    void pickaxeHarvestsByBlockMaterialAndLevel() {
        ItemPickaxe wood = (ItemPickaxe) Item.pickaxeWood;
        ItemPickaxe stone = (ItemPickaxe) Item.pickaxeStone;
        ItemPickaxe iron = (ItemPickaxe) Item.pickaxeIron;
        ItemPickaxe diamond = (ItemPickaxe) Item.pickaxeDiamond;
        // Each tier handles more blocks: only diamond takes obsidian, and iron adds diamond ore
        // and litOre. Stone takes iron ore and lapis blocks but not gold blocks or unlitOre. Wood
        // takes stone and redstone blocks but not iron or lapis ore.
        assertTrue(diamond.canHarvestBlock(Block2.obsidian));
        assertFalse(iron.canHarvestBlock(Block2.obsidian));
        assertTrue(iron.canHarvestBlock(Block2.oreDiamond) && iron.canHarvestBlock(Block2.litOre));
        assertFalse(stone.canHarvestBlock(Block2.blockGold) || stone.canHarvestBlock(Block2.unlitOre));
        assertTrue(stone.canHarvestBlock(Block2.oreIron) && stone.canHarvestBlock(Block2.blockLapis));
        assertFalse(wood.canHarvestBlock(Block2.oreIron) || wood.canHarvestBlock(Block2.oreLapis));
        assertTrue(wood.canHarvestBlock(Block2.stone) && wood.canHarvestBlock(Block2.blockRedstone));
        // Dirt is refused at any tier, even diamond.
        assertFalse(diamond.canHarvestBlock(Block2.dirt));
    }

    @Test
    void pickaxeIsFastOnItsBlockList() {
        ItemStack pick = new ItemStack(Item.pickaxeIron);
        // The freezer is fast at 6 like stone, while dirt falls back to 1.
        assertEquals(6.0F, Item.pickaxeIron.getStrVsBlock(pick, Block2.freezerIdle));
        assertEquals(6.0F, Item.pickaxeIron.getStrVsBlock(pick, Block2.stone));
        assertEquals(1.0F, Item.pickaxeIron.getStrVsBlock(pick, Block2.dirt));
    }

    @Test
    void leafToolCutsLeavesAndVinesAndWearsOnThem() {
        ItemStack tool = new ItemStack(Item.leafTool);
        // The leaf tool is 15 on leaves and vines, 5 on cloth and 1 elsewhere.
        assertEquals(15.0F, Item.leafTool.getStrVsBlock(tool, Block2.leaves));
        assertEquals(15.0F, Item.leafTool.getStrVsBlock(tool, Block2.beechLeaves));
        assertEquals(15.0F, Item.leafTool.getStrVsBlock(tool, Block2.vine));
        assertEquals(5.0F, Item.leafTool.getStrVsBlock(tool, Block2.cloth));
        assertEquals(1.0F, Item.leafTool.getStrVsBlock(tool, Block2.stone));
        assertTrue(Item.leafTool.canHarvestBlock(Block2.vine));
        // Leaves are not harvestable, even though they break fast.
        assertFalse(Item.leafTool.canHarvestBlock(Block2.leaves));
        assertEquals(1, Item.leafTool.getMaxStackSize());
        assertEquals(238, Item.leafTool.getDamage());

        World world = new World();
        EntityPlayer player = new EntityPlayer(world);
        player.inventory.mainInventory[0] = tool;
        world.setBlock(0, 64, 0, Block2.leaves.blockID);
        world.setBlock(1, 64, 0, Block2.vine.blockID);
        world.setBlock(2, 64, 0, Block2.stone.blockID);
        assertTrue(player.tryHarvestBlock(0, 64, 0));
        assertTrue(player.tryHarvestBlock(1, 64, 0));
        assertTrue(player.tryHarvestBlock(2, 64, 0));
        // Three breaks leave damage 2, so one of the three costs no wear; the leaves block still
        // turns to air, although canHarvestBlock refuses it.
        assertEquals(2, tool.itemDamage);
        assertTrue(world.isAirBlock(0, 64, 0));
    }
}
