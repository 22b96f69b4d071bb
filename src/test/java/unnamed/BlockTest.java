/*
 * Checks the registry built by Block2's class initialisation, and the fixed answers that Block
 * kinds and their materials give. The first test walks all 256 ids, so it covers every registered
 * block, including those built by subclasses. The other two tests read flags straight from Block's
 * shared instances.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class BlockTest {

    @Test
    void loadingRegistersEveryBlockWithItsItemOpacityAndMaterial() {
        int count = 0;
        // Reading Block2.blocksList triggers Block2's class initialisation, which fills both
        // tables and creates the items.
        for (int id = 0; id < 256; ++id) {
            Block2 block = Block2.blocksList[id];
            if (block != null) {
                ++count;
                assertEquals(id, block.blockID);
                // These items come from Block2's static block, one per registered id.
                assertTrue(Item.itemsList[id] instanceof ItemBlock, "item for block " + id);
                // The table must match the method, since the table is filled from it at
                // construction.
                assertEquals(block.isOpaqueCube(), Block2.isOpaque[id]);
                assertNotNull(block.material);
            }
        }
        // Only a lower bound, so adding blocks keeps this passing.
        assertTrue(count > 70);
        assertSame(Block2.stone, Block2.blocksList[1]);
        assertSame(Block2.pedestal, Block2.blocksList[Block2.pedestal.blockID]);
        // The alias must be the same object, not a second registration.
        assertSame(Block2.coral, Block2.blueCoral);
        assertSame(Block.stoneBlock, Block2.stone.material);
        assertTrue(Block2.isOpaque[Block2.stone.blockID]);
        assertFalse(Block2.isOpaque[Block2.water.blockID]);
        assertFalse(Block2.isOpaque[Block2.crabPot.blockID]);
    }

    @Test
    void materialsAnswerTheirFlags() {
        assertTrue(Block.stoneBlock.isReplaceable());
        assertFalse(Block.sandBlock.isReplaceable());
        assertFalse(Block.glassBlock.isSolid());
        assertTrue(Block.sandBlock.isSolid());
        assertTrue(Block.sandBlock.isCollidable());
        assertFalse(Block.vineBlock.isCollidable());
        assertEquals(0, Block.sandBlock.getHarvestLevel());
        assertEquals(1, Block.tallGrassBlock.getHarvestLevel());
        assertEquals(2, Block.mushroomBlock.getHarvestLevel());
        assertTrue(Block.cropBlock.isInteractable());
        assertFalse(Block.wheatBlock.isInteractable());
    }

    @Test
    void kindsDenyTheirFixedAnswers() {
        assertFalse(Block.airBlock.isSolid());
        assertFalse(Block.airBlock.isOpaque());
        assertTrue(Block.airBlock.isAir());
        assertFalse(Block.stoneBlock.isAir());
        assertTrue(Block.stoneBlock.isOpaque() && Block.stoneBlock.isNormalCube());
        for (Block kind : new Block[] {Block.waterBlock, Block.tallGrassBlock, Block.cactusBlock}) {
            // Water, tall grass and cactus deny all four flags, collision included.
            assertFalse(kind.isOpaque() || kind.isNormalCube() || kind.isFullCube() || kind.isCollidable());
        }
        assertFalse(Block.mushroomBlock.isOpaque());
        assertTrue(Block.mushroomBlock.isFullCube());
    }
}
