/*
 * Drives the mod's blocks through a live World and player by placing, ticking, clicking and
 * breaking, then reads back block ids, metadata and the item entities left in the world. JUnit
 * creates a fresh test instance for each method, so each test starts with its own world and
 * player. Drops are counted by scanning world.loadedEntityList, which keeps accumulating across
 * breaks until a test clears it. Random outcomes are pinned with fixed world seeds or checked
 * against ranges.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class BlocksAtWorkTest {

    private World world = new World();
    private EntityPlayer player = new EntityPlayer(world);

    /**
     * Sums the stack sizes, not the number of entities, of every loose item with this id. The
     * total includes all earlier drops still in the list.
     */
    private int dropped(int id) {
        int count = 0;
        for (Entity entity : world.loadedEntityList) {
            if (entity instanceof EntityItem item && item.item.itemID == id) {
                count += item.item.stackSize;
            }
        }
        return count;
    }

    private void hold(Item item) {
        // Uses slot 0 of the main inventory. Passing null empties it for a bare-hand break.
        player.inventory.mainInventory[0] = item == null ? null : new ItemStack(item);
    }

    /** Places the block at (0, 60, 0), then the player breaks it. */
    private void breakNew(int blockId, int meta) {
        // Set without notify, so no neighbour or placement hooks run before the break. Each call
        // overwrites whatever the previous break left.
        world.setBlockAndMetadata(0, 60, 0, blockId, meta);
        assertTrue(player.tryHarvestBlock(0, 60, 0));
    }

    private ItemStack onlyDrop() {
        // Fails unless exactly one entity of any kind has been spawned since the list was last
        // cleared.
        assertEquals(1, world.loadedEntityList.size());
        return ((EntityItem) world.loadedEntityList.get(0)).item;
    }

    private int id(int x, int y, int z) {
        return world.getBlockId(x, y, z);
    }

    @Test
    void coralGrowsInWaterOverSeabedAndYieldsOnlyToAGoldPickaxe() {
        for (int x = 0; x < 40; ++x) {
            for (int z = 0; z < 40; ++z) {
                world.setBlock(x, 60, z, Block2.seabed.blockID);
                for (int y = 61; y < 64; ++y) {
                    world.setBlock(x, y, z, Block2.water.blockID);
                }
            }
        }
        WorldGenCoral2 coral = new WorldGenCoral2(16);
        // A start inside the water above the first layer grows nothing, and neither does a start
        // in the seabed layer. Only y 61, directly above the seabed, succeeds below.
        assertFalse(coral.generate(world, world.rand, 5, 62, 5));
        assertFalse(coral.generate(world, world.rand, 5, 60, 5));
        // Checks that the failed attempts left the water untouched.
        assertEquals(Block2.water.blockID, id(13, 61, 13));
        for (int spot = 0; spot < 4; ++spot) {
            // The four spots are 20 apart at (2,2), (22,2), (2,22) and (22,22). For spot 3, x is 2
            // + 1*20 = 22 and z is 2 + 1*20 = 22.
            assertTrue(coral.generate(world, world.rand, 2 + spot % 2 * 20, 61, 2 + spot / 2 * 20));
        }
        Set<Integer> placed = new HashSet<>();
        for (int x = 0; x < 40; ++x) {
            for (int z = 0; z < 40; ++z) {
                assertEquals(Block2.seabed.blockID, id(x, 60, z));
                for (int y = 61; y < 64; ++y) {
                    placed.add(id(x, y, z));
                }
            }
        }
        // An exact set: coral grows only into the water layers, and each of the four coral kinds
        // appears at least once across the four patches.
        assertEquals(Set.of(Block2.water.blockID, Block2.redCoral.blockID, Block2.greenCoral.blockID,
                Block2.yellowCoral.blockID, Block2.blueCoral.blockID), placed);

        for (Block2 block : new Block2[] {Block2.redCoral, Block2.greenCoral, Block2.yellowCoral}) {
            world.loadedEntityList.clear();
            hold(null);
            // Broken at metadata 6. A bare hand yields nothing at all, while the gold pickaxe drop
            // carries damage 2.
            breakNew(block.blockID, 6);
            assertTrue(world.loadedEntityList.isEmpty());
            hold(Item.pickaxeGold);
            breakNew(block.blockID, 6);
            ItemStack drop = onlyDrop();
            assertEquals(block.blockID, drop.itemID);
            assertEquals(2, drop.getItemDamage());
        }
    }

    @Test
    void emptyPotTouchingWaterCatchesOnItsRandomTicks() {
        // A control pot with no water beside it, which must stay empty.
        world.setBlock(0, 50, 0, Block2.crabPot.blockID);
        for (int x = 0; x < 300; ++x) {
            world.setBlock(x, 60, 0, Block2.crabPot.blockID);
            world.setBlock(x, 61, 0, Block2.water.blockID);
        }
        world.rand.setSeed(1);
        // Runs 400 ticks under seed 1. The exact-set check below needs every pot in the row to
        // have become one of the three caught kinds, with all three kinds present.
        for (int tick = 0; tick < 400; ++tick) {
            world.tick();
        }
        Set<Integer> caught = new HashSet<>();
        for (int x = 0; x < 300; ++x) {
            caught.add(id(x, 60, 0));
        }
        assertEquals(Set.of(Block2.crabPotFull.blockID, Block2.crabPotSponge.blockID, Block2.crabPotSquid.blockID), caught);
        assertEquals(Block2.crabPot.blockID, id(0, 50, 0));
    }

    @Test
    void brokenPotsGiveTheirCatchAndThePot() {
        int fish = Item.fishRaw.id, pot = Block2.crabPot.blockID;
        // With a golden hatchet, a full pot gives 1 to 2 fish plus the pot itself.
        hold(Item.hatchetGold);
        breakNew(Block2.crabPotFull.blockID, 0);
        assertTrue(dropped(fish) >= 1 && dropped(fish) <= 2);
        assertEquals(1, dropped(pot));
        world.loadedEntityList.clear();
        breakNew(Block2.crabPotSponge.blockID, 0);
        assertEquals(1, dropped(Block2.sponge.blockID));
        assertEquals(1, dropped(pot));
        world.loadedEntityList.clear();
        breakNew(Block2.crabPotSquid.blockID, 0);
        assertEquals(1, dropped(pot));
        assertEquals(0, dropped(fish));
        // A squid catch drops no fish but leaves a splash entity behind.
        assertTrue(world.loadedEntityList.stream().anyMatch(e -> e instanceof EntityPotSplash));

        world.loadedEntityList.clear();
        hold(null);
        // Breaks 300 full pots bare-handed. The bound |gain - 1.5| < 1 admits only whole gains of
        // 1 or 2 fish per break. The list is never cleared, so before is taken each time.
        for (int i = 0; i < 300; ++i) {
            int before = dropped(fish);
            breakNew(Block2.crabPotFull.blockID, 0);
            assertTrue(Math.abs(dropped(fish) - before - 1.5) < 1);
        }
        // Bare hands return the pot only on some breaks: between 150 and 250 of the 300.
        assertTrue(dropped(pot) > 150 && dropped(pot) < 250, "pots: " + dropped(pot));
    }

    @Test
    void glowingOreLightsWhenTouchedDarkensOnItsTickAndDropsRedstone() {
        int unlit = Block2.unlitOre.blockID, lit = Block2.litOre.blockID;
        world.setBlock(0, 60, 0, unlit);
        // A click turns the unlit ore into the lit block, and a single tick turns it back.
        Block2.unlitOre.onBlockClicked(world, 0, 60, 0, player);
        assertEquals(lit, id(0, 60, 0));
        world.tick();
        assertEquals(unlit, id(0, 60, 0));
        Block2.unlitOre.onEntityWalking(world, 0, 60, 0, player);
        assertEquals(lit, id(0, 60, 0));
        world.tick();
        // A bare-hand break of the unlit ore clears the position and yields 4 or 5 redstone in
        // total.
        breakNew(unlit, 0);
        assertEquals(0, id(0, 60, 0));
        assertTrue(dropped(Item.redstone.id) >= 4 && dropped(Item.redstone.id) <= 5);
        world.loadedEntityList.clear();
        hold(Item.pickaxeGold);
        // Broken while lit with a gold pickaxe, the ore yields a single unlit-ore item of damage
        // 2, never the lit id.
        breakNew(lit, 6);
        ItemStack drop = onlyDrop();
        assertEquals(unlit, drop.itemID);
        assertEquals(2, drop.getItemDamage());
    }

    @Test
    void redstoneBlockLightsTheLampOnTheUpdateItSchedules() {
        // Puts the lamp at (0,60,0) and the redstone block beside it at (1,60,0). The lamp stays
        // off until the update scheduled by placement runs on the next tick.
        world.setBlockWithNotify(0, 60, 0, Block2.lamp.blockID);
        world.setBlockWithNotify(1, 60, 0, Block2.blockRedstone.blockID);
        assertEquals(Block2.lamp.blockID, id(0, 60, 0));
        world.tick();
        assertEquals(Block2.lampOn.blockID, id(0, 60, 0));
        world.setBlockWithNotify(1, 60, 0, 0);
        world.tick();
        assertEquals(Block2.lamp.blockID, id(0, 60, 0));

        // A second route: the redstone block goes in without notify beside stone placed with
        // notify over the lamp. After one tick the lamp is lit through the stone.
        world.setBlock(1, 61, 0, Block2.blockRedstone.blockID);
        world.setBlockWithNotify(0, 61, 0, Block2.stone.blockID);
        world.tick();
        assertEquals(Block2.lampOn.blockID, id(0, 60, 0));

        // Breaking the lit lamp drops the unlit lamp's item.
        player.tryHarvestBlock(0, 60, 0);
        assertEquals(Block2.lamp.blockID, onlyDrop().itemID);
    }

    @Test
    void pumpkinSeedsPlantACropThatGrowsIntoAPumpkin() {
        world.setBlock(0, 60, 0, Block2.tilledField.blockID);
        ItemStack seeds = new ItemStack(Item.pumpkinSeeds, 2);
        // Side 1 targets the top face of the soil, so the crop appears one block up and one seed
        // is used, taking the stack from 2 to 1.
        assertTrue(seeds.getItem().onItemUse(seeds, player, world, 0, 60, 0, 1));
        assertEquals(Block2.pumpkinCrops.blockID, id(0, 61, 0));
        assertEquals(1, seeds.stackSize);
        world.rand.setSeed(2);
        Set<Integer> stages = new HashSet<>();
        // Ticks until the crop is replaced, at most 2000 times. Metadata is sampled before each
        // tick, so stages 0, 1 and 2 must all be seen before it becomes a pumpkin.
        for (int tick = 0; tick < 2000 && id(0, 61, 0) == Block2.pumpkinCrops.blockID; ++tick) {
            stages.add(world.getBlockMetadata(0, 61, 0));
            world.tick();
        }
        assertEquals(Set.of(0, 1, 2), stages);
        assertEquals(Block2.pumpkin.blockID, id(0, 61, 0));
    }

    private int ticksToPumpkin(int soilMeta, boolean roof) {
        // Replaces the test's world so each run starts empty.
        world = new World();
        for (int x = -1; x <= 1; ++x) {
            for (int z = -1; z <= 1; ++z) {
                // A 3 by 3 patch of soil centred under the crop, all with the given soil metadata.
                world.setBlockAndMetadata(x, 60, z, Block2.tilledField.blockID, soilMeta);
            }
        }
        if (roof) {
            // Stone two blocks above the crop, at y 63, covers it.
            world.setBlock(0, 63, 0, Block2.stone.blockID);
        }
        world.setBlock(0, 61, 0, Block2.pumpkinCrops.blockID);
        world.rand.setSeed(3);
        int tick = 0;
        // Returns the tick at which the crop stopped being pumpkinCrops, or 1000 if it never did.
        while (tick < 1000 && id(0, 61, 0) == Block2.pumpkinCrops.blockID) {
            world.tick();
            ++tick;
        }
        return tick;
    }

    @Test
    void cropGrowsByLightAndSoilAndBoneMealRipensIt() {
        // Under the roof the crop never grows within 1000 ticks and stays at stage 0.
        assertEquals(1000, ticksToPumpkin(0, true));
        assertEquals(0, world.getBlockMetadata(0, 61, 0));
        int dry = ticksToPumpkin(0, false);
        int moist = ticksToPumpkin(1, false);
        // Soil metadata 1 ripens the crop faster than metadata 0, and both ripen within the limit.
        assertTrue(moist < dry && dry < 1000, moist + " vs " + dry);

        // Uses the world left by the last ticksToPumpkin run. Bone meal is dye powder with damage
        // 15.
        world.setBlock(0, 61, 0, Block2.pumpkinCrops.blockID);
        ItemStack boneMeal = new ItemStack(Item.dyePowder, 1, 15);
        assertTrue(boneMeal.getItem().onItemUse(boneMeal, player, world, 0, 61, 0, 1));
        assertEquals(Block2.pumpkin.blockID, id(0, 61, 0));
    }

    @Test
    void brokenCropDropsSeedsByItsStage() {
        // Soil at y 59, so each crop that breakNew places at y 60 sits on it.
        world.setBlock(0, 59, 0, Block2.tilledField.blockID);
        world.rand.setSeed(4);
        int[] seeds = new int[3];
        // Breaks the crop 100 times at stage 0 and 100 times at stage 2. The stage 2 count
        // subtracts the stage 0 seeds still in the cumulative total, so 20 and then 80 in total
        // give 60.
        for (int stage = 0; stage <= 2; stage += 2) {
            for (int i = 0; i < 100; ++i) {
                breakNew(Block2.pumpkinCrops.blockID, stage);
            }
            seeds[stage] = dropped(Item.pumpkinSeeds.id) - seeds[0];
        }
        // The entity count equals the seed total, so every entity left is a single seed and
        // nothing else drops.
        assertEquals(world.loadedEntityList.size(), seeds[0] + seeds[2]);
        assertTrue(seeds[0] > 5 && seeds[0] < 40 && seeds[2] > 40 && seeds[2] < 85, seeds[0] + " vs " + seeds[2]);
    }
}
