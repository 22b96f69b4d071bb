// Stand-in for the game's pig zombie.
package unnamed;

public class EntityPigZombie extends EntityZombie {

    public EntityPigZombie(World world) {
        super(world);
    }

    public void becomeAngryAt(Entity entity) {
        entityToAttack = entity;
    }
}
