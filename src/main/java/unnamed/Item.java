/*
 * Defines the base item type and a global table of items. Each constructor call stores the new
 * item in itemsList at 256 plus its index, and the static fields build the built-in items in
 * declaration order through chained setters that return the same instance. Callers look items up
 * by id in itemsList and ask an item for its name, icon, stack size and crafting result. They also
 * call the behaviour hooks, which here give neutral defaults for subclasses to replace. Class
 * initialization creates all item fields first and only then runs StatList.init(), because Java
 * runs static initializers in textual order.
 */
package unnamed;

import java.util.Random;

public class Item {

    /**
     * Shared by this class and its subclasses; it is created before any item field because static
     * fields initialize top to bottom.
     */
    protected static Random random = new Random();
    /**
     * Lookup table indexed by item id. The constructor fills slot 256 plus the given index, so
     * indices from 0 up to 31743 fit, and this class writes no slot below 256.
     */
    public static Item[] itemsList = new Item[32000];
    /**
     * Each field builds one item and chains setters that all return this, so the field and the
     * registered table entry are the same object. For example, setIconCoords(2, 5) gives icon
     * index 2 + 5 * 16 = 82, and the stored name becomes "item.shovelIron".
     */
    public static Item shovelIron = (new ItemSpade(0, EnumToolMaterial.IRON)).setIconCoords(2, 5).setUnlocalizedName("shovelIron");
    public static Item pickaxeIron = (new ItemPickaxe(1, EnumToolMaterial.IRON)).setIconCoords(2, 6).setUnlocalizedName("pickaxeIron");
    public static Item hatchetIron = (new ItemAxe(2, EnumToolMaterial.IRON)).setIconCoords(2, 7).setUnlocalizedName("hatchetIron");
    public static Item flintAndSteel = (new ItemFlintAndSteel(3)).setIconCoords(5, 0).setUnlocalizedName("flintAndSteel");
    public static Item apple = (new ItemFood(4, 4, false)).setIconCoords(10, 0).setUnlocalizedName("apple");
    public static Item bow = (new ItemBow(5)).setIconCoords(5, 1).setUnlocalizedName("bow");
    public static Item arrow = (new Item(6)).setIconCoords(5, 2).setUnlocalizedName("arrow");
    public static Item coal = (new ItemCoal(7)).setIconCoords(7, 0).setUnlocalizedName("coal");
    public static Item emerald = (new Item(8)).setIconCoords(7, 3).setUnlocalizedName("emerald");
    public static Item ingotIron = (new Item(9)).setIconCoords(7, 1).setUnlocalizedName("ingotIron");
    public static Item ingotGold = (new Item(10)).setIconCoords(7, 2).setUnlocalizedName("ingotGold");
    public static Item swordIron = (new ItemSword(11, EnumToolMaterial.IRON)).setIconCoords(2, 4).setUnlocalizedName("swordIron");
    public static Item swordWood = (new ItemSword(12, EnumToolMaterial.WOOD)).setIconCoords(0, 4).setUnlocalizedName("swordWood");
    public static Item shovelWood = (new ItemSpade(13, EnumToolMaterial.WOOD)).setIconCoords(0, 5).setUnlocalizedName("shovelWood");
    public static Item pickaxeWood = (new ItemPickaxe(14, EnumToolMaterial.WOOD)).setIconCoords(0, 6).setUnlocalizedName("pickaxeWood");
    public static Item hatchetWood = (new ItemAxe(15, EnumToolMaterial.WOOD)).setIconCoords(0, 7).setUnlocalizedName("hatchetWood");
    public static Item swordStone = (new ItemSword(16, EnumToolMaterial.STONE)).setIconCoords(1, 4).setUnlocalizedName("swordStone");
    public static Item shovelStone = (new ItemSpade(17, EnumToolMaterial.STONE)).setIconCoords(1, 5).setUnlocalizedName("shovelStone");
    public static Item pickaxeStone = (new ItemPickaxe(18, EnumToolMaterial.STONE)).setIconCoords(1, 6).setUnlocalizedName("pickaxeStone");
    public static Item hatchetStone = (new ItemAxe(19, EnumToolMaterial.STONE)).setIconCoords(1, 7).setUnlocalizedName("hatchetStone");
    public static Item swordDiamond = (new ItemSword(20, EnumToolMaterial.EMERALD)).setIconCoords(3, 4).setUnlocalizedName("swordDiamond");
    public static Item shovelDiamond = (new ItemSpade(21, EnumToolMaterial.EMERALD)).setIconCoords(3, 5).setUnlocalizedName("shovelDiamond");
    public static Item pickaxeDiamond = (new ItemPickaxe(22, EnumToolMaterial.EMERALD)).setIconCoords(3, 6).setUnlocalizedName("pickaxeDiamond");
    public static Item hatchetDiamond = (new ItemAxe(23, EnumToolMaterial.EMERALD)).setIconCoords(3, 7).setUnlocalizedName("hatchetDiamond");
    /**
     * setHandheld can sit anywhere in the chain, as bone and sugar below show, because each setter
     * only changes its own field and returns this.
     */
    public static Item stick = (new Item(24)).setIconCoords(5, 3).setHandheld().setUnlocalizedName("stick");
    public static Item bowl = (new Item(25)).setIconCoords(7, 4).setUnlocalizedName("bowl");
    public static Item mushroomStew = (new ItemSoup(26, 10)).setIconCoords(8, 4).setUnlocalizedName("mushroomStew");
    public static Item swordGold = (new ItemSword(27, EnumToolMaterial.GOLD)).setIconCoords(4, 4).setUnlocalizedName("swordGold");
    public static Item shovelGold = (new ItemSpade(28, EnumToolMaterial.GOLD)).setIconCoords(4, 5).setUnlocalizedName("shovelGold");
    public static Item pickaxeGold = (new ItemPickaxe(29, EnumToolMaterial.GOLD)).setIconCoords(4, 6).setUnlocalizedName("pickaxeGold");
    public static Item hatchetGold = (new ItemAxe(30, EnumToolMaterial.GOLD)).setIconCoords(4, 7).setUnlocalizedName("hatchetGold");
    public static Item string = (new Item(31)).setIconCoords(8, 0).setUnlocalizedName("string");
    public static Item feather = (new Item(32)).setIconCoords(8, 1).setUnlocalizedName("feather");
    public static Item sulphur = (new Item(33)).setIconCoords(8, 2).setUnlocalizedName("sulphur");
    public static Item hoeWood = (new ItemHoe(34, EnumToolMaterial.WOOD)).setIconCoords(0, 8).setUnlocalizedName("hoeWood");
    public static Item hoeStone = (new ItemHoe(35, EnumToolMaterial.STONE)).setIconCoords(1, 8).setUnlocalizedName("hoeStone");
    public static Item hoeIron = (new ItemHoe(36, EnumToolMaterial.IRON)).setIconCoords(2, 8).setUnlocalizedName("hoeIron");
    public static Item hoeDiamond = (new ItemHoe(37, EnumToolMaterial.EMERALD)).setIconCoords(3, 8).setUnlocalizedName("hoeDiamond");
    public static Item hoeGold = (new ItemHoe(38, EnumToolMaterial.GOLD)).setIconCoords(4, 8).setUnlocalizedName("hoeGold");
    /**
     * Reading Block2.crops.blockID here starts Block2's class initialization at this point if it
     * has not already run, in the middle of building Item's fields.
     */
    public static Item seeds = (new ItemSeeds(39, Block2.crops.blockID)).setIconCoords(9, 0).setUnlocalizedName("seeds");
    public static Item wheat = (new Item(40)).setIconCoords(9, 1).setUnlocalizedName("wheat");
    public static Item bread = (new ItemFood(41, 5, false)).setIconCoords(9, 2).setUnlocalizedName("bread");
    public static Item helmetCloth = (new ItemArmor(42, 1, 0, 0, 1, 3, 1, 1)).setIconCoords(0, 0).setUnlocalizedName("helmetCloth");
    public static Item chestplateCloth = (new ItemArmor(43, 1, 0, 1, 1, 3, 1, 1)).setIconCoords(0, 1).setUnlocalizedName("chestplateCloth");
    public static Item leggingsCloth = (new ItemArmor(44, 1, 0, 2, 1, 3, 1, 1)).setIconCoords(0, 2).setUnlocalizedName("leggingsCloth");
    public static Item bootsCloth = (new ItemArmor(45, 1, 0, 3, 1, 3, 1, 1)).setIconCoords(0, 3).setUnlocalizedName("bootsCloth");
    public static Item helmetChain = (new ItemArmor(46, 2, 1, 0, 1, 2, 2, 2)).setIconCoords(1, 0).setUnlocalizedName("helmetChain");
    public static Item chestplateChain = (new ItemArmor(47, 2, 1, 1, 1, 2, 2, 2)).setIconCoords(1, 1).setUnlocalizedName("chestplateChain");
    public static Item leggingsChain = (new ItemArmor(48, 2, 1, 2, 1, 2, 2, 2)).setIconCoords(1, 2).setUnlocalizedName("leggingsChain");
    public static Item bootsChain = (new ItemArmor(49, 2, 1, 3, 1, 2, 2, 2)).setIconCoords(1, 3).setUnlocalizedName("bootsChain");
    public static Item helmetIron = (new ItemArmor(50, 3, 2, 0, 1, 3, 3, 3)).setIconCoords(2, 0).setUnlocalizedName("helmetIron");
    public static Item chestplateIron = (new ItemArmor(51, 3, 2, 1, 1, 3, 3, 3)).setIconCoords(2, 1).setUnlocalizedName("chestplateIron");
    public static Item leggingsIron = (new ItemArmor(52, 3, 2, 2, 1, 3, 3, 3)).setIconCoords(2, 2).setUnlocalizedName("leggingsIron");
    public static Item bootsIron = (new ItemArmor(53, 3, 2, 3, 1, 3, 3, 3)).setIconCoords(2, 3).setUnlocalizedName("bootsIron");
    public static Item helmetDiamond = (new ItemArmor(54, 5, 3, 0, 1, 5, 5, 5)).setIconCoords(3, 0).setUnlocalizedName("helmetDiamond");
    public static Item chestplateDiamond = (new ItemArmor(55, 5, 3, 1, 1, 5, 5, 5)).setIconCoords(3, 1).setUnlocalizedName("chestplateDiamond");
    public static Item leggingsDiamond = (new ItemArmor(56, 5, 3, 2, 1, 5, 5, 5)).setIconCoords(3, 2).setUnlocalizedName("leggingsDiamond");
    public static Item bootsDiamond = (new ItemArmor(57, 5, 3, 3, 1, 5, 5, 5)).setIconCoords(3, 3).setUnlocalizedName("bootsDiamond");
    public static Item helmetGold = (new ItemArmor(58, 1, 4, 0, 2, 1, 1, 1)).setIconCoords(4, 0).setUnlocalizedName("helmetGold");
    public static Item chestplateGold = (new ItemArmor(59, 1, 4, 1, 2, 1, 1, 1)).setIconCoords(4, 1).setUnlocalizedName("chestplateGold");
    public static Item leggingsGold = (new ItemArmor(60, 1, 4, 2, 2, 1, 1, 1)).setIconCoords(4, 2).setUnlocalizedName("leggingsGold");
    public static Item bootsGold = (new ItemArmor(61, 1, 4, 3, 2, 1, 1, 1)).setIconCoords(4, 3).setUnlocalizedName("bootsGold");
    public static Item flint = (new Item(62)).setIconCoords(6, 0).setUnlocalizedName("flint");
    public static Item porkchopRaw = (new ItemFood(63, 3, true)).setIconCoords(7, 5).setUnlocalizedName("porkchopRaw");
    public static Item porkchopCooked = (new ItemFood(64, 8, true)).setIconCoords(8, 5).setUnlocalizedName("porkchopCooked");
    public static Item painting = (new ItemPainting(65)).setIconCoords(10, 1).setUnlocalizedName("painting");
    public static Item appleGold = (new ItemFood(66, 42, false)).setIconCoords(11, 0).setUnlocalizedName("appleGold");
    public static Item sign = (new ItemSign(67)).setIconCoords(10, 2).setUnlocalizedName("sign");
    public static Item doorWood = (new ItemDoor(68, Block.woodBlock)).setIconCoords(11, 2).setUnlocalizedName("doorWood");
    public static Item bucket = (new ItemBucket(69, 0)).setIconCoords(10, 4).setUnlocalizedName("bucket");
    /**
     * setCraftingResult throws unless maxStackSize is already 1 or less, so this chain only
     * succeeds if the ItemBucket constructor has lowered it from the default 64. bucket is safe to
     * pass because its field above has already been assigned.
     */
    public static Item bucketWater = (new ItemBucket(70, Block2.water.blockID)).setIconCoords(11, 4).setUnlocalizedName("bucketWater").setCraftingResult(bucket);
    public static Item bucketLava = (new ItemBucket(71, Block2.lava.blockID)).setIconCoords(12, 4).setUnlocalizedName("bucketLava").setCraftingResult(bucket);
    public static Item minecart = (new ItemMinecart(72, 0)).setIconCoords(7, 8).setUnlocalizedName("minecart");
    public static Item saddle = (new ItemSaddle(73)).setIconCoords(8, 6).setUnlocalizedName("saddle");
    public static Item doorIron = (new ItemDoor(74, Block.stoneBlock)).setIconCoords(12, 2).setUnlocalizedName("doorIron");
    public static Item redstone = (new ItemRedstone(75)).setIconCoords(8, 3).setUnlocalizedName("redstone");
    public static Item snowball = (new ItemSnowball(76)).setIconCoords(14, 0).setUnlocalizedName("snowball");
    public static Item boat = (new ItemBoat(77)).setIconCoords(8, 8).setUnlocalizedName("boat");
    public static Item leather = (new Item(78)).setIconCoords(7, 6).setUnlocalizedName("leather");
    /**
     * Same crafting-result rule as the water and lava buckets: the chain depends on ItemBucket
     * leaving the stack size at 1 or less.
     */
    public static Item milk = (new ItemBucket(79, -1)).setIconCoords(13, 4).setUnlocalizedName("milk").setCraftingResult(bucket);
    public static Item brick = (new Item(80)).setIconCoords(6, 1).setUnlocalizedName("brick");
    public static Item clay = (new Item(81)).setIconCoords(9, 3).setUnlocalizedName("clay");
    public static Item reeds = (new ItemReed(82, Block2.reed)).setIconCoords(11, 1).setUnlocalizedName("reeds");
    public static Item paper = (new Item(83)).setIconCoords(10, 3).setUnlocalizedName("paper");
    public static Item book = (new Item(84)).setIconCoords(11, 3).setUnlocalizedName("book");
    public static Item slimeball = (new Item(85)).setIconCoords(14, 1).setUnlocalizedName("slimeball");
    public static Item minecartChest = (new ItemMinecart(86, 1)).setIconCoords(7, 9).setUnlocalizedName("minecartChest");
    public static Item minecartFurnace = (new ItemMinecart(87, 2)).setIconCoords(7, 10).setUnlocalizedName("minecartFurnace");
    public static Item egg = (new ItemEgg(88)).setIconCoords(12, 0).setUnlocalizedName("egg");
    public static Item compass = (new Item(89)).setIconCoords(6, 3).setUnlocalizedName("compass");
    public static Item fishingRod = (new ItemFishingRod(90)).setIconCoords(5, 4).setUnlocalizedName("fishingRod");
    public static Item clock = (new Item(91)).setIconCoords(6, 4).setUnlocalizedName("clock");
    public static Item yellowDust = (new Item(92)).setIconCoords(9, 4).setUnlocalizedName("yellowDust");
    public static Item fishRaw = (new ItemFood(93, 2, false)).setIconCoords(9, 5).setUnlocalizedName("fishRaw");
    public static Item fishCooked = (new ItemFood(94, 5, false)).setIconCoords(10, 5).setUnlocalizedName("fishCooked");
    public static Item dyePowder = (new ItemDye(95)).setIconCoords(14, 4).setUnlocalizedName("dyePowder");
    public static Item bone = (new Item(96)).setIconCoords(12, 1).setUnlocalizedName("bone").setHandheld();
    public static Item sugar = (new Item(97)).setIconCoords(13, 0).setUnlocalizedName("sugar").setHandheld();
    /**
     * setMaxStackSize(1) only sets the stack limit here. In any chain that also calls
     * setCraftingResult, the lower limit must come first or the later call throws.
     */
    public static Item cake = (new ItemReed(98, Block2.cake)).setMaxStackSize(1).setIconCoords(13, 1).setUnlocalizedName("cake");
    public static Item bed = (new ItemBed(99)).setMaxStackSize(1).setIconCoords(13, 2).setUnlocalizedName("bed");
    public static Item diode = (new ItemReed(100, Block2.diode)).setIconCoords(6, 5).setUnlocalizedName("diode");
    public static Item cookie = (new ItemCookie(101, 1, false, 8)).setIconCoords(12, 5).setUnlocalizedName("cookie");
    /**
     * The cast is needed because the setters return Item. It cannot fail, since the chain returns
     * the same ItemMap instance it started with.
     */
    public static ItemMap map = (ItemMap) (new ItemMap(102)).setIconCoords(12, 3).setUnlocalizedName("map");
    public static ItemShears shears = (ItemShears) (new ItemShears(103)).setIconCoords(13, 5).setUnlocalizedName("shears");
    /**
     * Records take indices 2000 to 2003, giving ids 2256 to 2259. All four share the name
     * "item.record", so they show the same translated name and differ only by the string passed to
     * ItemRecord.
     */
    public static Item record13 = (new ItemRecord(2000, "13")).setIconCoords(0, 15).setUnlocalizedName("record");
    public static Item recordCat = (new ItemRecord(2001, "cat")).setIconCoords(1, 15).setUnlocalizedName("record");
    public static Item recordDog = (new ItemRecord(2002, "dog")).setIconCoords(2, 15).setUnlocalizedName("record");
    public static Item recordCalm4 = (new ItemRecord(2003, "calm4")).setIconCoords(3, 15).setUnlocalizedName("record");
    public static Item blood = (new Item(114)).setIconCoords(6, 7).setUnlocalizedName("blood");
    public static Item bloodstone = (new Item(115)).setIconCoords(6, 8).setUnlocalizedName("bloodstone");
    public static Item swordBloodstone = (new ItemSword(116, EnumToolMaterial.BLOODSTONE)).setIconCoords(1, 9).setUnlocalizedName("swordBloodstone");
    public static Item shovelBloodstone = (new ItemSpade(117, EnumToolMaterial.BLOODSTONE)).setIconCoords(1, 10).setUnlocalizedName("shovelBloodstone");
    public static Item pickaxeBloodstone = (new ItemPickaxe(118, EnumToolMaterial.BLOODSTONE)).setIconCoords(1, 11).setUnlocalizedName("pickaxeBloodstone");
    public static Item axeBloodstone = (new ItemAxe(119, EnumToolMaterial.BLOODSTONE)).setIconCoords(1, 12).setUnlocalizedName("hatchetBloodstone");
    public static Item hoeBloodstone = (new ItemHoe(120, EnumToolMaterial.BLOODSTONE)).setIconCoords(1, 13).setUnlocalizedName("hoeBloodstone");
    public static Item helmetBloodstone = (new ItemArmor(121, 4, 5, 0, 1, 1, 8, 1)).setIconCoords(5, 6).setUnlocalizedName("helmetBloodstone");
    public static Item plateBloodstone = (new ItemArmor(122, 4, 5, 1, 1, 1, 8, 1)).setIconCoords(5, 7).setUnlocalizedName("chestplateBloodstone");
    public static Item legsBloodstone = (new ItemArmor(123, 4, 5, 2, 1, 1, 8, 1)).setIconCoords(5, 8).setUnlocalizedName("leggingsBloodstone");
    public static Item bootsBloodstone = (new ItemArmor(124, 4, 5, 3, 1, 1, 8, 1)).setIconCoords(5, 9).setUnlocalizedName("bootsBloodstone");
    public static Item pumpkinSeeds = (new ItemSeeds(125, Block2.pumpkinCrops.blockID)).setIconCoords(14, 2).setUnlocalizedName("pumpkinSeeds");
    public static Item cookedPumpkinSeeds = (new ItemCookedPumpkinSeeds(126, 2, false, 4)).setIconCoords(14, 3).setUnlocalizedName("cookedPumpkinSeeds");
    /**
     * Reuses "arrow" as its name, so getItemDisplayName gives the same text as the plain arrow.
     * The gold fish pair below likewise reuses fishRaw and fishCooked.
     */
    public static Item bombArrow = (new Item(127)).setIconCoords(6, 9).setUnlocalizedName("arrow");
    public static Item goldFishRaw = (new ItemFood(128, 6, false)).setIconCoords(9, 6).setUnlocalizedName("fishRaw");
    public static Item goldFishCooked = (new ItemFood(129, 12, false)).setIconCoords(10, 6).setUnlocalizedName("fishCooked");
    public static Item firelance = (new ItemFireLance(130)).setIconCoords(11, 6).setUnlocalizedName("gun");
    public static Item bullet = (new ItemBullet(131)).setIconCoords(12, 6).setUnlocalizedName("bullet");
    /**
     * Same crafting-result rule as the filled buckets. The ItemBucketFood constructor must leave
     * maxStackSize at 1 or less, or class initialization fails with IllegalArgumentException.
     */
    public static Item iceCream = (new ItemBucketFood(132, 8, false)).setIconCoords(9, 8).setUnlocalizedName("iceCream").setCraftingResult(bucket);
    public static Item hotChocolate = (new ItemBucketFood(133, 16, false)).setIconCoords(10, 8).setUnlocalizedName("hotCocoa").setCraftingResult(bucket);
    public static Item friedEgg = (new ItemFood(134, 4, false)).setIconCoords(11, 8).setUnlocalizedName("friedEgg");
    public static Item leafTool = (new LeafToolItem(135)).setIconCoords(13, 6).setUnlocalizedName("leafTool");
    /**
     * Table key, fixed at construction as 256 plus the constructor index. For example, new Item(6)
     * has id 262 and sits at itemsList[262].
     */
    public final int id;
    /**
     * Starts at 64 in the constructor and must be 1 or less before setCraftingResult is called.
     */
    protected int maxStackSize;
    /**
     * Zero unless setDamage changes it; isDamageable treats only positive values as damageable.
     */
    private int damage;
    /**
     * Flat index into a 16-column icon grid, set directly by setIconIndex or computed by
     * setIconCoords from a column and a row.
     */
    protected int iconIndex;
    protected boolean handheld;
    protected boolean unbreakable;
    /**
     * Null means the item has no crafting result, which is exactly what hasCraftingResult tests.
     */
    private Item craftingResult;
    /**
     * Null until setUnlocalizedName runs; after that it always carries the "item." prefix.
     */
    private String unlocalizedName;

