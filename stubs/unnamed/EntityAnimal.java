// Stand-in for the game's animal: every animal is a wolf follower.
package unnamed;

public class EntityAnimal extends AbstractWolfFollower {

    public EntityAnimal(World world) {
        super(world);
    }

    @Override
    public boolean canFollowWolf(EntityWolf wolf) {
        return wolf.isEntityAlive();
    }
}
