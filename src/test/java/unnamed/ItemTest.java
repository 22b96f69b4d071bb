/*
 * Checks the static Item registry: items land in itemsList at 256 plus their constructor id, a
 * reused id prints a conflict and overwrites the slot, bucket-like items give back the empty
 * bucket, and only some items are damageable.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class ItemTest {

    @Test
    void loadingRegistersEveryItemWithIconKeyAndName() {
        // Slot 280 is 256 + 24; record13 in slot 2256 means it was built with id 2000.
        assertSame(Item.stick, Item.itemsList[256 + 24]);
        assertSame(Item.friedEgg, Item.itemsList[256 + 134]);
        assertSame(Item.leafTool, Item.itemsList[256 + 135]);
        assertSame(Item.record13, Item.itemsList[2256]);
        assertEquals(2 + 5 * 16, Item.shovelIron.iconIndex);
        assertEquals("item.stick", Item.stick.getUnlocalizedName());
        assertEquals("Leaf Tool", Item.leafTool.getItemDisplayName());
        assertEquals("Ice Cream", Item.iceCream.getItemDisplayName());
        // stick comes back as its key plus ".name", while leafTool and iceCream give readable
        // names.
        assertEquals("item.stick.name", Item.stick.getItemDisplayName());
    }

    @Test
    void aClashIsReportedAndTakesTheSlot() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            Item clash = new Item(24);
            assertSame(clash, Item.itemsList[280]);
        } finally {
            System.setOut(out);
            // Putting stick back in finally keeps slot 280 as other tests expect, even if the
            // assert fails.
            Item.itemsList[280] = Item.stick;
        }
        // The conflict line names the raw id 24, not the slot 280.
        assertEquals("CONFLICT @ 24", printed.toString().trim());
    }

    @Test
    void bucketItemsGiveBackTheEmptyBucketInStacksOfOne() {
        for (Item item : new Item[] {Item.bucketWater, Item.bucketLava, Item.milk, Item.iceCream, Item.hotChocolate}) {
            assertSame(Item.bucket, item.getCraftingResult());
            assertEquals(1, item.getMaxStackSize());
        }
        assertFalse(Item.bucket.hasCraftingResult());
        // Only certain items accept a crafting result; stick must throw.
        assertThrows(IllegalArgumentException.class, () -> Item.stick.setCraftingResult(Item.bucket));
        assertEquals(4, Item.cookedPumpkinSeeds.getMaxStackSize());
    }

    @Test
    void onlyWornItemsThatCanBreakAreDamageable() {
        assertTrue(Item.pickaxeIron.isDamageable());
        assertFalse(Item.stick.isDamageable());
        Item unbreakable = new LeafToolItem(31000).setUnbreakable(true);
        // Slot 31256 is cleared at once so the test item does not stay in the shared registry.
        Item.itemsList[256 + 31000] = null;
        assertFalse(unbreakable.isDamageable());
    }
}