    /**
     * Construction alone makes an item reachable through itemsList, since every instance registers
     * itself. The index must keep 256 + i within 0 to 31999, or the array access throws
     * ArrayIndexOutOfBoundsException.
     */
    protected Item(int i) {
        // These defaults are set before any subclass constructor body runs, so a subclass can
        // overwrite them, for example by lowering the stack size.
        maxStackSize = 64;
        damage = 0;
        handheld = false;
        unbreakable = false;
        craftingResult = null;
        id = 256 + i;
        // A taken slot only prints a message. The assignment below still runs, so the newer item
        // replaces the older one in the table, while the older item's field keeps its own object.
        if (itemsList[256 + i] != null) {
            System.out.println("CONFLICT @ " + i);
        }
        itemsList[256 + i] = this;
    }

    /**
     * Stores the flat index as given, skipping the column and row arithmetic of setIconCoords.
     */
    public Item setIconIndex(int i) {
        iconIndex = i;
        return this;
    }

    /**
     * No range check; the value is stored as given and returned later by getMaxStackSize.
     */
    public Item setMaxStackSize(int i) {
        maxStackSize = i;
        return this;
    }

    /**
     * i is the column and j the row of a 16-wide grid, so (5, 3) gives 5 + 3 * 16 = 53. A column
     * above 15 lands on the indices of the next row.
     */
    public Item setIconCoords(int i, int j) {
        iconIndex = i + j * 16;
        return this;
    }

