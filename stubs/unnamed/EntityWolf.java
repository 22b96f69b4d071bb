// Stand-in for the game's wolf, an animal that a player can tame.
package unnamed;

public class EntityWolf extends EntityAnimal {

    public boolean tamed;

    public EntityWolf(World world) {
        super(world);
    }

    public boolean isTamed() {
        return tamed;
    }
}
