// Stand-in for the game's zombie: hostile, it turns on whatever hits it.
package unnamed;

public class EntityZombie extends EntityCreature {

    public int attackStrength = 2;

    public EntityZombie(World world) {
        super(world);
        texture = "/mob/zombie.png";
        moveSpeed = 0.5F;
    }

    @Override
    public boolean attackEntityFrom(Entity source, int damage, int unused) {
        if (!super.attackEntityFrom(source, damage, unused)) {
            return false;
        }
        if (source != null && source != this) {
            entityToAttack = source;
        }
        return true;
    }
}