    /**
     * Default hook that changes nothing and returns false. The stack, player, world and four ints
     * are not read here.
     */
    public boolean onItemUse(ItemStack itemstack, EntityPlayer entityplayer, World world, int i, int j, int k, int l) {
        return false;
    }

    /**
     * Neutral speed of 1.0 for every block; tool subclasses can return other values.
     */
    public float getStrVsBlock(ItemStack itemstack, Block2 tile) {
        return 1.0F;
    }

    /**
     * Returns the same stack it received, unchanged, so a caller that stores the result keeps what
     * it had.
     */
    public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer) {
        return itemstack;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    public int getIconFromDamage(int i) {
        return 0;
    }

    public boolean isUnbreakable() {
        return unbreakable;
    }

    /**
     * Protected, so only subclasses and code in this package can mark an item unbreakable. It
     * returns this so it fits in a setter chain.
     */
    protected Item setUnbreakable(boolean unbreakable) {
        this.unbreakable = unbreakable;
        return this;
    }

    public int getDamage() {
        return damage;
    }

    /**
     * Protected like setUnbreakable; a positive value here is what lets isDamageable report true.
     */
    protected Item setDamage(int i) {
        damage = i;
        return this;
    }

    /**
     * Needs both a positive damage value and the unbreakable flag off. Damage 59 with unbreakable
     * false gives true, while damage 0 or unbreakable true gives false.
     */
    public boolean isDamageable() {
        return damage > 0 && !unbreakable;
    }

    /**
     * Default hook that ignores both entities and reports false.
     */
    public boolean hitEntity(ItemStack itemstack, EntityLivingBase entityliving, EntityLivingBase entityliving1) {
        return false;
    }

    /**
     * Default hook that ignores the block coordinates and the entity and reports false.
     */
    public boolean onBlockDestroyed(ItemStack itemstack, int i, int j, int k, int l, EntityLivingBase entityliving) {
        return false;
    }

    /**
     * Returns the constant 1 for every item; the entity argument is not read.
     */
    public int getItemEnchantability(Entity entity1) {
        return 1;
    }

    /**
     * No block counts as harvestable by the base item; subclasses can answer otherwise.
     */
    public boolean canHarvestBlock(Block2 tile) {
        return false;
    }

    /**
     * Empty default that leaves the stack and entity untouched.
     */
    public void onCreated(ItemStack itemstack, EntityLivingBase entityliving) {
    }

    public Item setHandheld() {
        handheld = true;
        return this;
    }

    /**
     * Adds "item." on each call, so passing "stick" stores "item.stick". A second call replaces
     * the name rather than adding the prefix twice.
     */
    public Item setUnlocalizedName(String s) {
        unlocalizedName = "item." + s;
        return this;
    }

    public String getUnlocalizedName() {
        return unlocalizedName;
    }

    /**
     * Throws IllegalArgumentException whenever maxStackSize is above 1, so the default of 64
     * always fails. On success it returns this so it can end a field's setter chain. Passing null
     * clears any result set earlier.
     */
    public Item setCraftingResult(Item item) {
        if (maxStackSize > 1) {
            throw new IllegalArgumentException("Max stack size must be 1 for items with crafting results");
        } else {
            craftingResult = item;
            return this;
        }
    }

    public Item getCraftingResult() {
        return craftingResult;
    }

    /**
     * True only after setCraftingResult has stored a non-null item.
     */
    public boolean hasCraftingResult() {
        return craftingResult != null;
    }

    /**
     * Builds the lookup key by appending ".name" to the stored name, so "item.bread" becomes
     * "item.bread.name". If no name was set, string concatenation produces the key "null.name".
     */
    public String getItemDisplayName() {
        return StringTranslate.translateKey(getUnlocalizedName() + ".name");
    }

    static {
        // Placed after every item field, so it runs only once all the items above are built and
        // registered in itemsList.
        StatList.init();
    }

    /**
     * Empty default that receives the stack, world, holding entity, slot number and an equipped
     * flag; subclasses can override it.
     */
    public void onUpdate(ItemStack stack, World world, Entity entity, int slot, boolean isEquipped) {
    }

	/**
	 * Empty default that does nothing with the stack, world or player.
	 */
	public void onPlayerStoppedUsing(ItemStack itemstack, World world, EntityPlayer entityplayer) {
	}

	/**
	 * Returns false for the base item; subclasses can override it.
	 */
	public boolean hasEffect() {
		return false;
	}
	
}
