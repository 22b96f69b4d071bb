// Stand-in for the game's world: blocks and metadata (height 128, air elsewhere), tile entities,
// entities, scheduled and random ticks, power, light from the sky and plain straight-line paths.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class World implements IBlockAccess {

    private static final int OFFSET = 1 << 27;

    public Random rand = new Random();
    public boolean isRemote;
    public int difficultySetting = 2;
    public long worldTime;
    public List<WorldListener> worldAccesses = new ArrayList<>();
    public List<Entity> loadedEntityList = new ArrayList<>();
    private final Map<Long, Integer> blocks = new HashMap<>();
    private final Set<Long> randomTickers = new LinkedHashSet<>();
    private final Map<Long, TileEntity> tileEntities = new LinkedHashMap<>();
    private final Map<Long, long[]> scheduledUpdates = new LinkedHashMap<>();

    private static long key(int x, int y, int z) {
        return ((long) (x + OFFSET) << 36) | ((long) (z + OFFSET) << 8) | y;
    }

    private static int[] position(long key) {
        return new int[] {(int) (key >>> 36) - OFFSET, (int) (key & 255), (int) ((key >>> 8) & 0xFFFFFFFL) - OFFSET};
    }

    @Override
    public int getBlockId(int x, int y, int z) {
        return y < 0 || y >= 128 ? 0 : blocks.getOrDefault(key(x, y, z), 0) & 255;
    }

    @Override
    public int getBlockMetadata(int x, int y, int z) {
        return y < 0 || y >= 128 ? 0 : blocks.getOrDefault(key(x, y, z), 0) >> 8;
    }

    /** The material of the block, air for an empty place. */
    public Block getBlock(int x, int y, int z) {
        int id = getBlockId(x, y, z);
        return id == 0 ? Block.airBlock : Block2.blocksList[id].material;
    }

    public boolean isAirBlock(int x, int y, int z) {
        return getBlockId(x, y, z) == 0;
    }

    public boolean isBlockNormalCube(int x, int y, int z) {
        Block2 block = Block2.blocksList[getBlockId(x, y, z)];
        return block != null && block.isOpaqueCube() && block.material.isNormalCube();
    }

    /**
     * Only the height is checked here; the game also asks whether the chunks covering the box are
     * loaded, so every column counts as loaded.
     */
    public boolean isAreaLoaded(int x1, int y1, int z1, int x2, int y2, int z2) {
        return y2 >= 0 && y1 < 128;
    }

    public boolean setBlock(int x, int y, int z, int id) {
        return setBlockAndMetadata(x, y, z, id, 0);
    }

    /** Replaces the block: the old one's breakBlock runs, then the new one's onBlockAdded. */
    public boolean setBlockAndMetadata(int x, int y, int z, int id, int meta) {
        if (y < 0 || y >= 128) {
            return false;
        }
        int oldId = getBlockId(x, y, z);
        if (oldId == id && getBlockMetadata(x, y, z) == meta) {
            return false;
        }
        long key = key(x, y, z);
        if (id == 0) {
            blocks.remove(key);
        } else {
            blocks.put(key, id | meta << 8);
        }
        if (id != 0 && Block2.blocksList[id].tickRandomly) {
            randomTickers.add(key);
        } else {
            randomTickers.remove(key);
        }
        if (oldId != id) {
            if (oldId != 0) {
                Block2.blocksList[oldId].breakBlock(this, x, y, z);
            }
            if (id != 0) {
                Block2.blocksList[id].onBlockAdded(this, x, y, z);
            }
        }
        return true;
    }

    public boolean setBlockWithNotify(int x, int y, int z, int id) {
        if (setBlock(x, y, z, id)) {
            notifyBlocksOfNeighborChange(x, y, z, id);
            return true;
        }
        return false;
    }

    public void setBlockMetadata(int x, int y, int z, int meta) {
        int id = getBlockId(x, y, z);
        if (id != 0) {
            blocks.put(key(x, y, z), id | meta << 8);
        }
    }

    public void setBlockMetadataWithNotify(int x, int y, int z, int meta) {
        setBlockMetadata(x, y, z, meta);
        notifyBlocksOfNeighborChange(x, y, z, getBlockId(x, y, z));
    }

    public void notifyBlocksOfNeighborChange(int x, int y, int z, int id) {
        int[][] sides = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
        for (int[] side : sides) {
            Block2 block = Block2.blocksList[getBlockId(x + side[0], y + side[1], z + side[2])];
            if (block != null) {
                block.onNeighborBlockChange(this, x + side[0], y + side[1], z + side[2], id);
            }
        }
    }

    /** Asks for the block's updateTick after delay ticks, if that block is still there then. */
    public void scheduleBlockUpdate(int x, int y, int z, int id, int delay) {
        scheduledUpdates.putIfAbsent(key(x, y, z), new long[] {worldTime + delay, id});
    }

    /** Whether a neighbour powers this place, asked through its isPoweringTo. */
    public boolean isBlockPowered(int x, int y, int z) {
        int[][] sides = {{0, -1, 0, 0}, {0, 1, 0, 1}, {0, 0, -1, 2}, {0, 0, 1, 3}, {-1, 0, 0, 4}, {1, 0, 0, 5}};
        for (int[] side : sides) {
            Block2 block = Block2.blocksList[getBlockId(x + side[0], y + side[1], z + side[2])];
            if (block != null && block.isPoweringTo(this, x + side[0], y + side[1], z + side[2], side[3])) {
                return true;
            }
        }
        return false;
    }

    /** Full light where the sky is seen past every opaque block, none under one. */
    public int getBlockLightValue(int x, int y, int z) {
        // Only 0 or 15 ever comes back: unlike the game, there is no light from light-giving
        // blocks and no falloff into shade.
        for (int above = Math.max(y, 0); above < 128; ++above) {
            if (Block2.isOpaque[getBlockId(x, above, z)]) {
                return 0;
            }
        }
        return 15;
    }

    public float getBrightness(int x, int y, int z) {
        return getBlockLightValue(x, y, z) / 15.0F;
    }

    public TileEntity getBlockTileEntity(int x, int y, int z) {
        return tileEntities.get(key(x, y, z));
    }

    /** Attaches and validates the tile entity, replacing any that was there. */
    public void setBlockTileEntity(int x, int y, int z, TileEntity tileEntity) {
        tileEntity.worldObj = this;
        tileEntity.xCoord = x;
        tileEntity.yCoord = y;
        tileEntity.zCoord = z;
        tileEntity.validate();
        TileEntity old = tileEntities.put(key(x, y, z), tileEntity);
        if (old != null && old != tileEntity) {
            old.invalidate();
        }
    }

    public void removeBlockTileEntity(int x, int y, int z) {
        TileEntity old = tileEntities.remove(key(x, y, z));
        if (old != null) {
            old.invalidate();
        }
    }

    public boolean spawnEntityInWorld(Entity entity) {
        loadedEntityList.add(entity);
        return true;
    }

    /**
     * Does nothing here; the game passes particles on to its world listeners.
     */
    public void spawnParticle(String name, double x, double y, double z, double motionX, double motionY, double motionZ) {
    }

    /**
     * Does nothing here; the game passes sounds on to its world listeners.
     */
    public void playSoundAtEntity(Entity entity, String sound, float volume, float pitch) {
    }

    public List<Entity> getEntitiesWithinAABBExcludingEntity(Entity excluded, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : loadedEntityList) {
            if (entity != excluded && !entity.isDead && entity.boundingBox.intersectsWith(box)) {
                found.add(entity);
            }
        }
        return found;
    }

    /** No living entity stands in the box. */
    public boolean checkIfAABBIsClear(AxisAlignedBB box) {
        for (Entity entity : getEntitiesWithinAABBExcludingEntity(null, box)) {
            if (entity instanceof EntityLivingBase) {
                return false;
            }
        }
        return true;
    }

    public List<AxisAlignedBB> getCollidingBoundingBoxes(Entity entity, AxisAlignedBB box) {
        List<AxisAlignedBB> found = new ArrayList<>();
        for (int[] p : positionsIn(box)) {
            Block2 block = Block2.blocksList[getBlockId(p[0], p[1], p[2])];
            AxisAlignedBB blockBox = block == null ? null : block.getCollisionBoundingBoxFromPool(this, p[0], p[1], p[2]);
            if (blockBox != null && blockBox.intersectsWith(box)) {
                found.add(blockBox);
            }
        }
        return found;
    }

    public boolean getIsAnyLiquid(AxisAlignedBB box) {
        for (int[] p : positionsIn(box)) {
            if (getBlock(p[0], p[1], p[2]) instanceof FluidBlock) {
                return true;
            }
        }
        return false;
    }

    private List<int[]> positionsIn(AxisAlignedBB box) {
        List<int[]> found = new ArrayList<>();
        for (int x = MathHelper.floorDouble(box.minX); x < Math.ceil(box.maxX); ++x) {
            for (int y = MathHelper.floorDouble(box.minY); y < Math.ceil(box.maxY); ++y) {
                for (int z = MathHelper.floorDouble(box.minZ); z < Math.ceil(box.maxZ); ++z) {
                    found.add(new int[] {x, y, z});
                }
            }
        }
        return found;
    }

    public EntityWolf getClosestTamedWolfToEntity(Entity entity, double range) {
        EntityWolf closest = null;
        double closestSq = range * range;
        for (Entity other : loadedEntityList) {
            double distanceSq = entity.getDistanceSq(other.posX, other.posY, other.posZ);
            if (other instanceof EntityWolf wolf && wolf.isTamed() && !wolf.isDead && distanceSq <= closestSq) {
                closest = wolf;
                closestSq = distanceSq;
            }
        }
        return closest;
    }

    public PathEntity getPathToEntity(Entity entity, Entity target, float range) {
        return getEntityPathToXYZ(entity, MathHelper.floorDouble(target.posX), MathHelper.floorDouble(target.posY), MathHelper.floorDouble(target.posZ), range);
    }

    /** A straight line of block steps to the spot, or null past the range. */
    public PathEntity getEntityPathToXYZ(Entity entity, int x, int y, int z, float range) {
        // Walls and drops are ignored, unlike the game's pathfinder, which searches around
        // obstacles, so an entity may be led into solid blocks.
        double dx = x + 0.5D - entity.posX, dy = y - entity.posY, dz = z + 0.5D - entity.posZ;
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (length > range) {
            return null;
        }
        int steps = Math.max(1, (int) Math.ceil(length));
        int[][] points = new int[steps][];
        for (int i = 1; i <= steps; ++i) {
            points[i - 1] = new int[] {MathHelper.floorDouble(entity.posX + dx * i / steps), MathHelper.floorDouble(entity.posY + dy * i / steps), MathHelper.floorDouble(entity.posZ + dz * i / steps)};
        }
        return new PathEntity(points);
    }

    /**
     * One game tick: due scheduled updates, a random tick for each block that ticks randomly, then
     * tile entities and entities.
     */
    public void tick() {
        ++worldTime;
        List<Long> due = new ArrayList<>();
        for (Iterator<Map.Entry<Long, long[]>> it = scheduledUpdates.entrySet().iterator(); it.hasNext();) {
            Map.Entry<Long, long[]> entry = it.next();
            if (entry.getValue()[0] <= worldTime) {
                int[] p = position(entry.getKey());
                if (getBlockId(p[0], p[1], p[2]) == entry.getValue()[1]) {
                    due.add(entry.getKey());
                }
                it.remove();
            }
        }
        // Every randomly ticking block gets its updateTick on every tick, far more often than in
        // the game, which picks a few random positions per chunk each tick.
        due.addAll(randomTickers);
        for (long key : due) {
            int[] p = position(key);
            Block2 block = Block2.blocksList[getBlockId(p[0], p[1], p[2])];
            if (block != null) {
                block.updateTick(this, p[0], p[1], p[2], rand);
            }
        }
        for (TileEntity tileEntity : new ArrayList<>(tileEntities.values())) {
            if (!tileEntity.isInvalid()) {
                tileEntity.updateEntity();
            }
        }
        for (Entity entity : new ArrayList<>(loadedEntityList)) {
            if (!entity.isDead) {
                entity.onUpdate();
            }
        }
    }
}
