// Stand-in for the game's creature: attacks a target it finds, else wanders to the best-weighted spot.
package unnamed;

public abstract class EntityCreature extends EntityLivingBase {

    private PathEntity pathToEntity;
    protected Entity entityToAttack;

    public EntityCreature(World world) {
        super(world);
    }

    protected float getBlockPathWeight(int x, int y, int z) {
        return 0.0F;
    }

    protected Entity findPlayerToAttack() {
        return null;
    }

    @Override
    protected void updateAITasks() {
        if (entityToAttack == null) {
            entityToAttack = findPlayerToAttack();
        } else if (!entityToAttack.isEntityAlive()) {
            entityToAttack = null;
        }
        if (entityToAttack != null) {
            // Only paths toward the target; the game's creature also checks sight and attacks when
            // close, which this stub never does.
            pathToEntity = worldObj.getPathToEntity(this, entityToAttack, 16.0F);
        } else if (pathToEntity == null || rand.nextInt(80) == 0) {
            updateWanderPath();
        }
    }

    /** Paths to the best of ten random spots nearby, by getBlockPathWeight. */
    protected void updateWanderPath() {
        float best = -99999.0F;
        int[] target = null;
        for (int i = 0; i < 10; ++i) {
            int x = MathHelper.floorDouble(posX + rand.nextInt(13) - 6.0D);
            int y = MathHelper.floorDouble(posY + rand.nextInt(7) - 3.0D);
            int z = MathHelper.floorDouble(posZ + rand.nextInt(13) - 6.0D);
            float weight = getBlockPathWeight(x, y, z);
            if (weight > best) {
                best = weight;
                target = new int[] {x, y, z};
            }
        }
        if (target != null) {
            pathToEntity = worldObj.getEntityPathToXYZ(this, target[0], target[1], target[2], 10.0F);
        }
    }

    public PathEntity getPath() {
        return pathToEntity;
    }
}
